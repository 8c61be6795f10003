package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.OverviewEntity;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.gson.Gson;

import app.ui.OverviewReportFragment;

/**
 * "See all" of a test result's top scorers (TestResultFragment: selectedTab 99 with the result's
 * overviewEntity as JSON): the picked test's whole top-scorer list (OverviewReportFragment). The
 * solution tabs' "see more" (selectedTab 1-3) carries no solutions, so it shows the title only.
 */
public class TestResultActivitySeeMore extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle("Test Result");
        ((TextView) findViewById(R.id.screen_host_title)).setText("Test Result");
        TestTitleModel test = new ViewModelProvider(this).get(TestViewModel.class).getSelectedTestTitle();
        String overview = getIntent().getStringExtra("overviewEntity");
        if (savedInstanceState == null && getIntent().getIntExtra("selectedTab", 0) == 99 && test != null && overview != null) {
            ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.top_scorers);
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container,
                    new OverviewReportFragment(test.getId(), new Gson().fromJson(overview, OverviewEntity.class))).commit();
        }
    }
}
