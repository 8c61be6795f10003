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

    // ---- Test-series lists of the list screens, the selected series, and its tests ----

    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();
    private final List<TestSeriesModel> myTestSeries = new ArrayList<>();
    private final List<TestSeriesModel> liveTestSeries = new ArrayList<>();
    private final List<TestSeriesModel> allTestSeries = new ArrayList<>();
    /** The PDF (OMR) tests of the last series fetched by fetchTestTitle. */
    public final List<com.appx.core.model.TestPdfModel> testPDF = new ArrayList<>();
    private final java.util.Map<String, com.appx.core.model.TestPaperModel> testAttempts = new java.util.HashMap<>();

    private android.content.SharedPreferences prefs() {
        return com.appx.core.utils.AppUtils.getPreferences(getApplication());
    }

    private static <T> Callback<T> callback(java.util.function.Consumer<T> onSuccess, Runnable onFailure) {
        return new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    onSuccess.accept(response.body());
                } else {
                    onFailure.run();
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                onFailure.run();
            }
        };
    }

    private static void fill(List<TestSeriesModel> target, List<TestSeriesModel> data) {
        target.clear();
        if (data != null) {
            target.addAll(data);
        }
    }

    private static int userId() {
        try {
            return Integer.parseInt(com.appx.core.utils.UserSession.getInstance().getUserId());
        } catch (Exception e) {
            return -1;
        }
    }

    /** The series the user bought, handed to the view. */
    public void fetchMyTestSeries(final app.callbacks.QuizTestSeriesView view) {
        ApiClient.getInstance().getService().getPurchasedTestSeries(userId()).enqueue(callback(body -> {
            fill(myTestSeries, body.getData());
            // the bought series' paid status, read back by the test titles screen
            for (TestSeriesModel bought : myTestSeries) {
                new app.prinovex.PaidStatusStore(getApplication()).savePaidStatus(bought.getIsPaid(), app.prinovex.PurchaseCategory.TestSeries, bought.getId());
            }
            view.setMyTest();
            view.setTestSeries(new ArrayList<>(myTestSeries));
        }, view::setLayoutForNoConnection));
    }

    public List<TestSeriesModel> getMyTestSeries() {
        return myTestSeries;
    }

    public boolean isMyTestSeriesPresent() {
        return !myTestSeries.isEmpty();
    }

    /** The free test series (get/test_series_free), handed to the view. */
    public void fetchFreeTestSeries(final app.callbacks.QuizTestSeriesView view) {
        ApiClient.getInstance().getService().getFreeTestSeriesList(0).enqueue(callback(body -> {
            fill(freeTestSeries, body.getData());
            view.setTestSeries(new ArrayList<>(freeTestSeries));
        }, view::setLayoutForNoConnection));
    }

    /** The free test series last fetched (TestSeriesFragment8 redraws them on resume). */
    private final List<TestSeriesModel> freeTestSeries = new ArrayList<>();

    public List<TestSeriesModel> getFreeTestSeries() {
        return freeTestSeries;
    }

    /** The live test series, handed to the view. */
    public void fetchLiveTestSeries(final app.callbacks.QuizTestSeriesView view) {
        ApiClient.getInstance().getService().getLiveTestSeriesList(0).enqueue(callback(body -> {
            fill(liveTestSeries, body.getData());
            view.setTestSeries(new ArrayList<>(liveTestSeries));
        }, view::setLayoutForNoConnection));
    }

    public List<TestSeriesModel> getLiveTestSeries() {
        return liveTestSeries;
    }

    /** A page of all test series from {@code start} matching {@code search} (empty: all), handed to the view. */
    public void fetchAllTestSeries(final app.callbacks.QuizTestSeriesView view, int start, String search) {
        ApiClient.getInstance().getService().getAllTestSeriesList(start, search).enqueue(callback(body -> {
            List<TestSeriesModel> page = body.getData() == null ? new ArrayList<>() : body.getData();
            if (start == 0) {
                allTestSeries.clear();
            }
            allTestSeries.addAll(page);
            view.setTestSeries(page);
        }, view::setLayoutForNoConnection));
    }

    public List<TestSeriesModel> getAllTestSeries() {
        return allTestSeries;
    }

    /** The series of a course: shown by the screen, or its empty state. */
    public void fetchTestSeriesByCourseID(final app.ui.TestSeriesFragment3 view, String courseId, boolean folderCourse) {
        ApiClient.getInstance().getService().getTestSeriesByCourseId(0, String.valueOf(userId()), courseId, folderCourse ? "1" : "0").enqueue(callback(body -> {
            if (body.getData() == null || body.getData().isEmpty()) {
                view.showEmptyState();
            } else {
                view.showTestSeries(body.getData());
            }
        }, view::showEmptyState));
    }

    /** The subjects of a series (get/testseries_subjects), handed to the view (an empty list when there are none). */
    public void getTestSeriesSubjects(final app.callbacks.TestSeriesSubjectListener view, String testSeriesId) {
        ApiClient.getInstance().getService().getTestSeriesSubjectList(testSeriesId).enqueue(callback(body -> {
            view.setTestSeriesSubject(body.getData() == null ? new ArrayList<>() : new ArrayList<>(body.getData()));
        }, () -> view.setTestSeriesSubject(new ArrayList<>())));
    }

    /** Whether the list screen shows the user's own series. */
    public void setMyTestSeries(boolean myTestSeries) {
        prefs().edit().putBoolean("IS_MY_TEST_SERIES", myTestSeries).apply();
    }

    public void setHideSolution(boolean hideSolution) {
        prefs().edit().putBoolean("HIDE_SOLUTION", hideSolution).apply();
    }

    public boolean getHideSolution() {
        return prefs().getBoolean("HIDE_SOLUTION", false);
    }

    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        prefs().edit().putString("SELECTED_TEST_SERIES", GSON.toJson(testSeriesModel)).apply();
    }

    /** The test picked on a list screen, handed to the test screens. */
    public void setSelectedTestTitle(com.appx.core.model.TestTitleModel testTitleModel) {
        prefs().edit().putString("SELECTED_TEST_TITLE", GSON.toJson(testTitleModel)).apply();
    }

    /** Keeps a test paper (the test opened in the web view) by its test id; VideoQuizViewModel reads it back. */
    public void saveTestPaper(com.appx.core.model.TestPaperModel paper) {
        prefs().edit().putString("TEST_PAPER_" + paper.getId(), GSON.toJson(paper)).apply();
    }

    /** How the picked test opens (TEST_MODE: 1 attempt, 3 results). */
    public int getTestMode() {
        return prefs().getInt("TEST_MODE", 1);
    }

    /** The series picked on a list screen (null when none was picked). */
    public TestSeriesModel getSelectedTestSeriesModel() {
        return GSON.fromJson(prefs().getString("SELECTED_TEST_SERIES", null), TestSeriesModel.class);
    }

    /** The series picked on a list screen, handed to the tests screen (nothing when none was picked). */
    public void getSelectedTestSeries(app.callbacks.TestTitleListener view) {
        TestSeriesModel model = GSON.fromJson(prefs().getString("SELECTED_TEST_SERIES", null), TestSeriesModel.class);
        if (model != null) {
            view.setView(model);
        }
    }

    /** The series whose offline registration form opens next (OfflineTestFormActivity). */
    public void setOfflineTestSeries(TestSeriesModel testSeriesModel) {
        prefs().edit().putString("OFFLINE_TEST_SERIES", GSON.toJson(testSeriesModel)).apply();
    }

    public TestSeriesModel getOfflineTestSeries() {
        return GSON.fromJson(prefs().getString("OFFLINE_TEST_SERIES", null), TestSeriesModel.class);
    }

    public void setSelectedTestPdfModel(com.appx.core.model.TestPdfModel testPdfModel) {
        prefs().edit().putString("SELECTED_TEST_PDF", GSON.toJson(testPdfModel)).apply();
    }

    /** The tests of a series (titles, PDF tests, subjective tests), handed to the view. */
    public void fetchTestTitle(final app.callbacks.TestTitleListener view, TestSeriesModel testSeriesModel, boolean showLoader, int testTitleId) {
        if (showLoader) {
            view.loadingData(true);
        }
        java.util.HashMap<String, Object> query = new java.util.HashMap<>();
        query.put("testseriesid", testSeriesModel.getId());
        query.put("userid", userId());
        if (testTitleId != -1) {
            query.put("testtitleid", testTitleId);
        }
        ApiClient.getInstance().getService().getTestTitleList("get/test_titles", query).enqueue(callback(body -> {
            view.loadingData(false);
            keepTestTitles(body.getTestTitles());
            testPDF.clear();
            if (body.getTestPdfs() != null) {
                testPDF.addAll(body.getTestPdfs());
            }
            view.setTestTitle(body.getTestTitles() == null ? new ArrayList<>() : new ArrayList<>(body.getTestTitles()),
                    new ArrayList<>(testPDF),
                    body.getTestSubjective() == null ? new ArrayList<>() : new ArrayList<>(body.getTestSubjective()));
        }, () -> {
            view.loadingData(false);
            view.setLayoutForNoConnection();
        }));
    }

    /** Whether the user may attempt the test: the answer goes to the view. */
    public void getTestAttemptsCount(app.callbacks.TestTitleListener view, com.appx.core.model.TestTitleModel testTitleModel, boolean reattempt) {
        // Resuming an attempt or seeing its result takes no new attempt.
        if (!reattempt && isTestAttemptPresent(testTitleModel)) {
            view.testAttemptCountSuccess(testTitleModel, false);
            return;
        }
        // A new attempt: allowed while the user's attempts (Test_Series/check_test_attempts) are under the test's limit;
        // no record means no limit.
        ApiClient.getInstance().getService().checkTestAttempts(Integer.parseInt(testTitleModel.getId()), String.valueOf(userId()))
                .enqueue(new Callback<com.appx.core.model.AttemptTestModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.AttemptTestModel> call, @NonNull Response<com.appx.core.model.AttemptTestModel> response) {
                if (response.isSuccessful() && response.body() != null && !response.body().canAttempt()) {
                    view.testAttemptCountFailure(testTitleModel);
                } else {
                    view.testAttemptCountSuccess(testTitleModel, reattempt);
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.AttemptTestModel> call, @NonNull Throwable t) {
                view.setLayoutForNoConnection();
            }
        });
    }

    /** Subjective attempts kept on this device (none are kept yet: answers are uploaded). */
    private final java.util.Map<String, com.appx.core.model.TestSubjectiveAttemptModel> subjectiveAttempts = new java.util.HashMap<>();

    public boolean isTestSubjectivePresent(com.appx.core.model.TestSubjectiveModel model) {
        return model != null && subjectiveAttempts.containsKey(model.getTitle());
    }

    public com.appx.core.model.TestSubjectiveAttemptModel getTestSubjectiveAttemptPresent(com.appx.core.model.TestSubjectiveModel model) {
        return subjectiveAttempts.get(model.getTitle());
    }

    /** Keeps the tests of the series last fetched (getTestTitles) and which of them the user attempted. */
    private void keepTestTitles(List<com.appx.core.model.TestTitleModel> titles) {
        prefs().edit().putString("TEST_TITLES", GSON.toJson(titles == null ? new ArrayList<>() : titles)).apply();
        if (titles != null) {
            for (com.appx.core.model.TestTitleModel title : titles) {
                if (title.isAttempted() || title.isCompleted()) {
                    testAttempts.put(title.getId(), new com.appx.core.model.TestPaperModel(title, new ArrayList<>()));
                } else {
                    testAttempts.remove(title.getId());
                }
            }
        }
    }

    /** The tests of the series last fetched (an empty list before the first fetch). */
    public List<com.appx.core.model.TestTitleModel> getTestTitles() {
        List<com.appx.core.model.TestTitleModel> titles = GSON.fromJson(prefs().getString("TEST_TITLES", "[]"),
                new com.google.gson.reflect.TypeToken<List<com.appx.core.model.TestTitleModel>>() { }.getType());
        keepAttempts(titles);
        return titles;
    }

    private void keepAttempts(List<com.appx.core.model.TestTitleModel> titles) {
        for (com.appx.core.model.TestTitleModel title : titles) {
            if (title.isAttempted() || title.isCompleted()) {
                testAttempts.put(title.getId(), new com.appx.core.model.TestPaperModel(title, new ArrayList<>()));
            }
        }
    }

    /**
     * Fetches the user's attempt of the test with its question/answer urls (Test_Series/test_attempt_with_urls;
     * none yet for a new attempt), keeps it for the test screens (TEST_ATTEMPT_<test id>) and opens the test.
     */
    public void fetchTestAttemptWithUrl(final com.appx.core.adapter.TestTitleClickListener listener, final com.appx.core.model.TestTitleModel testTitleModel) {
        java.util.Map<String, String> query = new java.util.HashMap<>();
        query.put("test_id", testTitleModel.getId());
        query.put("user_id", String.valueOf(userId()));
        ApiClient.getInstance().getService().getTestAttemptWithUrls(query).enqueue(new Callback<com.appx.core.model.TestAttemptServerResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.TestAttemptServerResponseModel> call, @NonNull Response<com.appx.core.model.TestAttemptServerResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    prefs().edit().putString("TEST_ATTEMPT_" + testTitleModel.getId(), GSON.toJson(response.body())).apply();
                } else {
                    prefs().edit().remove("TEST_ATTEMPT_" + testTitleModel.getId()).apply();
                }
                listener.onTestTitleClicked(testTitleModel, false);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.TestAttemptServerResponseModel> call, @NonNull Throwable t) {
                listener.onTestTitleClicked(testTitleModel, false);
            }
        });
    }

    /**
     * Posts the offline registration form (post/offline_test) for the signed-in user; when the backend took it,
     * the form's listener goes on (to the payment), else the backend's answer shows.
     */
    public void postOfflineTestData(com.appx.core.model.OfflineTestFormModel formModel, final app.callbacks.FormListener listener) {
        java.util.Map<String, String> fields = formModel.toFields();
        fields.put("user_id", String.valueOf(userId()));
        ApiClient.getInstance().getService().postOfflineTest(fields).enqueue(new Callback<com.appx.core.model.GenericModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.GenericModel> call, @NonNull Response<com.appx.core.model.GenericModel> response) {
                if (response.isSuccessful()) {
                    listener.postedSuccessfully();
                } else {
                    android.widget.Toast.makeText(getApplication(), "Could not register: " + response.message(), android.widget.Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.GenericModel> call, @NonNull Throwable t) {
                android.widget.Toast.makeText(getApplication(), "No connection", android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    public boolean isTestAttemptPresent(com.appx.core.model.TestTitleModel testTitleModel) {
        return testAttempts.containsKey(testTitleModel.getId());
    }

    public com.appx.core.model.TestPaperModel getTestAttemptPresent(com.appx.core.model.TestTitleModel testTitleModel) {
        return testAttempts.get(testTitleModel.getId());
    }

    /** Sets how the picked test opens (TEST_MODE: 1 attempt, 2 resume, 3 results). */
    public void setTestMode(int mode) {
        prefs().edit().putInt("TEST_MODE", mode).apply();
    }

    /** The quiz test series (free weekly tests), handed to the view. */
    public void fetchQuizTestSeries(final app.callbacks.QuizTestSeriesView view) {
        ApiClient.getInstance().getService().getQuizTestSeriesList(0).enqueue(callback(body -> {
            view.setQuizTestSeries(body.getData() == null ? new ArrayList<>() : new ArrayList<>(body.getData()));
        }, view::setLayoutForNoConnection));
    }

    public void setSelectedQuizTestSeries(com.appx.core.model.QuizTestSeriesDataModel model) {
        prefs().edit().putString("SELECTED_QUIZ_TEST_SERIES", GSON.toJson(model)).apply();
    }

    /** The quiz series picked on the list screen, handed to its papers screen (nothing when none was picked). */
    public void getSelectedQuizTestSeries(app.callbacks.TestTitleListener view) {
        com.appx.core.model.QuizTestSeriesDataModel model = GSON.fromJson(prefs().getString("SELECTED_QUIZ_TEST_SERIES", null), com.appx.core.model.QuizTestSeriesDataModel.class);
        if (model != null) {
            view.setView(model);
        }
    }

    /** The papers of a quiz test series (optionally of one subject; "-1": all), handed to the view. */
    public void fetchQuizTestTitles(final app.callbacks.TestTitleListener view, String quizTestSeriesId, String subjectId) {
        view.loadingData(true);
        java.util.HashMap<String, Object> query = new java.util.HashMap<>();
        query.put("testseriesid", quizTestSeriesId);
        query.put("userid", userId());
        if (!"-1".equals(subjectId)) {
            query.put("subjectid", subjectId);
        }
        ApiClient.getInstance().getService().getTestTitleList("get/quiz_test_titles", query).enqueue(callback(body -> {
            view.loadingData(false);
            testPDF.clear();
            if (body.getTestPdfs() != null) {
                testPDF.addAll(body.getTestPdfs());
            }
            view.setTestTitle(body.getTestTitles() == null ? new ArrayList<>() : new ArrayList<>(body.getTestTitles()),
                    new ArrayList<>(testPDF),
                    body.getTestSubjective() == null ? new ArrayList<>() : new ArrayList<>(body.getTestSubjective()));
        }, () -> {
            view.loadingData(false);
            view.setLayoutForNoConnection();
        }));
    }

    /** The subjective test picked on a list screen, handed to TestSubjectiveActivity. */
    public void setSelectedTestSubjective(com.appx.core.model.TestSubjectiveModel model) {
        prefs().edit().putString("SELECTED_TEST_SUBJECTIVE", GSON.toJson(model)).apply();
    }

    /** Clears the user's attempt of the test on the backend, then opens it afresh. */
    public void reattemptTest(final com.appx.core.model.TestTitleModel testTitleModel, final app.callbacks.TestTitleListener view) {
        ApiClient.getInstance().getService().getReattemptStatus(new com.appx.core.model.ReattemptTestModel(String.valueOf(userId()), testTitleModel.getId())).enqueue(callback(body -> {
            testAttempts.remove(testTitleModel.getId());
            view.loadingData(false);
            view.setTestMode(1);
            view.selectTestTitle(testTitleModel);
        }, () -> {
            view.loadingData(false);
            view.setLayoutForNoConnection();
        }));
    }
}
