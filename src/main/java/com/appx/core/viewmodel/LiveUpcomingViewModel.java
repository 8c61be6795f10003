/*
 * Fetches a course's live, upcoming and previous live classes for a PreviousLiveView, and stores
 * the user's picked class and the block-list result in the app's preferences. The three live
 * fetches differ only in their request fields and endpoint, and they share one callback built by
 * liveCallback. checkBlockList writes IS_USER_BLOCKED, and both answer handlers read it through
 * isUserBlocked when each answer arrives. So the flag a handler sees is whatever the last
 * completed check stored.
 */
package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveUpcomingResponse;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.PreviousLiveVideoResponseModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.PreviousLiveView;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A course's live and upcoming classes and its previous live videos, and the class the user picked. */
public class LiveUpcomingViewModel extends AndroidViewModel {
    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public LiveUpcomingViewModel(@NonNull Application application) {
        super(application);
        // The preferences come from AppUtils; this same store holds IS_USER_BLOCKED and the
        // selected-class entries written below.
        this.sharedPreferences = AppUtils.getPreferences(application);
    }

    public void getLiveUpcomingClass(String courseId, PreviousLiveView view) {
        Map<String, String> options = new HashMap<>();
        // This fetch and getLive use the same endpoint. getLive adds live_status, while this one
        // sends only the course and the signed-in user's id.
        options.put("courseid", courseId);
        options.put("userid", UserSession.getInstance().getUserId());
        ApiClient.getInstance().getService().getLiveUpcomingCourseClass(options).enqueue(liveCallback(view));
    }

    /** The live ("1") or upcoming classes of a course, for a live-classes screen. */
    public void getLive(String courseId, String liveStatus, PreviousLiveView view) {
        Map<String, String> options = new HashMap<>();
        options.put("courseid", courseId);
        options.put("live_status", liveStatus);
        options.put("userid", UserSession.getInstance().getUserId());
        ApiClient.getInstance().getService().getLiveUpcomingCourseClass(options).enqueue(liveCallback(view));
    }

    /** Same for a folder-wise course. */
    public void getNewCourseLive(String courseId, PreviousLiveView view) {
        Map<String, String> options = new HashMap<>();
        // This endpoint takes course_id rather than courseid.
        options.put("course_id", courseId);
        options.put("userid", UserSession.getInstance().getUserId());
        ApiClient.getInstance().getService().getCourseContentsByLiveStatus(options).enqueue(liveCallback(view));
    }

    private Callback<LiveUpcomingResponse> liveCallback(PreviousLiveView view) {
        return new Callback<LiveUpcomingResponse>() {
            @Override
            public void onResponse(@NonNull Call<LiveUpcomingResponse> call, @NonNull Response<LiveUpcomingResponse> response) {
                // The block flag is checked first, so a blocked user gets noData(true) even when
                // the answer succeeds and carries data.
                if (isUserBlocked()) {
                    view.noData(true);
                } else if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.setLiveModel(response.body().getData());
                } else {
                    view.noData(true);
                }
            }

            @Override
            public void onFailure(@NonNull Call<LiveUpcomingResponse> call, @NonNull Throwable t) {
                view.noData(true);
            }
        };
    }

    public void getPreviousLiveVideos(String courseId, boolean folderWiseCourse, PreviousLiveView view, String start) {
        Map<String, String> options = new HashMap<>();
        options.put("course_id", courseId);
        // folderWiseCourse is sent as "1" or "0", and start is sent as given.
        options.put("folder_wise_course", folderWiseCourse ? "1" : "0");
        options.put("start", start);
        options.put("userid", UserSession.getInstance().getUserId());
        ApiClient.getInstance().getService().getPreviousLiveVideos(options).enqueue(new Callback<PreviousLiveVideoResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<PreviousLiveVideoResponseModel> call, @NonNull Response<PreviousLiveVideoResponseModel> response) {
                // Only a successful answer for a user who is not blocked reaches the view. In
                // every other case, failure included, the view is left as it was and noData is not
                // called.
                if (response.isSuccessful() && response.body() != null && !isUserBlocked()) {
                    view.setPreviousLive((List) response.body().getData());
                }
            }

            @Override
            public void onFailure(@NonNull Call<PreviousLiveVideoResponseModel> call, @NonNull Throwable t) {
            }
        });
    }

    /** Whether the last block-list check found the user (IS_USER_BLOCKED). */
    public boolean isUserBlocked() {
        // Defaults to false, so until a check has completed the user counts as not blocked.
        return sharedPreferences.getBoolean("IS_USER_BLOCKED", false);
    }

    /**
     * Asks the backend's block list for the user and keeps the answer (IS_USER_BLOCKED, also read by the chats);
     * a blocked user is refused the classes: the host's lists give way to its no-result state.
     */
    public void checkBlockList(Object host) {
        ApiClient.getInstance().getService().checkBlockList(UserSession.getInstance().getUserId()).enqueue(new Callback<com.google.gson.JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<com.google.gson.JsonObject> call, @NonNull Response<com.google.gson.JsonObject> response) {
                com.google.gson.JsonObject body = response.body();
                // Statuses other than 2xx and 404 return early and keep the stored flag. A 404
                // falls through and stores false.
                if (!response.isSuccessful() && response.code() != 404) {
                    return;
                }
                // Blocked means a 2xx answer whose data is a non-empty JSON array. For example,
                // data [] or a missing data field stores false, while one entry stores true.
                boolean blocked = response.isSuccessful() && body != null && body.has("data") && body.get("data").isJsonArray()
                        && body.getAsJsonArray("data").size() > 0;
                sharedPreferences.edit().putBoolean("IS_USER_BLOCKED", blocked).apply();
                if (!blocked) {
                    return;
                }
                // Only a blocked result touches the host: a PreviousLiveView gets noData(true),
                // any other BaseView gets the blocked message, and other hosts are left alone.
                if (host instanceof PreviousLiveView) {
                    ((PreviousLiveView) host).noData(true);
                } else if (host instanceof app.callbacks.BaseView) {
                    ((app.callbacks.BaseView) host).setLayoutForNoResult(BLOCKED_MESSAGE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.google.gson.JsonObject> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Shown through setLayoutForNoResult when a blocked host is a BaseView but not a
     * PreviousLiveView.
     */
    public static final String BLOCKED_MESSAGE = "You have been blocked by the admin";

    public void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel) {
        // Stored as Gson JSON under SELECTED_LIVE_VIDEO, replacing any earlier choice.
        sharedPreferences.edit().putString("SELECTED_LIVE_VIDEO", gson.toJson(liveVideoModel)).apply();
    }

    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        // Stored the same way under SELECTED_RECORD_VIDEO, separately from the selected live
        // class.
        sharedPreferences.edit().putString("SELECTED_RECORD_VIDEO", gson.toJson(allRecordModel)).apply();
    }
}
