package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.model.TestTitleModel;

import app.ui.TestAttemptFragment;
import app.ui.TestDetailFragment;

/** Host of a test: first its details and terms (TestDetailFragment), then the test the user starts from there. */
public class TestActivity extends CustomAppCompatActivity {
    public TestTitleModel currentTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        // opened without a picked test (SELECTED_TEST_TITLE, set by the screen that lists it): nothing to show
        if (new androidx.lifecycle.ViewModelProvider(this).get(com.appx.core.viewmodel.TestViewModel.class).getSelectedTestTitle() == null) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new TestDetailFragment()).commit();
        }
    }

    /** Starts the chosen test: the details give way to the test itself (its questions, TestAttemptFragment). */
    public void startTest(TestTitleModel test) {
        currentTest = test;
        ((TextView) findViewById(R.id.screen_host_title)).setText(test.getTitle());
        getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new TestAttemptFragment()).commit();
    }
}
