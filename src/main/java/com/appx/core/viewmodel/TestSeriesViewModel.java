package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSeriesResponseModel;
import com.appx.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.appx.core.model.testSeriesModels.TestSeriesCategoryModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.TestSeriesCategoriesView;
import app.callbacks.TestSeriesView;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Test series: the categories (exams) they are sorted under and the series of one category. */
public class TestSeriesViewModel extends AndroidViewModel {
    /** Paths of the test-series calls that AppApi takes as a URL (relative to the API's base URL). */
    static final String TEST_SERIES_CATEGORIES_PATH = "get/test_series_categories";
    static final String TEST_SERIES_BY_EXAM_PATH = "get/test_series_by_exam";

    public TestSeriesViewModel(@NonNull Application application) {
        super(application);
    }

    /** Fetches the test-series categories for the view (an empty list when there are none). */
    public void getTestSeriesCategories(final TestSeriesCategoriesView view) {
        ApiClient.getInstance().getService().getTestCategory(TEST_SERIES_CATEGORIES_PATH, null).enqueue(new Callback<TestSeriesCategoriesResponse>() {
            @Override
            public void onResponse(@NonNull Call<TestSeriesCategoriesResponse> call, @NonNull Response<TestSeriesCategoriesResponse> response) {
                List<TestSeriesCategoryModel> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                view.setTestSeriesCategories(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFailure(@NonNull Call<TestSeriesCategoriesResponse> call, @NonNull Throwable t) {
                view.setTestSeriesCategories(new ArrayList<>());
            }
        });
    }

    /**
     * Fetches all the test series of the exam {@code examId} matching {@code search} (empty: all)
     * and hands them to the view (an empty list when there are none); a failed call shows the
     * view's no-result layout.
     */
    public void getTestSeriesByExamId(final TestSeriesView view, String search, String examId) {
        ApiClient.getInstance().getService().getTestSeriesByExam(TEST_SERIES_BY_EXAM_PATH, "-1", examId, search).enqueue(new Callback<TestSeriesResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TestSeriesResponseModel> call, @NonNull Response<TestSeriesResponseModel> response) {
                List<TestSeriesModel> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                view.setTestSeriesList(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFailure(@NonNull Call<TestSeriesResponseModel> call, @NonNull Throwable t) {
                view.setNoResultLayout(t.getMessage());
            }
        });
    }
}
