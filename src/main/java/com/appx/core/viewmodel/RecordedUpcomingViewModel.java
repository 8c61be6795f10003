/*
 * Loads a course's classes for the signed-in user and drives the fragment through three calls.
 * loadingData(true) runs before the request and loadingData(false) runs on every outcome. Then
 * either showData or noData(true) follows.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.LiveUpcomingRecordedResponse;
import com.appx.core.utils.UserSession;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiClient;
import app.ui.RecordedVideoFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A course's recorded and upcoming classes, shown by the recorded-videos tab. */
public class RecordedUpcomingViewModel extends AndroidViewModel {
    public RecordedUpcomingViewModel(@NonNull Application application) {
        super(application);
    }

    public void getRecordedUpcomingClasses(RecordedVideoFragment view, String courseId) {
        view.loadingData(true);
        // Both ids go into the request's options under the keys courseid and userid. The user id
        // is read from the session at call time, so it belongs to whoever is signed in when the
        // request is made.
        Map<String, String> options = new HashMap<>();
        options.put("courseid", courseId);
        options.put("userid", UserSession.getInstance().getUserId());
        ApiClient.getInstance().getService().getLiveUpcomingRecordedCourseClassessnew(options).enqueue(new Callback<LiveUpcomingRecordedResponse>() {
            @Override
            public void onResponse(@NonNull Call<LiveUpcomingRecordedResponse> call, @NonNull Response<LiveUpcomingRecordedResponse> response) {
                view.loadingData(false);
                // Only null data counts as no data here. An empty list still goes to showData,
                // while a failed status or a missing body shows the no-data state.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.showData(response.body().getData());
                } else {
                    view.noData(true);
                }
            }

            @Override
            public void onFailure(@NonNull Call<LiveUpcomingRecordedResponse> call, @NonNull Throwable t) {
                // Loading is cleared before noData, so the loading state never stays on after a
                // failure.
                view.loadingData(false);
                view.noData(true);
            }
        });
    }
}
