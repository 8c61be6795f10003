package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.RankModel;
import com.appx.core.model.RankResponse;
import com.appx.core.model.TestAnalysisModel;
import com.appx.core.model.TestAnalysisUrlModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TopScorersResponseModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.RankCallback;
import app.callbacks.ScoreListView;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A test's result screens: the test the user picked (SELECTED_TEST_TITLE in the app's preferences,
 * written when a test title is chosen), the user's rank in it and the test's analysis.
 */
public class TestViewModel extends AndroidViewModel {
    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public TestViewModel(@NonNull Application application) {
        super(application);
        this.sharedPreferences = AppUtils.getPreferences(application);
    }

    /** The test title the user picked last (null when none was picked). */
    public TestTitleModel getSelectedTestTitle() {
        return gson.fromJson(sharedPreferences.getString("SELECTED_TEST_TITLE", null), TestTitleModel.class);
    }

    /** Fetches the user's rank for the given marks in the selected test and hands it to the view. */
    public void getTestRank(final RankCallback view, double marks) {
        TestTitleModel title = getSelectedTestTitle();
        ApiClient.getInstance().getService().getTestRank(Integer.parseInt(title.getId()),
                UserSession.getInstance().getUserId(), marks, title.getTestSeriesId()).enqueue(new Callback<RankResponse>() {
            @Override
            public void onResponse(@NonNull Call<RankResponse> call, @NonNull Response<RankResponse> response) {
                RankResponse body = response.body();
                if (response.isSuccessful() && body != null && body.getData() != null && !body.getData().isEmpty()) {
                    RankModel rank = body.getData().get(0);
                    view.showRank(rank);
                }
            }

            @Override
            public void onFailure(@NonNull Call<RankResponse> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Fetches where the selected test's analysis is kept, then the analysis itself, and hands it to
     * the view. A test without an analysis shows none.
     */
    public void testAnalysisUrl(final RankCallback view) {
        TestTitleModel title = getSelectedTestTitle();
        Map<String, String> options = new HashMap<>();
        options.put("testtitleid", title.getId());
        ApiClient.getInstance().getService().getTestAnalysisFromSource(options).enqueue(new Callback<TestAnalysisUrlModel>() {
            @Override
            public void onResponse(@NonNull Call<TestAnalysisUrlModel> call, @NonNull Response<TestAnalysisUrlModel> response) {
                TestAnalysisUrlModel body = response.body();
                if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().isEmpty()
                        || AppUtils.isNullOrEmpty(body.getData().get(0).getUrl())) {
                    return;
                }
                ApiClient.getInstance().getService().getTestAnalysis(body.getData().get(0).getUrl())
                        .enqueue(new Callback<TestAnalysisModel>() {
                            @Override
                            public void onResponse(@NonNull Call<TestAnalysisModel> call, @NonNull Response<TestAnalysisModel> response) {
                                if (response.isSuccessful() && response.body() != null) {
                                    view.showAnalysis(response.body());
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<TestAnalysisModel> call, @NonNull Throwable t) {
                            }
                        });
            }

            @Override
            public void onFailure(@NonNull Call<TestAnalysisUrlModel> call, @NonNull Throwable t) {
            }
        });
    }

    /** Fetches the test's top scorers and hands them to the view; none (or a failure) empties the list. */
    public void fetchTopScorers(String testId, final ScoreListView view) {
        ApiClient.getInstance().getService().getTopTestScorers(testId).enqueue(new Callback<TopScorersResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TopScorersResponseModel> call, @NonNull Response<TopScorersResponseModel> response) {
                TopScorersResponseModel body = response.body();
                if (response.isSuccessful() && body != null && body.getData() != null && !body.getData().isEmpty()) {
                    view.setList(new java.util.ArrayList<Object>(body.getData()));
                } else {
                    view.setEmptyList();
                }
            }

            @Override
            public void onFailure(@NonNull Call<TopScorersResponseModel> call, @NonNull Throwable t) {
                view.setEmptyList();
            }
        });
    }
    /** Sends the attempt's update (end_test_attemptv4, for user s and test testId) and hands the answer to the callback. */
    public static void updateTestAttempt(TestViewModel viewModel, app.callbacks.TestAttemptCallback callback, String s, String testId,
            com.appx.core.model.UpdateTestAttemptRequestModel request) {
        java.util.Map<String, String> query = new java.util.HashMap<>();
        query.put("userid", s);
        query.put("testid", testId);
        ApiClient.getInstance().getService().endTestSeriesAttempt(request, query).enqueue(new Callback<com.appx.core.model.TestAttemptServerResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.TestAttemptServerResponseModel> call,
                    @NonNull Response<com.appx.core.model.TestAttemptServerResponseModel> response) {
                callback.testAttemptUpdated(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.TestAttemptServerResponseModel> call, @NonNull Throwable t) {
                callback.testAttemptUpdated(null);
            }
        });
    }
}
