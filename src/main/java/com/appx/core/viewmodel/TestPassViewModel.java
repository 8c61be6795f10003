/*
 * Asks the backend for the user's test pass subscription and hands the result to a
 * TestPassListener.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.TestPassSubscriptionResponseModel;
import com.appx.core.utils.AppUtils;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The user's test pass subscription. */
public class TestPassViewModel extends AndroidViewModel {

    public TestPassViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches the signed-in user's test pass subscription (get/test_pass_subscription on the app's
     * backend) and hands it to the listener; null when the user has none.
     */
    public void getTestPassSubscription(final listeners.TestPassListener listener) {
        // The request URL is built from the configured API base: a base B gives B +
        // "get/test_pass_subscription".
        String baseUrl = AppUtils.getApiBaseUrl();
        // The request goes through the service's getStudyPassPlans method, which receives the
        // absolute URL and also the base URL itself as its second argument.
        ApiClient.getInstance().getService().getStudyPassPlans(baseUrl + "get/test_pass_subscription", baseUrl)
                .enqueue(new Callback<TestPassSubscriptionResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TestPassSubscriptionResponseModel> call, @NonNull Response<TestPassSubscriptionResponseModel> response) {
                // An unsuccessful status or a null body reports null, just as a network failure
                // does. The listener therefore sees one null result for both errors and a missing
                // subscription.
                listener.setTestPassSubscriptions(response.isSuccessful() && response.body() != null ? response.body().getData() : null);
            }

            @Override
            public void onFailure(@NonNull Call<TestPassSubscriptionResponseModel> call, @NonNull Throwable t) {
                listener.setTestPassSubscriptions(null);
            }
        });
    }
}
