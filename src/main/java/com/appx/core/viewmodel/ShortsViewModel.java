/*
 * Requests one page of short videos from the backend, starting at position start, and reports back
 * through the screen's AnnouncementView. The screen gets either the list, when it has items, or
 * the no-result layout with a message.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.ShortsModel;
import com.appx.core.model.ShortsResponseModel;

import java.util.List;

import app.callbacks.AnnouncementView;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The short videos, paged from position {@code start}. */
public class ShortsViewModel extends AndroidViewModel {
    public ShortsViewModel(@NonNull Application application) {
        super(application);
    }

    /** Hands the page's shorts to the screen, or tells it that there are none. */
    public void getShorts(int start, final AnnouncementView view) {
        ApiClient.getInstance().getService().getShorts(String.valueOf(start)).enqueue(new Callback<ShortsResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ShortsResponseModel> call, @NonNull Response<ShortsResponseModel> response) {
                // An unsuccessful status and a missing body both count as an empty page. So these
                // cases, along with a null or empty list, all take the single no-result path
                // below.
                List<ShortsModel> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                if (data == null || data.isEmpty()) {
                    view.setLayoutForNoResult("No shorts available");
                } else {
                    view.setShorts(data);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShortsResponseModel> call, @NonNull Throwable t) {
                // A network or parsing failure shows the throwable's own message in the no-result
                // layout instead of the fixed text.
                view.setLayoutForNoResult(t.getMessage());
            }
        });
    }
}
