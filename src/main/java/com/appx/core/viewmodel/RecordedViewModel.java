/*
 * Two independent fetches of recorded classes: the user's recent classes from an offset, and a
 * course's free content. Each method builds an options map, queues one request and reports through
 * its callback. The two share no state, so they can run in any order.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.AllRecordResponse;
import com.appx.core.utils.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callbacks.RecordedVideoListener;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Recorded classes: the user's recent ones. */
public class RecordedViewModel extends AndroidViewModel {

    public RecordedViewModel(@NonNull Application application) {
        super(application);
    }

    /** Fetches the recent classes from {@code start} (-1: all) and hands them to the listener. */
    public void getRecentClasses(final RecordedVideoListener listener, int start) {
        // The offset is sent as text, so start 20 becomes "20" under the key start.
        Map<String, String> options = new HashMap<>();
        options.put("start", String.valueOf(start));
        String userId = UserSession.getInstance().getUserId();
        // With a signed-out session (a null user id) the request goes out without a userid key,
        // rather than with a null value.
        if (userId != null) {
            options.put("userid", userId);
        }
        ApiClient.getInstance().getService().getRecentClasses(options).enqueue(new Callback<AllRecordResponse>() {
            @Override
            public void onResponse(@NonNull Call<AllRecordResponse> call, @NonNull Response<AllRecordResponse> response) {
                // Any 2xx with a body reaches setRecentVideos, with null data turned into an empty
                // list. Only a failed status or a missing body goes to noData.
                if (response.isSuccessful() && response.body() != null) {
                    listener.setRecentVideos(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
                } else {
                    listener.noData();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AllRecordResponse> call, @NonNull Throwable t) {
                listener.noData();
            }
        });
    }

    /** Fetches a course's free (demo) content and hands it to the screen; an empty answer shows no content. */
    public void getFreeContent(String courseId, final app.callbacks.CourseContentView view, Boolean folderCourse) {
        Map<String, String> options = new HashMap<>();
        options.put("course_id", courseId);
        // Only Boolean.TRUE sends "1". Both false and null send "0", so a null flag counts as a
        // course that is not folder-wise.
        options.put("folder_wise_course", Boolean.TRUE.equals(folderCourse) ? "1" : "0");
        view.loading(true);
        ApiClient.getInstance().getService().courseClassFreecontentv2(options).enqueue(new Callback<AllRecordResponse>() {
            @Override
            public void onResponse(@NonNull Call<AllRecordResponse> call, @NonNull Response<AllRecordResponse> response) {
                view.loading(false);
                // Every answer, even an error status, ends in setFreeContent, and an empty list
                // stands for no content. loading(false) comes first, so the loading state is
                // cleared before the list arrives.
                view.setFreeContent(response.isSuccessful() && response.body() != null && response.body().getData() != null ? response.body().getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(@NonNull Call<AllRecordResponse> call, @NonNull Throwable t) {
                view.loading(false);
                // Only a transport failure reaches setLayoutForNoResult. It passes the exception's
                // message, which Throwable allows to be null.
                view.setLayoutForNoResult(t.getMessage());
            }
        });
    }
}
