/*
 * Fetches quick links from an offset and passes them to a listener. The listener gets a list,
 * never null, whether the request succeeds, returns no data or fails.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.QuickLinkResponseModel;
import com.appx.core.model.QuickLinksModel;

import java.util.ArrayList;
import java.util.List;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The quick links (get/quick_links) that a screen lists. */
public class QuickLinkViewModel extends AndroidViewModel {

    public QuickLinkViewModel(@NonNull Application application) {
        super(application);
    }

    /** Fetches the quick links from {@code start} and hands them to the listener (empty when none). */
    public void getQuickLinksForHomePage(final listeners.QuickLinkListener listener, int start) {
        // No loading state is signalled here; the listener hears exactly one setList per call.
        ApiClient.getInstance().getService().getQuickLink(start).enqueue(new Callback<QuickLinkResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<QuickLinkResponseModel> call, @NonNull Response<QuickLinkResponseModel> response) {
                // The list starts empty and is replaced only when the answer is a 2xx with a body
                // and non-null data. For example, a 500, or a body whose data is null, leaves it
                // empty.
                List<QuickLinksModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                listener.setList(data);
            }

            @Override
            public void onFailure(@NonNull Call<QuickLinkResponseModel> call, @NonNull Throwable t) {
                // A failure gives the same empty list as a missing answer, so the listener cannot
                // tell them apart.
                listener.setList(new ArrayList<>());
            }
        });
    }
}
