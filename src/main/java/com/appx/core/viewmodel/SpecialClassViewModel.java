/*
 * Loads the special classes of one course and drives the screen's LiveRecordView in a fixed order.
 * The loading state is set before the call and cleared once it returns, and then the screen gets
 * either the data or a no-result message. It also holds one picked recorded class, which each set
 * replaces.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.SpecialClassResponse;

import app.callbacks.LiveRecordView;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The special classes (live, upcoming, recorded) of a course, and the recorded one picked for the player. */
public class SpecialClassViewModel extends AndroidViewModel {
    /**
     * Only the most recent pick is held, and it stays null until setSelectedRecordVideo is called.
     */
    private AllRecordModel selectedRecordVideo;

    public SpecialClassViewModel(@NonNull Application application) {
        super(application);
    }

    public void getHorizontalSpecialClassVideos(String courseId, LiveRecordView view) {
        // the screen's loadingData(flag) shows its lists when flag is true (loaded), its shimmer when false
        view.loadingData(false);
        ApiClient.getInstance().getService().getSpecialClassVideos(courseId).enqueue(new Callback<SpecialClassResponse>() {
            @Override
            public void onResponse(@NonNull Call<SpecialClassResponse> call, @NonNull Response<SpecialClassResponse> response) {
                // The loaded state is set first on both callback paths, so the shimmer is cleared
                // even when the result is an error.
                view.loadingData(true);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.showRecorded(response.body().getData());
                } else {
                    // On a non-success status, a null body or null data, the HTTP status message
                    // is what the screen shows.
                    view.setLayoutForNoResult(response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<SpecialClassResponse> call, @NonNull Throwable t) {
                view.loadingData(true);
                view.setLayoutForNoResult(t.getMessage());
            }
        });
    }

    public void setSelectedRecordVideo(AllRecordModel model) {
        selectedRecordVideo = model;
    }
}
