package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.TestOmrView;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * OMR tests of a PDF test series: the user's attempts (kept in the preferences under
 * "TEST_OMR_LIST"), the test picked and its status, and the OMR sheet fetched from the backend.
 */
public class TestOmrViewModel extends AndroidViewModel {
    private static final String OMR_LIST = "TEST_OMR_LIST";
    private static final Gson GSON = new Gson();
    private static TestOmrTestStatus status = TestOmrTestStatus.START;
    private static TestPdfModel selectedPdf;
    private static TestOmrModel currentOmr;

    public TestOmrViewModel(@NonNull Application application) {
        super(application);
    }

    private SharedPreferences prefs() {
        return AppUtils.getPreferences(getApplication());
    }

    private List<TestOmrModel> omrList() {
        List<TestOmrModel> list = GSON.fromJson(prefs().getString(OMR_LIST, null), new TypeToken<List<TestOmrModel>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public TestOmrTestStatus getTestStatus() {
        return status;
    }

    public void setTestStatus(TestOmrTestStatus testStatus) {
        status = testStatus;
    }

    public TestPdfModel getSelectedTestPdfModel() {
        return selectedPdf;
    }

    public void setSelectedTestPdfModel(TestPdfModel testPdfModel) {
        selectedPdf = testPdfModel;
    }

    public TestOmrModel getTestOMRModel() {
        return currentOmr;
    }

    public void setTestOMRModel(TestOmrModel testOmrModel) {
        currentOmr = testOmrModel;
    }

    /** The user's saved attempt of this test, or null. */
    public TestOmrModel getTestOmrFromList(TestPdfModel testPdfModel) {
        for (TestOmrModel model : omrList()) {
            if (model.getId() != null && model.getId().equals(testPdfModel.getId())) {
                return model;
            }
        }
        return null;
    }

    public boolean isTestOmrPresentInList(TestPdfModel testPdfModel) {
        return getTestOmrFromList(testPdfModel) != null;
    }

    /** Whether the user may attempt: they may, so the screen moves on (to the result when the attempt is completed). */
    public void checkAttempts(TestPdfModel testPdfModel, boolean isSubjective, TestOmrView view) {
        TestOmrModel saved = testPdfModel == null ? null : getTestOmrFromList(testPdfModel);
        view.moveToTest(saved != null && saved.getCompleted());
    }

    /** Keeps the attempt (its marked sheet) in the user's list, in place of an earlier one of the same test. */
    public void saveTestOmr(TestOmrModel testOmrModel) {
        List<TestOmrModel> list = omrList();
        list.removeIf(m -> m.getId() != null && m.getId().equals(testOmrModel.getId()));
        list.add(testOmrModel);
        prefs().edit().putString(OMR_LIST, GSON.toJson(list)).apply();
    }

    /** Drops the saved attempt of the test and starts it again. */
    public void reattemptTestOmr(TestPdfModel testPdfModel, TestOmrView view) {
        List<TestOmrModel> list = omrList();
        list.removeIf(m -> m.getId() != null && m.getId().equals(testPdfModel.getId()));
        prefs().edit().putString(OMR_LIST, GSON.toJson(list)).apply();
        status = TestOmrTestStatus.START;
        selectedPdf = testPdfModel;
        view.moveToTest(false);
    }

    /** The user's rank among the test's attempts for this score (get/get_omr_test_rank), handed to the result screen. */
    public void fetchUserRankDetail(String testId, String score, final TestOmrView view) {
        ApiClient.getInstance().getService().getOmrTestRank(com.appx.core.utils.UserSession.getInstance().getUserId(), testId, score)
                .enqueue(new Callback<com.appx.core.model.OmrUserRankModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.OmrUserRankModel> call, @NonNull Response<com.appx.core.model.OmrUserRankModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.setUserRankDetails(response.body().getData());
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.OmrUserRankModel> call, @NonNull Throwable t) {
            }
        });
    }

    /** Fetches the OMR sheet of the selected test, then opens the test (or tells the view it failed). */
    public void getTestOmrWithUrl(final TestOmrView view, boolean showLoader) {
        // the test just picked (TestSeriesViewModel.setSelectedTestPdfModel), not the one picked before it
        selectedPdf = GSON.fromJson(prefs().getString("SELECTED_TEST_PDF", null), TestPdfModel.class);
        String url = "get/test_omr?id=" + (selectedPdf == null ? "" : selectedPdf.getId());
        ApiClient.getInstance().getService().getTestOmr(url).enqueue(new Callback<TestOmrModel>() {
            @Override
            public void onResponse(@NonNull Call<TestOmrModel> call, @NonNull Response<TestOmrModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    currentOmr = response.body();
                    view.moveToTest(false);
                } else {
                    view.errorGeneratingReport();
                }
            }

            @Override
            public void onFailure(@NonNull Call<TestOmrModel> call, @NonNull Throwable t) {
                view.errorGeneratingReport();
            }
        });
    }
}
