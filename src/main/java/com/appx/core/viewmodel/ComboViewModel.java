package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.ComboResponseModel;
import com.appx.core.model.CourseModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Course combos (get/getcombo), kept in the app's preferences (COMBOS) so the screen shows the last ones at once. */
public class ComboViewModel extends AndroidViewModel {
    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public ComboViewModel(@NonNull Application application) {
        super(application);
        this.sharedPreferences = AppUtils.getPreferences(application);
    }

    /** The combos of the last fetch (empty before the first one). */
    public List<CourseModel> getCombo() {
        List<CourseModel> list = gson.fromJson(sharedPreferences.getString("COMBOS", null),
                TypeToken.getParameterized(List.class, CourseModel.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Fetches the combos, keeps them and shows them on the screen. */
    public void fetchCombos(final app.ui.ComboListFragment view) {
        fetchCombos(view::showCombos);
    }

    /** Fetches the combos, keeps them and hands them on (the courses home adds its Combos tab when there are any). */
    public void fetchCombos(final androidx.core.util.Consumer<List<CourseModel>> view) {
        ApiClient.getInstance().getService().getCombo(0, UserSession.getInstance().getUserId()).enqueue(new Callback<ComboResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ComboResponseModel> call, @NonNull Response<ComboResponseModel> response) {
                List<CourseModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                if (response.isSuccessful() || response.code() == 404) {
                    sharedPreferences.edit().putString("COMBOS", gson.toJson(data)).apply();
                } else {
                    data = getCombo();
                }
                view.accept(data);
            }

            @Override
            public void onFailure(@NonNull Call<ComboResponseModel> call, @NonNull Throwable t) {
                view.accept(getCombo());
            }
        });
    }
}
