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

    /** A screen shown the user's result of a subjective test: the evaluated attempt, or null while there is none. */
    public interface SubjectiveResultListener {
        void setResult(com.appx.core.model.TestSubjectiveResultModel result);
    }

    /** A screen listing a subjective test's top scorers (empty while there are none). */
    public interface TopScorersListener {
        void setTopScorers(java.util.List<com.appx.core.model.TopScorerModel> scorers);
    }

    /** Fetches the user's evaluated attempt of subjective test {@code testId} (get/getsubjectivetestattempt). */
    public void getSubjectiveTestAttempt(final SubjectiveResultListener view, String testId) {
        ApiClient.getInstance().getService().getSubjectiveTestAttempt(com.appx.core.utils.UserSession.getInstance().getUserId(), testId)
                .enqueue(new Callback<com.appx.core.model.TestSubjectiveResponseResultModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.TestSubjectiveResponseResultModel> call, @NonNull Response<com.appx.core.model.TestSubjectiveResponseResultModel> response) {
                boolean found = response.isSuccessful() && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty();
                view.setResult(found ? response.body().getData().get(0) : null);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.TestSubjectiveResponseResultModel> call, @NonNull Throwable t) {
                view.setResult(null);
            }
        });
    }

    /** Fetches the top scorers of subjective test {@code testId} (get/get_top_subjective_test_scorers), best first. */
    public void fetchTopScorers(final TopScorersListener view, String testId) {
        ApiClient.getInstance().getService().getTopSubjectiveTestScorers(testId).enqueue(new Callback<com.appx.core.model.TopScorersResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.TopScorersResponseModel> call, @NonNull Response<com.appx.core.model.TopScorersResponseModel> response) {
                boolean found = response.isSuccessful() && response.body() != null && response.body().getData() != null;
                view.setTopScorers(found ? response.body().getData() : new java.util.ArrayList<>());
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.TopScorersResponseModel> call, @NonNull Throwable t) {
                view.setTopScorers(new java.util.ArrayList<>());
            }
        });
    }
}
