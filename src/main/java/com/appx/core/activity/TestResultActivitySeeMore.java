/*
 * Picks one of two screens from the launching intent's extras. An "attempt" JSON string is parsed
 * into its test paper and both solution lists, a missing list becoming empty, and these go to the
 * review fragment with the tab number. Without it, the plain screen host shows the top-scorer
 * report only when every required piece is present.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.OverviewEntity;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.ui.OverviewReportFragment;
import app.ui.TestReviewFragment;

/**
 * "See all" of a test result's top scorers (TestResultFragment: selectedTab 99 with the result's
 * overviewEntity as JSON): the picked test's whole top-scorer list (OverviewReportFragment). The
 * solution tabs' "see more" (selectedTab 1-3 with the result's attempt as JSON) reviews that tab's
 * questions (TestReviewFragment) in solution_container, where a tapped question's solution opens.
 */
public class TestResultActivitySeeMore extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String attempt = getIntent().getStringExtra("attempt");
        // The attempt extra takes priority; the return below means the top-scorer branch is never
        // reached when it is present.
        if (attempt != null) {
            setContentView(R.layout.activity_test_result);
            setTitle("Test Result");
            // Fragments are added only on first creation; after recreation the restored fragment
            // keeps its state and the JSON is not parsed again.
            if (savedInstanceState == null) {
                Gson gson = new Gson();
                JsonObject record = JsonParser.parseString(attempt).getAsJsonObject();
                java.lang.reflect.Type type = new TypeToken<List<TestQuestionSolutionModel>>() { }.getType();
                List<TestQuestionSolutionModel> solutions = record.has("solutions") ? gson.fromJson(record.get("solutions"), type) : new ArrayList<>();
                List<TestQuestionSolutionModel> secondary = record.has("secondary_solutions") ? gson.fromJson(record.get("secondary_solutions"), type) : new ArrayList<>();
                // A missing selectedTab extra becomes 0 and is passed to TestReviewFragment as is.
                getSupportFragmentManager().beginTransaction().replace(R.id.solution_container, new TestReviewFragment(getIntent().getIntExtra("selectedTab", 0),
                        gson.fromJson(record.get("test_paper"), TestPaperModel.class), solutions, secondary)).commit();
            }
            return;
        }
        setContentView(R.layout.activity_screen_host);
        setTitle("Test Result");
        ((TextView) findViewById(R.id.screen_host_title)).setText("Test Result");
        TestTitleModel test = new ViewModelProvider(this).get(TestViewModel.class).getSelectedTestTitle();
        String overview = getIntent().getStringExtra("overviewEntity");
        // Any other case, such as a different tab number, no selected test or no overview JSON,
        // leaves the container empty under the "Test Result" title.
        if (savedInstanceState == null && getIntent().getIntExtra("selectedTab", 0) == 99 && test != null && overview != null) {
            ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.top_scorers);
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container,
                    new OverviewReportFragment(test.getId(), new Gson().fromJson(overview, OverviewEntity.class))).commit();
        }
    }
}
