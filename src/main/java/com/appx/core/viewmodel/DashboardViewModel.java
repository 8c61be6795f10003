package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.SliderModel;
import com.appx.core.model.SliderResponse;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.TestimonialsResponseModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.RefreshView;
import app.callbacks.ResultCallbacks;
import app.network.api.ApiClient;
import app.ui.SliderModelListToken;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home dashboard's data: the banner slider and the social links, kept in the app's preferences
 * (SLIDER_DATA, SOCIAL_LINKS) so that a screen shows the last ones at once, and the approved
 * testimonials.
 */
public class DashboardViewModel extends AndroidViewModel {
    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public DashboardViewModel(@NonNull Application application) {
        super(application);
        this.sharedPreferences = AppUtils.getPreferences(application);
    }

    /** The slider banners of the last fetch (empty before the first one). */
    public List<SliderModel> getSliderData() {
        List<SliderModel> list = gson.fromJson(sharedPreferences.getString("SLIDER_DATA", null), new SliderModelListToken().getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** The social links of the last fetch (empty before the first one). */
    public List<SocialLinksModel> getSocialLinks() {
        List<SocialLinksModel> list = gson.fromJson(sharedPreferences.getString("SOCIAL_LINKS", null),
                TypeToken.getParameterized(List.class, SocialLinksModel.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Fetches the slider banners (the study-pass slider when {@code studyPass}), keeps them and asks
     * the view to redraw; then refreshes the kept social links.
     */
    public void fetchSliderData(final RefreshView view, boolean studyPass) {
        Call<SliderResponse> call = studyPass
                ? ApiClient.getInstance().getService().getStudyPassSlider("-1", userId())
                : ApiClient.getInstance().getService().getSlider("-1", userId());
        call.enqueue(new Callback<SliderResponse>() {
            @Override
            public void onResponse(@NonNull Call<SliderResponse> call, @NonNull Response<SliderResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<SliderModel> data = response.body().getData();
                    sharedPreferences.edit().putString("SLIDER_DATA", gson.toJson(data == null ? new ArrayList<>() : data)).apply();
                } else if (response.code() == 404) {
                    sharedPreferences.edit().remove("SLIDER_DATA").apply();
                }
                view.onRefresh();
            }

            @Override
            public void onFailure(@NonNull Call<SliderResponse> call, @NonNull Throwable t) {
                view.onRefresh();
            }
        });
        fetchSocialLinks();
    }

    private void fetchSocialLinks() {
        ApiClient.getInstance().getService().getSocialLinks().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null && response.body().has("data")) {
                    sharedPreferences.edit().putString("SOCIAL_LINKS", gson.toJson(response.body().get("data"))).apply();
                } else if (response.code() == 404) {
                    sharedPreferences.edit().remove("SOCIAL_LINKS").apply();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
            }
        });
    }

    /** Fetches the approved testimonials for the view (an empty list when there are none). */
    public void getTestimonials(final ResultCallbacks view) {
        ApiClient.getInstance().getService().getApprovedTestimonials("-1").enqueue(new Callback<TestimonialsResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TestimonialsResponseModel> call, @NonNull Response<TestimonialsResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.setTestimonials(response.body().getData());
                } else {
                    view.setTestimonials(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(@NonNull Call<TestimonialsResponseModel> call, @NonNull Throwable t) {
                view.setTestimonials(new ArrayList<>());
            }
        });
    }

    private static int userId() {
        try {
            return Integer.parseInt(UserSession.getInstance().getUserId());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
