package com.appx.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.google.gson.Gson;

/**
 * The signed-in user's session: token, user id and profile fields, kept in the app's
 * preferences so that every screen and the network layer read the same values.
 */
public class UserSession {

    static final String KEY_TOKEN = "TOKEN";
    static final String KEY_USER_ID = "USER_ID";
    static final String KEY_NAME = "NAME";
    static final String KEY_EMAIL = "EMAIL";
    static final String KEY_PHONE = "PHONE";
    static final String KEY_APP_CATEGORY = "APP_CATEGORY";
    static final String KEY_EXPIRY_DATE = "EXPIRY_DATE";
    static final String KEY_YOUTUBE_ACCOUNT = "YOUTUBE_ACCOUNT";
    static final String KEY_PROFILE_IMAGE = "PROFILE_IMAGE";
    static final String KEY_DEVICE_TOKEN = "DEVICE_TOKEN";

    /** The shared session; {@link #getInstance()} creates it. */
    public static UserSession instance;

    public final Context context;

    public UserSession(Context context) {
        this.context = context;
    }

    /** The session's preferences, for callers that write a profile field directly. */
    public SharedPreferences prefs() {
        return preferences();
    }

    public void setInfoOne(String infoOne) {
        write("info_1", infoOne);
    }

    public void setState(String state) {
        write("state", state);
    }

    public static synchronized UserSession getInstance() {
        if (instance == null || instance.context != Appx.context) {
            instance = new UserSession(Appx.context);
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return AppUtils.getPreferences(context);
    }

    private String read(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    private void write(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public String getToken() {
        return read(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        write(KEY_TOKEN, token);
    }

    /** The user id; "-1" when nobody is signed in. */
    public String getUserId() {
        return read(KEY_USER_ID, "-1");
    }

    public String getName() {
        return read(KEY_NAME, "");
    }

    public String getEmail() {
        return read(KEY_EMAIL, "");
    }

    public String getPhone() {
        return read(KEY_PHONE, "");
    }

    /** The category the user picked for the app's content; "-1" when none. */
    public String getAppCategory() {
        return read(KEY_APP_CATEGORY, "-1");
    }

    public String getId() {
        return getUserId();
    }

    public String currentUserId() {
        return getUserId();
    }

    public String getUserName() {
        return getName();
    }

    public String name() {
        return getName();
    }

    public String getPhoneNumber() {
        return getPhone();
    }

    public String getContactNumber() {
        return getPhone();
    }

    /** The contact shown in forms the user sends: the phone number. */
    public String getUserInfo() {
        return getPhone();
    }

    /** The profile form's first field: the name. */
    public void setFirstField(String name) {
        write(KEY_NAME, name);
    }

    /** The profile form's second field: the email. */
    public void setSecondField(String email) {
        write(KEY_EMAIL, email);
    }

    /** When the user's access expires; "" when unknown. */
    public String getExpiryDate() {
        return read(KEY_EXPIRY_DATE, "");
    }

    /** The YouTube account the user linked; "" when none. */
    public String getLinkedYoutubeAccount() {
        return read(KEY_YOUTUBE_ACCOUNT, "");
    }

    public String getYoutubeId() {
        return getLinkedYoutubeAccount();
    }

    /** Links the user's YouTube channel ("" unlinks it). */
    public void setYoutubeId(String youtubeId) {
        write(KEY_YOUTUBE_ACCOUNT, youtubeId);
    }

    public String getProfileImage() {
        return read(KEY_PROFILE_IMAGE, "");
    }

    public String getPhoto() {
        return getProfileImage();
    }

    /** The push messaging token of this device; "" when none. */
    public String getDeviceToken() {
        return read(KEY_DEVICE_TOKEN, "");
    }

    /** The course picked for buying through a broker (preference BROKER_COURSE_MODEL), or null. */
    public CourseModel getBrokerCourseModel() {
        String json = read("BROKER_COURSE_MODEL", null);
        return AppUtils.isBlank(json) ? null : new Gson().fromJson(json, CourseModel.class);
    }
}
