/*
 * Posts a filled request form and reports the result to the fragment as a toast. Nothing is stored
 * or retried, so each call sends one request and shows one message.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.GenericModel;
import com.appx.core.model.RequestFormPostModel;

import app.network.api.ApiClient;
import app.ui.RequestFormFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sends the course request form (post/revisionclass) and tells the screen how it went. */
public class RequestFormViewModel extends AndroidViewModel {

    public RequestFormViewModel(@NonNull Application application) {
        super(application);
    }

    public void postRequestForm(final RequestFormFragment view, RequestFormPostModel model) {
        ApiClient.getInstance().getService().postRevisionClass(model).enqueue(new Callback<GenericModel>() {
            @Override
            public void onResponse(@NonNull Call<GenericModel> call, @NonNull Response<GenericModel> response) {
                // Success is judged by the HTTP status alone and the GenericModel body is never
                // read. A 2xx that carries an error in its body therefore still shows the success
                // text.
                view.showToast(response.isSuccessful() ? "Request submitted successfully" : "Something went wrong");
            }

            @Override
            public void onFailure(@NonNull Call<GenericModel> call, @NonNull Throwable t) {
                // A network failure shows the same text as a failed status.
                view.showToast("Something went wrong");
            }
        });
    }
}
