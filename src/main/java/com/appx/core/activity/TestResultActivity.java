package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.TestAttemptServerResponseModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.TestViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.api.ApiClient;
import app.ui.TestResultFragment2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Host of a test's result screens, opened for the picked test (SELECTED_TEST_TITLE) in result mode: it fetches
 * the user's attempt of it (Test_Series/test_attempt_with_urls: the answered paper and the solutions in the
 * test's two languages) and shows the result (TestResultFragment2) in its container (solution_container, where
 * the solutions lists open a full solution); refresh shows the result again from the start.
 */
public class TestResultActivity extends CustomAppCompatActivity {
    /** The attempt that the result shows; the solution tabs' "see more" reviews it again. */
    public JsonObject attempt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result);
        TestTitleModel test = new ViewModelProvider(this).get(TestViewModel.class).getSelectedTestTitle();
        if (test == null) {
            return;
        }
        changeToolbarTitle(test.getTitle());
        Map<String, String> query = new HashMap<>();
        query.put("test_id", test.getId());
        String userId = UserSession.getInstance().getUserId();
        query.put("user_id", userId == null ? "" : userId);
        ApiClient.getInstance().getService().getTestAttemptWithUrls(query).enqueue(new Callback<TestAttemptServerResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TestAttemptServerResponseModel> call, @NonNull Response<TestAttemptServerResponseModel> response) {
                JsonElement data = response.body() == null ? null : response.body().getData();
                if (data != null && data.isJsonArray()) {
                    data = data.getAsJsonArray().size() > 0 ? data.getAsJsonArray().get(0) : null;
                }
                if (data == null || !data.isJsonObject() || !data.getAsJsonObject().has("test_paper")) {
                    Toast.makeText(TestResultActivity.this, R.string.no_test_result, Toast.LENGTH_SHORT).show();
                    return;
                }
                showResult(data.getAsJsonObject());
            }

            @Override
            public void onFailure(@NonNull Call<TestAttemptServerResponseModel> call, @NonNull Throwable t) {
                Toast.makeText(TestResultActivity.this, R.string.no_test_result, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showResult(JsonObject attempt) {
        this.attempt = attempt;
        Gson gson = new Gson();
        TestPaperModel paper = gson.fromJson(attempt.get("test_paper"), TestPaperModel.class);
        java.lang.reflect.Type type = new TypeToken<List<TestQuestionSolutionModel>>() { }.getType();
        List<TestQuestionSolutionModel> solutions = attempt.has("solutions") ? gson.fromJson(attempt.get("solutions"), type) : new ArrayList<>();
        List<TestQuestionSolutionModel> secondary = attempt.has("secondary_solutions") ? gson.fromJson(attempt.get("secondary_solutions"), type) : new ArrayList<>();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.solution_container, new TestResultFragment2(paper, solutions, secondary), "TestResultFragment2")
                .commitAllowingStateLoss();
    }

    /** Shows the result screens again, as when the activity was opened. */
    public void refresh() {
        recreate();
    }

    /** Shows the result's test title as the screen's (action bar) title. */
    public void changeToolbarTitle(String title) {
        setTitle(title);
    }
}
