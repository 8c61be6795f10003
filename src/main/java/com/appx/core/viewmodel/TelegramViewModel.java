/*
 * Fetches the group links attached to one course or test series, which are identified by courseId
 * and itemType. It then tells the ProductListView either to show them or to hide its list.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.TelegramModel;
import com.appx.core.model.TelegramResponse;

import java.util.List;

import app.callbacks.ProductListView;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The Telegram/WhatsApp group links of a course or test series. */
public class TelegramViewModel extends AndroidViewModel {
    public TelegramViewModel(@NonNull Application application) {
        super(application);
    }

    /** The links of the item {@code courseId} of type {@code itemType}: shown, or the list hidden when none. */
    public void fetch(final ProductListView view, String courseId, String itemType) {
        // The call is asynchronous, so the view is only touched later, from the callback.
        ApiClient.getInstance().getService().getTelegram(courseId, itemType).enqueue(new Callback<TelegramResponse>() {
            @Override
            public void onResponse(@NonNull Call<TelegramResponse> call, @NonNull Response<TelegramResponse> response) {
                // A non-success status, a null body, a null list and an empty list all end in
                // hideItems. This is the same outcome as a network failure below.
                List<TelegramModel> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                if (data == null || data.isEmpty()) {
                    view.hideItems();
                } else {
                    view.showItems(data);
                }
            }

            @Override
            public void onFailure(@NonNull Call<TelegramResponse> call, @NonNull Throwable t) {
                view.hideItems();
            }
        });
    }
}
