package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.SelectedSubjectiveTest;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Subjective tests: fetches one by id for a screen and keeps the one picked for the subjective-test screens. */
public class TestSubjectiveViewModel extends AndroidViewModel {
    private final Gson gson = new Gson();

    public TestSubjectiveViewModel(@NonNull Application application) {
        super(application);
    }

    private SharedPreferences prefs() {
        return AppUtils.getPreferences(getApplication());
    }

    /** Fetches subjective test {@code testId} (get/test_subjective_by_id), keeps it as the picked one and hands it to the view. */
    public void getTestSubjectiveAttemptById(final listeners.TestTitleListener view, String testId) {
        ApiClient.getInstance().getService().getSubTutorVideo(testId).enqueue(new Callback<SelectedSubjectiveTest>() {
            @Override
            public void onResponse(@NonNull Call<SelectedSubjectiveTest> call, @NonNull Response<SelectedSubjectiveTest> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    setSelectedTestSubjective(response.body().getData());
                    view.setView(response.body().getData());
                }
            }

            @Override
            public void onFailure(@NonNull Call<SelectedSubjectiveTest> call, @NonNull Throwable t) {
            }
        });
    }

    public void setSelectedTestSubjective(TestSubjectiveModel model) {
        prefs().edit().putString("SELECTED_TEST_SUBJECTIVE", gson.toJson(model)).apply();
    }

    /** The subjective test picked last, or null. */
    public TestSubjectiveModel getSelectedTestSubjective() {
        return gson.fromJson(prefs().getString("SELECTED_TEST_SUBJECTIVE", null), TestSubjectiveModel.class);
    }
}
