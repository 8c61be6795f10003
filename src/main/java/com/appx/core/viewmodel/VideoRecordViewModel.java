/*
 * Serves the video record screens. It stores the record the user picked as JSON in the app
 * preferences for the player, and it asks the backend for HLS links, a record's details and a view
 * count. It also reads the blocked flag. The constructor takes the preferences once, and every
 * method shares them along with one Gson. Network calls are enqueued, so results arrive later in
 * callbacks. Only getHlsLinks answers on both success and failure; the other calls do nothing when
 * they fail.
 */
package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CustomResponse;
import com.appx.core.model.VideoDetailsResponseModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.HlsLinkCallback;
import app.callbacks.VideoDetailsCallback;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Video records: the one the user picked (SELECTED_RECORD_VIDEO in the app's preferences, for the
 * player), a record's details by id, and its view count.
 */
public class VideoRecordViewModel extends AndroidViewModel {
    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public VideoRecordViewModel(@NonNull Application application) {
        super(application);
        this.sharedPreferences = AppUtils.getPreferences(application);
    }

    /** Whether the admin blocked the user from posting (IS_USER_BLOCKED). */
    public boolean isUserBlocked() {
        return sharedPreferences.getBoolean("IS_USER_BLOCKED", false);
    }

    /** Fetches the HLS qualities of the media {@code url} and hands their links to the callback. */
    public void getHlsLinks(String url, final app.callbacks.HlsLinkCallback2 callback, final app.callbacks.LiveListCallback host) {
        // This fetchingData(true) is matched by fetchingData(false) first in both callbacks, so
        // the host's loading state is cleared on every outcome.
        host.fetchingData(true);
        ApiClient.getInstance().getService().getHlsResolution(url).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                host.fetchingData(false);
                // The list holds at most one entry, the response's message string, which is taken
                // as the link. A failed or empty response still delivers an empty list, never
                // null.
                java.util.List links = new java.util.ArrayList();
                if (response.isSuccessful() && response.body() != null && response.body().getMessage() != null) {
                    links.add(response.body().getMessage());
                }
                callback.setHlsLinks(links);
            }

            @Override
            public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable t) {
                host.fetchingData(false);
                callback.setHlsLinks(new java.util.ArrayList());
            }
        });
    }

    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        // apply writes to disk in the background, but the in-memory preferences hold the new JSON
        // at once, so a player that reads SELECTED_RECORD_VIDEO right after sees it.
        sharedPreferences.edit().putString("SELECTED_RECORD_VIDEO", gson.toJson(allRecordModel)).apply();
    }

    /** Counts a view of the record {@code id} (the listener's item at {@code position}). */
    public void updateVideoViews(HlsLinkCallback listener, String id, int position) {
        // The response is never read and a failure does nothing, so a view that was not counted is
        // not retried.
        ApiClient.getInstance().getService().updateVideoViews(id, UserSession.getInstance().getUserId()).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
            }

            @Override
            public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable t) {
            }
        });
    }

    /** Fetches one video record's details and hands them to the callback. */
    public void getVideoDetailsById(final VideoDetailsCallback callback, String courseId, String ytFlag, String videoId, boolean folderWiseCourse) {
        Map<String, String> options = new HashMap<>();
        // Null arguments are sent as empty strings rather than dropped, so all four keys are
        // always present. The boolean is sent as "1" or "0"; for example, folderWiseCourse true
        // gives folder_wise_course=1.
        options.put("course_id", courseId == null ? "" : courseId);
        options.put("ytflag", ytFlag == null ? "" : ytFlag);
        options.put("video_id", videoId == null ? "" : videoId);
        options.put("folder_wise_course", folderWiseCourse ? "1" : "0");
        ApiClient.getInstance().getService().getVideoDetailsById(options).enqueue(new Callback<VideoDetailsResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<VideoDetailsResponseModel> call, @NonNull Response<VideoDetailsResponseModel> response) {
                // The callback fires only for a successful response with data; in every other
                // case, failure included, it is never called.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    callback.setVideoDetails(response.body().getData());
                }
            }

            @Override
            public void onFailure(@NonNull Call<VideoDetailsResponseModel> call, @NonNull Throwable t) {
            }
        });
    }
}
