/*
 * Shows the user's result for the OMR test selected in TestOmrViewModel. onCreate takes the saved
 * attempt for that test, or a blank one, and then fetches the server's result. When that result
 * carries a score, it becomes a TestOmrResultOverviewModel shown by TestOmrResultFragment with no
 * back-stack entry. The ScoreListView callbacks later put OmrResultFragment over it on the back
 * stack, so Back returns to the result.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.TestAttemptServerResponseModel;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrResultOverviewModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.ScoreListView;
import app.network.api.ApiClient;
import app.ui.OmrResultFragment;
import app.ui.TestOmrResultFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Host of an OMR test's result, opened for the picked PDF test (TestOmrViewModel's selected test) once its attempt is
 * completed: it fetches the user's result of it (test_omr/test_attempt_with_urls: score, accuracy, counts) and shows it
 * (TestOmrResultFragment) with the user's saved attempt; the result's "top scorers" show the test's top scorers
 * (OmrResultFragment) over it.
 */
public class TestOmrResultActivity extends CustomAppCompatActivity implements ScoreListView {
    /**
     * The attempt given to both fragments. It is set in onCreate, read by the top-scorer
     * callbacks, and stays null if no test was selected.
     */
    private TestOmrModel attempt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_omr_result);
        setTitle("OMR Result");
        TestOmrViewModel viewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        TestPdfModel test = viewModel.getSelectedTestPdfModel();
        // Unlike the other OMR screens, a missing test leaves this one open with its default title
        // and an empty container.
        if (test == null) {
            return;
        }
        setTitle(test.getTitle());
        attempt = viewModel.getTestOmrFromList(test);
        if (attempt == null) {
            // Falls back to a fresh attempt for the test, so the fragments get a non-null model
            // even when no saved copy is found.
            attempt = new TestOmrModel(test);
        }
        Map<String, String> query = new HashMap<>();
        query.put("test_id", test.getId());
        query.put("user_id", UserSession.getInstance().getUserId());
        ApiClient.getInstance().getService().getOmrTestAttemptWithUrls(query).enqueue(new Callback<TestAttemptServerResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TestAttemptServerResponseModel> call, @NonNull Response<TestAttemptServerResponseModel> response) {
                // The data field may be an object or an array. An array is reduced to its first
                // element, and an empty array counts as no result.
                JsonElement data = response.body() == null ? null : response.body().getData();
                if (data != null && data.isJsonArray()) {
                    data = data.getAsJsonArray().size() > 0 ? data.getAsJsonArray().get(0) : null;
                }
                // A payload without a "score" key is treated as no result and never reaches the
                // fragment.
                if (data == null || !data.isJsonObject() || !data.getAsJsonObject().has("score")) {
                    Toast.makeText(TestOmrResultActivity.this, R.string.omr_no_result, Toast.LENGTH_SHORT).show();
                    return;
                }
                TestOmrResultFragment fragment = new TestOmrResultFragment();
                fragment.testOmrModel = attempt;
                fragment.testOmrResultOverviewModel = new Gson().fromJson(data, TestOmrResultOverviewModel.class);
                show(fragment, false);
            }

            @Override
            public void onFailure(@NonNull Call<TestAttemptServerResponseModel> call, @NonNull Throwable t) {
                Toast.makeText(TestOmrResultActivity.this, R.string.omr_no_result, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void show(Fragment fragment, boolean over) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.omr_result_container, fragment);
        if (over) {
            transaction.addToBackStack(null);
        }
        // commitAllowingStateLoss lets this run from a network callback that may arrive after the
        // activity saved its state.
        transaction.commitAllowingStateLoss();
    }

    /** The test's top scorers (TestViewModel.fetchTopScorers from the result's button): shown over the result. */
    @Override
    public void setList(List<Object> scores) {
        show(OmrResultFragment.newInstance(new ArrayList(scores), attempt), true);
    }

    @Override
    public void setEmptyList() {
        // An empty list still opens the top-scorer screen, with no rows.
        show(OmrResultFragment.newInstance(new ArrayList(), attempt), true);
    }
}
