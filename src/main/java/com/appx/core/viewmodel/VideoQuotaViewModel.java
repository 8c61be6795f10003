/*
 * Sends a YouTube API key and its quota value to the backend through updateApiQuota. The request
 * is enqueued asynchronously and both callbacks are empty, so neither the response nor a failure
 * reaches the caller.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.ApiQuotaModel;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Reports the YouTube API key quota state to the backend (youtube/update_apiquota). */
public class VideoQuotaViewModel extends AndroidViewModel {

    public VideoQuotaViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns as soon as the call is enqueued; the caller gets no result.
     */
    public void postYoutubeQuota(String api, String quota) {
        ApiClient.getInstance().getService().updateApiQuota(api, quota).enqueue(new Callback<ApiQuotaModel>() {
            @Override
            public void onResponse(@NonNull Call<ApiQuotaModel> call, @NonNull Response<ApiQuotaModel> response) {
            }

            @Override
            public void onFailure(@NonNull Call<ApiQuotaModel> call, @NonNull Throwable t) {
            }
        });
    }
}
