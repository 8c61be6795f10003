/*
 * Fetches two feeds over Retrofit and pushes each result to the screen that asked for it: a page
 * of current-affairs bytes to any object with a public setItems(ArrayList), and the blog list to a
 * NotificationView. Both calls are asynchronous and keep no state between them. Each outcome,
 * success or failure, ends in exactly one call on the receiver.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.CurrentAffairBytesResponseModel;
import com.appx.core.model.NewBlogsResponseModel;

import java.util.ArrayList;

import app.callbacks.NotificationView;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Current-affairs bytes (get/current_affairs_byte) and blogs (get/blogsv2). */
public class CurrentAffairsViewModel extends AndroidViewModel {

    public CurrentAffairsViewModel(@NonNull Application application) {
        super(application);
    }

    /** Fetches a page of bytes and hands it to the bytes screen's setItems(ArrayList). */
    public void currentAffairBytes(final Object fragment, int start) {
        ApiClient.getInstance().getService().getCurrentAffairsByte(start, "").enqueue(new Callback<CurrentAffairBytesResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<CurrentAffairBytesResponseModel> call, @NonNull Response<CurrentAffairBytesResponseModel> response) {
                CurrentAffairBytesResponseModel body = response.body();
                // The bytes screen always gets a list, never null: a failed response, a missing
                // body or missing data all become an empty ArrayList. A good body's data is copied
                // into a new list.
                setItems(fragment, response.isSuccessful() && body != null && body.getData() != null ? new ArrayList(body.getData()) : new ArrayList());
            }

            @Override
            public void onFailure(@NonNull Call<CurrentAffairBytesResponseModel> call, @NonNull Throwable t) {
                setItems(fragment, new ArrayList());
            }
        });
    }

    /** Fetches the blogs and hands them to the blogs screen; it shows its no-result layout when there are none. */
    public void getNewBlogs(final NotificationView view) {
        ApiClient.getInstance().getService().getAllBlogs("-1").enqueue(new Callback<NewBlogsResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<NewBlogsResponseModel> call, @NonNull Response<NewBlogsResponseModel> response) {
                NewBlogsResponseModel body = response.body();
                // Only a non-empty list reaches setNewBlogs, so the screen never has to handle an
                // empty or null blog list.
                if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().isEmpty()) {
                    view.setLayoutForNoResult("");
                } else {
                    view.setNewBlogs(body.getData());
                }
            }

            @Override
            public void onFailure(@NonNull Call<NewBlogsResponseModel> call, @NonNull Throwable t) {
                view.setLayoutForNoResult("");
            }
        });
    }

    private static void setItems(Object fragment, ArrayList items) {
        try {
            // The method is looked up on the runtime class, and getMethod sees only public
            // methods. The parameter must be declared exactly as ArrayList; one declared as List
            // or Collection is not found. A missing or failing method ends in an
            // IllegalStateException thrown from inside the Retrofit callback.
            fragment.getClass().getMethod("setItems", ArrayList.class).invoke(fragment, items);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
