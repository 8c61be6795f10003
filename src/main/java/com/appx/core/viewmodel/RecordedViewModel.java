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
        Map<String, String> options = new HashMap<>();
        options.put("start", String.valueOf(start));
        String userId = UserSession.getInstance().getUserId();
        if (userId != null) {
            options.put("userid", userId);
        }
        ApiClient.getInstance().getService().getRecentClasses(options).enqueue(new Callback<AllRecordResponse>() {
            @Override
            public void onResponse(@NonNull Call<AllRecordResponse> call, @NonNull Response<AllRecordResponse> response) {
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
}
