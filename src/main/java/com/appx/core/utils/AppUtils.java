package com.appx.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.appx.core.Appx;
import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.model.GeneralModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.StudyPassDataModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's shared helpers: empty checks, the app's preferences and settings, resource
 * strings, formatting, links and sharing, permissions, screen and network state.
 * Helpers without a Context argument use the application context ({@link Appx#context}).
 */
public final class AppUtils {

    /** The one preferences file of the app (the name the rest of the code opens it under). */
    public static final String PREFERENCES_NAME = "gcc_niosclasses";

    /** Preference keys of the app's settings. */
    public static final String KEY_API_BASE_URL = "API_BASE_URL";
    public static final String KEY_WEB_TEST_URL = "WEB_TEST_URL";

    /** Used only when no Context exists yet (the string resource api_base_url holds the same). */
    static final String DEFAULT_BASE_URL = "http://localhost/";

    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|shorts/|live/|v/))([A-Za-z0-9_-]{11})");

    private AppUtils() {
    }

    private static Context appContext() {
        return Appx.context;
    }

    // ---------------------------------------------------------------- empty checks

    /** True when the text is null or has no characters. */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True when the list is null or has no items. */
    public static boolean isNullOrEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return isNullOrEmpty(text);
    }

    public static boolean isEmpty(Collection<?> items) {
        return isNullOrEmpty(items);
    }

    public static boolean isEmptyString(CharSequence text) {
        return isNullOrEmpty(text);
    }

    public static boolean isStringEmpty(CharSequence text) {
        return isNullOrEmpty(text);
    }

    public static boolean isTextEmpty(CharSequence text) {
        return isNullOrEmpty(text);
    }

    public static boolean isEmptyText(CharSequence text) {
        return isNullOrEmpty(text);
    }

    public static boolean isEmptyValue(CharSequence text) {
        return isNullOrEmpty(text);
    }

    /**
     * The checkout code calls this one as its empty check: despite the name it is true when
     * the text is null or empty, like {@link #isNullOrEmpty(CharSequence)}.
     */
    public static boolean isNotEmpty(CharSequence text) {
        return isNullOrEmpty(text);
    }

    /** True when the text is null or only blanks. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isListEmpty(Collection<?> items) {
        return isNullOrEmpty(items);
    }

    public static boolean isEmptyList(Collection<?> items) {
        return isNullOrEmpty(items);
    }

    public static boolean isListNullOrEmpty(Collection<?> items) {
        return isNullOrEmpty(items);
    }

    public static boolean isNullOrEmptyList(Collection<?> items) {
        return isNullOrEmpty(items);
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return isNullOrEmpty(map);
    }

    /** A copy of the items as an ArrayList (empty for null). */
    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    // ---------------------------------------------------------------- preferences and settings

    /** The app's preferences. */
    public static SharedPreferences getPreferences(Context context) {
        Context target = context != null ? context : appContext();
        return target.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPrefs(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getAppPreferences(Context context) {
        return getPreferences(context);
    }

    private static String setting(String key, int defaultRes) {
        Context context = appContext();
        if (context == null) {
            return DEFAULT_BASE_URL;
        }
        String value = getPreferences(context).getString(key, null);
        return isBlank(value) ? context.getString(defaultRes) : value;
    }

    private static boolean flag(int res) {
        Context context = appContext();
        return context != null && context.getResources().getBoolean(res);
    }

    /**
     * The backend's base URL: the preference API_BASE_URL, else the string resource
     * api_base_url.
     */
    public static String getApiBaseUrl() {
        return setting(KEY_API_BASE_URL, R.string.api_base_url);
    }

    public static String getBaseUrl() {
        return getApiBaseUrl();
    }

    /** The YouTube Data API's base URL: the setting YOUTUBE_API_BASE_URL, else Google's. */
    public static String getYoutubeApiBaseUrl() {
        return setting("YOUTUBE_API_BASE_URL", R.string.youtube_api_base_url);
    }

    /** The app's own address: scheme, host and port of the API base URL. */
    public static String replaceBaseUrlDomain() {
        Uri uri = Uri.parse(getApiBaseUrl());
        String authority = uri.getEncodedAuthority();
        if (uri.getScheme() == null || authority == null) {
            return getApiBaseUrl();
        }
        return uri.getScheme() + "://" + authority + "/";
    }

    /**
     * The base URL of the web test pages (test-attempt, test-results): the preference
     * WEB_TEST_URL, else the string resource web_test_url.
     */
    public static String getWebUrl() {
        return setting(KEY_WEB_TEST_URL, R.string.web_test_url);
    }

    public static String getWebTestUrl() {
        return getWebUrl();
    }

    public static String getTestWebBaseUrl() {
        return getWebUrl();
    }

    /** The study pass the user picked (preference SELECTED_STUDYPASS), or null. */
    public static StudyPassDataModel getStudyPassData() {
        String json = getPreferences(appContext()).getString("SELECTED_STUDYPASS", null);
        return isBlank(json) ? null : new Gson().fromJson(json, StudyPassDataModel.class);
    }

    /** The picked study pass, whose API serves its content. */
    public static StudyPassDataModel getAppConfig() {
        return getStudyPassData();
    }

    /** True when a picked study pass has its own API. */
    public static boolean hasCustomApiUrl() {
        StudyPassDataModel studyPass = getStudyPassData();
        return studyPass != null && !isNullOrEmpty(studyPass.getApiUrl());
    }

    /** True when content is bought through a picked study pass. */
    public static boolean isStackPurchase() {
        return getStudyPassData() != null;
    }

    public static boolean isStackPurchaseEnabled() {
        return isStackPurchase();
    }

    /** Tests show the start label instead of a price when a study pass unlocks them. */
    public static boolean isStartLabelEnabled() {
        return isStackPurchase();
    }

    /** True when the user holds a test pass (preference TESTPASS_SUBSCRIPTION). */
    public static boolean hasTestPass() {
        return getPreferences(appContext()).getBoolean("TESTPASS_SUBSCRIPTION", false);
    }

    /** The user's stored details (preference USER_DETAILS), or null. */
    public static GeneralModel getDefaultData() {
        String json = getPreferences(appContext()).getString("USER_DETAILS", null);
        return isBlank(json) ? null : new Gson().fromJson(json, GeneralModel.class);
    }

    public static boolean isLoggedIn() {
        UserSession session = UserSession.getInstance();
        return !isNullOrEmpty(session.getToken()) && !"-1".equals(session.getUserId());
    }

    /** A guest session has user id "-2". */
    public static boolean isGuestUser() {
        return "-2".equals(UserSession.getInstance().getUserId());
    }

    public static boolean isSearchEnabled() {
        return flag(R.bool.search_enabled);
    }

    public static boolean isPricingLayout() {
        return flag(R.bool.pricing_plans_layout);
    }

    public static boolean usePricingPlansLayout() {
        return isPricingLayout();
    }

    public static boolean isPrimaryPaymentHidden() {
        return flag(R.bool.hide_primary_payment);
    }

    public static boolean isSecondaryPaymentEnabled() {
        return flag(R.bool.secondary_payment_enabled);
    }

    public static boolean skipTestPassDialog() {
        return flag(R.bool.skip_test_pass_dialog);
    }

    /** True when test series lists are fetched again each time their screen opens. */
    public static boolean isRefreshNeeded() {
        return flag(R.bool.refresh_test_series);
    }

    public static boolean shouldRefresh() {
        return isRefreshNeeded();
    }

    /** True when requests go out without the user's app category header. */
    public static boolean shouldHideCategory() {
        return flag(R.bool.hide_category_header);
    }

    /** The currency prices are converted to (preference CURRENCY_CODE), or null. */
    public static String getCurrencyCode() {
        return getPreferences(appContext()).getString("CURRENCY_CODE", null);
    }

    public static String getCurrencySymbol() {
        return getPreferences(appContext()).getString("CURRENCY_SYMBOL", "");
    }

    /** Units of the user's currency per rupee (preference CURRENCY_RATE). */
    public static Double getCurrencyRate() {
        return Double.valueOf(getPreferences(appContext()).getFloat("CURRENCY_RATE", 1f));
    }

    public static boolean isRupeeCurrency() {
        String code = getCurrencyCode();
        return isNullOrEmpty(code) || "INR".equalsIgnoreCase(code);
    }

    // ---------------------------------------------------------------- purchases

    private static final String KEY_PURCHASE_NOTIFICATION = "PURCHASE_NOTIFICATION_MODEL";

    /** Keeps the item the user is buying, for the purchase notification. */
    public static void sendPurchaseNotification(Context context, PurchaseNotificationModel model) {
        getPreferences(context).edit().putString(KEY_PURCHASE_NOTIFICATION, new Gson().toJson(model)).apply();
    }

    /**
     * The payment sheet opened: the item is kept; where the configuration turns marketing notifications on,
     * a reminder of it is saved and its alarm set (NotificationScheduler kind 25).
     */
    public static void onPurchaseStatusNotification(Context context, PurchaseNotificationModel model) {
        sendPurchaseNotification(context, model);
        if (app.prinovex.ConfigAccessor.isPromoBannerEnabled()) {
            app.notify.NotificationScheduler scheduler = new app.notify.NotificationScheduler(context, 25);
            scheduler.saveMarketingNotification(model.toMarketingNotification(app.notify.NotificationScheduler.getNextNotifyTime(0L)));
            scheduler.scheduleMarketingNotifications();
        }
    }

    /** The item kept by {@link #sendPurchaseNotification}, or null. */
    public static PurchaseNotificationModel createNotificationModel() {
        String json = getPreferences(appContext()).getString(KEY_PURCHASE_NOTIFICATION, null);
        return isBlank(json) ? null : new Gson().fromJson(json, PurchaseNotificationModel.class);
    }

    public static boolean hasBook(CourseModel course) {
        return course != null && course.getBookModel() != null;
    }

    public static boolean isBookCourse(CourseModel course) {
        return hasBook(course);
    }

    public static boolean hasStudyMaterial(CourseModel course) {
        return course != null && course.getStudyMaterial() != null;
    }

    public static boolean isStudyMaterialCourse(CourseModel course) {
        return hasStudyMaterial(course);
    }

    /** Payment can't start for a course without a positive price. */
    public static boolean isPaymentDisabled(com.appx.core.model.TeacherPaidCourseModel course) {
        try {
            return course == null || Double.parseDouble(course.getPrice().trim()) <= 0;
        } catch (NumberFormatException | NullPointerException e) {
            return true;
        }
    }

    public static boolean isPaymentDisabled(CourseModel course) {
        try {
            return course == null || Double.parseDouble(course.getPrice().trim()) <= 0;
        } catch (NumberFormatException | NullPointerException e) {
            return true;
        }
    }

    public static String getCoursePrice(CourseModel course) {
        return course.getPrice();
    }

    /** Shows the course's like count. */
    public static void updateLikeCount(TextView textView, CourseModel course) {
        String count = course == null ? null : course.getLikesCount();
        textView.setText(isNullOrEmpty(count) ? "0" : count);
    }

    // ---------------------------------------------------------------- strings and resources

    public static String getString(int id) {
        return appContext().getString(id);
    }

    public static String getStringResource(int id) {
        return getString(id);
    }

    public static String getStringResource(int id, Object... args) {
        return appContext().getString(id, args);
    }

    public static String getStringRes(int id) {
        return getString(id);
    }

    public static String getStringById(int id) {
        return getString(id);
    }

    public static String getResString(int id) {
        return getString(id);
    }

    public static String getResourceString(int id) {
        return getString(id);
    }

    public static String resolveStringResource(int id) {
        return getString(id);
    }

    public static String getFormattedString(int id, Object... args) {
        return getStringResource(id, args);
    }

    /** The id of the drawable with this name, or 0. */
    public static int getResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static ArrayAdapter<String> createSpinnerAdapter(Context context, List<String> items, int itemLayout,
            int dropDownLayout) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, itemLayout, items);
        adapter.setDropDownViewResource(dropDownLayout);
        return adapter;
    }

    // ---------------------------------------------------------------- formatting

    /** The title as shown: trimmed, "" for null. */
    public static String formatTitle(String title) {
        return title == null ? "" : title.trim();
    }

    /** Each word with a capital first letter and the rest in lower case ("" for null). */
    public static String toTitleCase(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.trim().toCharArray()) {
            if (Character.isWhitespace(c)) {
                wordStart = true;
                builder.append(c);
            } else if (wordStart) {
                builder.append(Character.toUpperCase(c));
                wordStart = false;
            } else {
                builder.append(Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }

    public static String formatName(String name) {
        return toTitleCase(name);
    }

    public static String formatUserName(String name) {
        return toTitleCase(name);
    }

    /** The category as sent in the request header: trimmed. */
    public static String formatCategory(String category) {
        return category == null ? "" : category.trim();
    }

    public static String formatNumber(String number) {
        return number == null ? "" : number.trim();
    }

    /** A price in rupees: "₹ 120", or "₹ 120.50" when it has paise. */
    /** A price in rupees with two decimals, as the checkout compares it ("₹ 0.00"). */
    public static String formatPrice(double price) {
        return "₹ " + String.format(Locale.US, "%.2f", price);
    }

    /** A price given as text; the text itself after the rupee sign when it is not a number. */
    public static String formatPrice(String price) {
        try {
            return formatPrice(Double.parseDouble(price.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return "₹ " + (price == null ? "" : price);
        }
    }

    /** The discount of price against mrp, as "N% OFF" ("" when it can't be worked out). */
    public static String calculateDiscount(String mrp, String price) {
        try {
            double full = Double.parseDouble(mrp);
            double paid = Double.parseDouble(price);
            if (full <= 0 || paid >= full) {
                return "";
            }
            return Math.round((full - paid) * 100 / full) + "% OFF";
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    /** percent % of total. */
    public static double calculatePercentage(double percent, double total) {
        return total * percent / 100;
    }

    /** Rounded to two decimals. */
    public static double roundOff(double value) {
        return Math.round(value * 100) / 100.0;
    }

    public static double roundPercent(double value) {
        return roundOff(value);
    }

    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd",
            "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy hh:mm aa", "dd-MM-yyyy", "dd/MM/yyyy"};

    private static Date parseDate(String text) {
        if (isBlank(text)) {
            return null;
        }
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            try {
                return format.parse(text.trim());
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /** A server date as "12 Mar 2024"; the text itself when it is not a date. */
    public static String formatDate(String date) {
        Date parsed = parseDate(date);
        return parsed == null ? (date == null ? "" : date) : new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed);
    }

    /** A server date and time as "12 Mar 2024, 04:30 PM"; the text itself when it is not a date. */
    public static String formatDateTime(String dateTime) {
        Date parsed = parseDate(dateTime);
        return parsed == null ? (dateTime == null ? "" : dateTime)
                : new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(parsed);
    }

    /** True when the date, read with the pattern, lies in the past. */
    public static boolean isDatePassed(String date, String pattern) {
        if (isBlank(date)) {
            return false;
        }
        try {
            Date parsed = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date);
            return parsed != null && parsed.before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /** Question or solution text for the math view ("" for null). */
    public static String toMathViewText(String text) {
        return text == null ? "" : text;
    }

    /** Question or solution text as a page for the web view. */
    public static String toWebViewHtml(String text) {
        return "<html><head><meta charset=\"utf-8\"/>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/></head><body>"
                + (text == null ? "" : text) + "</body></html>";
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }

    /** The token as the API expects it in its authorization header. */
    public static String getAuthHeader(String token) {
        return token == null ? "" : token;
    }

    // ---------------------------------------------------------------- links and sharing

    public static boolean isYoutubeUrl(String url) {
        return url != null && YOUTUBE_ID.matcher(url).find();
    }

    /** The video id of a YouTube link, or "" . */
    public static String getYoutubeVideoId(String url) {
        if (url == null) {
            return "";
        }
        Matcher matcher = YOUTUBE_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : "";
    }

    /** The thumbnail of a YouTube link; any other link unchanged. */
    public static String resolveLink(String link) {
        return isYoutubeUrl(link) ? "https://img.youtube.com/vi/" + getYoutubeVideoId(link) + "/hqdefault.jpg" : link;
    }

    /** True for a link to an app's store page. */
    public static boolean isAppLink(String url) {
        return url != null && (url.startsWith("market://") || url.contains("play.google.com/store/apps"));
    }

    /** This app's store page. */
    public static String getAppLink(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /** A mail to support carrying the device and app version. */
    public static String getDeviceInfo(Context context) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            // no version to report
        }
        String body = "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\nAndroid: " + Build.VERSION.RELEASE
                + "\nApp version: " + version;
        return "mailto:" + context.getString(R.string.support_email) + "?subject=" + encode("Support")
                + "&body=" + encode(body);
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /** Opens the link in the app that handles it; a toast when there is none. */
    public static void openLink(Context context, String url) {
        if (isBlank(url)) {
            Toast.makeText(context, R.string.link_not_available, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.link_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    public static void openUrl(Context context, String url) {
        openLink(context, url);
    }

    public static void openUrlInApp(Context context, String url) {
        openLink(context, url);
    }

    public static void openExternalLink(Context context, String url) {
        openLink(context, url);
    }

    public static void openWebsite(Context context, String url) {
        openLink(context, url);
    }

    public static void openTelegram(Context context, String url) {
        openLink(context, url);
    }

    public static void openTelegramLink(Context context, String url) {
        openLink(context, url);
    }

    public static void openWhatsApp(Context context, String url) {
        openLink(context, url);
    }

    public static void openWhatsAppLink(Context context, String url) {
        openLink(context, url);
    }

    /** Opens this app's store page. */
    public static void openAppPage(Context context) {
        openLink(context, getAppLink(context));
    }

    /** Opens the app's channel (string resource channel_url). */
    public static void openChannel(Context context) {
        openLink(context, context.getString(R.string.channel_url));
    }

    /** Writes to support (string resource support_email). */
    public static void openSupport(Context context) {
        openLink(context, getDeviceInfo(context));
    }

    public static void sendFeedback(Context context) {
        String email = context.getString(R.string.support_email);
        openLink(context, isBlank(email) ? "" : "mailto:" + email + "?subject=" + encode("Feedback"));
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** Lists the app's social links by title; a tap opens the link. */
    public static void openSocialLinks(Context context, List<SocialLinksModel> links) {
        if (isNullOrEmpty(links)) {
            Toast.makeText(context, R.string.link_not_available, Toast.LENGTH_SHORT).show();
            return;
        }
        String[] titles = new String[links.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = links.get(i).getTitle();
        }
        new AlertDialog.Builder(context)
                .setItems(titles, (dialog, which) -> openLink(context, links.get(which).getUrl()))
                .show();
    }

    public static void openSocialLinksPage(Context context, List<SocialLinksModel> links) {
        openSocialLinks(context, links);
    }

    public static void showSocialLinks(Context context, List<SocialLinksModel> links) {
        openSocialLinks(context, links);
    }

    /** Shares the app's social links, one "title: link" line each. */
    public static void shareSocialLinks(Context context, List<SocialLinksModel> links) {
        StringBuilder text = new StringBuilder();
        if (links != null) {
            for (SocialLinksModel link : links) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(link.getTitle()).append(": ").append(link.getUrl());
            }
        }
        shareText(context, text.toString());
    }

    /** The message followed by this app's store link. */
    public static String buildShareText(String message) {
        return message + "\n" + getAppLink(appContext());
    }

    /** Opens the app's entry screen, where the user signs in, through the launcher. */
    @SuppressWarnings("unchecked")
    public static void launchLoginScreen(ActivityResultLauncher launcher) {
        Context context = appContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            launcher.launch(intent);
        }
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    // ---------------------------------------------------------------- files

    /** A new empty JPEG file in the app's pictures folder, for the camera to write. */
    public static File createImageFile(Context context) throws IOException {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null) {
            directory = context.getFilesDir();
        }
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg", directory);
    }

    /** Deletes the folder and everything in it. */
    public static boolean deleteDirectory(File directory) {
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else {
                    child.delete();
                }
            }
        }
        return directory.delete();
    }

    // ---------------------------------------------------------------- permissions

    private static String storagePermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, storagePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasGalleryPermission(Context context) {
        return hasStoragePermission(context);
    }

    @SuppressWarnings("unchecked")
    public static void requestCameraPermission(ActivityResultLauncher launcher) {
        launcher.launch(Manifest.permission.CAMERA);
    }

    @SuppressWarnings("unchecked")
    public static void requestStoragePermission(ActivityResultLauncher launcher) {
        launcher.launch(storagePermission());
    }

    public static void requestPermission(ActivityResultLauncher launcher) {
        requestStoragePermission(launcher);
    }

    // ---------------------------------------------------------------- screen and device

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Called by the result screen where the analysis screen calls {@link #isDarkTheme()}. */
    public static boolean isTablet() {
        return isDarkTheme();
    }

    public static boolean isDarkTheme() {
        Context context = appContext();
        return context != null && (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isInternetAvailable() {
        return isNetworkAvailable(appContext());
    }

    // ---------------------------------------------------------------- payment sheet

    /**
     * Fills the payment sheet's price rows for the item: its title and price, the internet handling
     * fee (the kicker percentage of the price plus the fixed part) when the item has one, the test
     * pass row when it was chosen with the item, and the payable total. The price details are kept
     * (CURRENT_PAYMENT_DETAIL_MODEL) for the coupon maths that runs on the sheet later.
     */
    public static void setPaymentDetails(app.binding.PaymentsBinding binding, com.appx.core.model.PaymentDetailsModel details,
            String title, double price, int isTestPassSelected) {
        getPreferences(appContext()).edit().putString("CURRENT_PAYMENT_DETAIL_MODEL", new Gson().toJson(details)).apply();
        binding.primaryLabel.setText(title);
        binding.originalPrimary.setText(formatPrice(price));
        binding.discountedPrimary.setVisibility(android.view.View.GONE);
        binding.discountedPrimary.setText(formatPrice(price));
        binding.secondaryRow.setVisibility(android.view.View.GONE);
        binding.originalSecondary.setText(formatPrice(0));
        binding.discountedSecondary.setText(formatPrice(0));
        binding.discountRow.setVisibility(android.view.View.GONE);
        binding.discountAmount.setText(formatPrice(0));
        binding.hiddenRow.setVisibility(android.view.View.GONE);
        binding.actionRowA.setVisibility(android.view.View.GONE);
        binding.actionRowB.setVisibility(android.view.View.GONE);
        binding.creditCheckBox.setVisibility(android.view.View.GONE);
        binding.convertedRow.setVisibility(android.view.View.GONE);
        binding.applyButton.setVisibility(android.view.View.GONE);
        binding.contentView.setVisibility(android.view.View.GONE);
        binding.loadingView.setVisibility(android.view.View.GONE);
        double total = price;
        double kicker = parseDouble(details == null ? null : details.getKicker());
        if (kicker > 0) {
            double fee = Math.ceil(kicker * price / 100) + parseDouble(details.getUhsPrice());
            binding.feeRow.setVisibility(android.view.View.VISIBLE);
            binding.feeValue.setText("+ " + formatPrice(fee));
            total += fee;
        } else {
            binding.feeRow.setVisibility(android.view.View.GONE);
        }
        binding.flatRateRow.setVisibility(isTestPassSelected == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.feeDisplayRow.setVisibility(binding.feeRow.getVisibility() == android.view.View.VISIBLE ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.payableTotal.setText(formatPrice(total));
    }

    private static double parseDouble(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
