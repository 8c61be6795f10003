package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.utils.UserSession;

/** The signed-in user's profile. */
public class ProfileViewModel extends AndroidViewModel {

    public ProfileViewModel(@NonNull Application application) {
        super(application);
    }

    /** Disables the user's account (post/disableUserAccount); on the backend's answer the user is signed out. */
    public void disableAccount(final app.ui.ProfileFragment fragment) {
        app.network.api.ApiClient.getInstance().getService().disableUserAccount().enqueue(new retrofit2.Callback<com.appx.core.model.CustomResponse>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<com.appx.core.model.CustomResponse> call, @NonNull retrofit2.Response<com.appx.core.model.CustomResponse> response) {
                if (fragment.getActivity() == null) {
                    return;
                }
                android.widget.Toast.makeText(fragment.getActivity(), response.isSuccessful() ? "Your account is disabled" : "Could not disable the account", android.widget.Toast.LENGTH_SHORT).show();
                if (response.isSuccessful()) {
                    fragment.logout();
                }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<com.appx.core.model.CustomResponse> call, @NonNull Throwable t) {
                if (fragment.getActivity() != null) {
                    android.widget.Toast.makeText(fragment.getActivity(), "Could not disable the account", android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** Sends a one-time code to the new phone number (get/sendotpv2); the account form opens its OTP dialog. */
    public void getOTPV2(String phone, final app.ui.AccountFragment fragment) {
        app.network.api.ApiClient.getInstance().getService().getOTPV2(phone).enqueue(new retrofit2.Callback<com.appx.core.model.StatusResponseModel>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<com.appx.core.model.StatusResponseModel> call, @NonNull retrofit2.Response<com.appx.core.model.StatusResponseModel> response) {
                fragment.onOtpSent(response.isSuccessful());
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<com.appx.core.model.StatusResponseModel> call, @NonNull Throwable t) {
                fragment.onOtpSent(false);
            }
        });
    }

    /** Checks the code for the phone number (get/verifyotpv2): the backend lists the number only for its right code. */
    public void verifyOTPV2(String phone, String otp, final app.ui.AccountFragment fragment) {
        app.network.api.ApiClient.getInstance().getService().verifyOTPV2(phone, otp).enqueue(new retrofit2.Callback<com.appx.core.model.GeneralResponse>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<com.appx.core.model.GeneralResponse> call, @NonNull retrofit2.Response<com.appx.core.model.GeneralResponse> response) {
                fragment.onOtpVerified(response.isSuccessful() && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty());
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<com.appx.core.model.GeneralResponse> call, @NonNull Throwable t) {
                fragment.onOtpVerified(false);
            }
        });
    }

    /** Keeps the currency the user picked in the app's preferences ("CURRENCY"). */
    public void setCurrency(String currency) {
        com.appx.core.utils.AppUtils.getPreferences(getApplication()).edit().putString("CURRENCY", currency).apply();
    }

    /** Keeps the name the backend accepted as the user's name in the session. */
    public void updateName(String name) {
        UserSession.getInstance().setFirstField(name);
    }
}
