/*
 * Sends the help form to the backend and reports through HelpCallback only whether the request
 * succeeded; nothing in the answer body is read.
 */
package com.appx.core.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.HelpResponseModel;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The help form's request (post/help). */
public class HelpViewModel extends AndroidViewModel {

    /** Told whether the help request was recorded. */
    public interface HelpCallback {
        void onHelpResult(boolean sent);
    }

    public HelpViewModel(@NonNull Application application) {
        super(application);
    }

    /** Posts the help request (post/help) and tells the callback whether it was recorded. */
    public void callHelp(Context context, String email, String name, String phone, String reason, String issue,
                         final HelpCallback callback) {
        // The arguments follow the service's parameter order, not this method's: email, reason,
        // phone, issue, name, then an empty string for the last field.
        ApiClient.getInstance().getService().postHelp(email, reason, phone, issue, name, "")
                .enqueue(new Callback<HelpResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<HelpResponseModel> call, @NonNull Response<HelpResponseModel> response) {
                        // Any 2xx status counts as recorded. Other statuses and network failures
                        // both report false, so the caller cannot tell them apart.
                        callback.onHelpResult(response.isSuccessful());
                    }

                    @Override
                    public void onFailure(@NonNull Call<HelpResponseModel> call, @NonNull Throwable t) {
                        callback.onHelpResult(false);
                    }
                });
    }
}
