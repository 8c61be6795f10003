package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.appx.core.R;

import app.callbacks.TestSeriesListener;
import app.ui.TestTitleFragment;

/**
 * Host of the tests of the selected test series (TestTitleFragment). Extras (course series, TestSeriesFragment3):
 * "isPurchased" (the course's paid status), "subjectId" (the subject picked, if any); without them the series'
 * own paid status holds. The fragment fetches the tests when it is first shown.
 */
public class NewTestTitleActivity extends CustomAppCompatActivity implements TestSeriesListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle("Tests");
        ((TextView) findViewById(R.id.screen_host_title)).setText("Tests");
        if (savedInstanceState == null) {
            TestTitleFragment fragment = new TestTitleFragment();
            fragment.setPurchaseStatus(getIntent().getStringExtra("isPurchased"));
            fragment.selectedSubjectId = getIntent().getStringExtra("subjectId");
            fragment.requestReload();
            getSupportFragmentManager().beginTransaction().add(R.id.screen_host_container, fragment).commit();
        }
    }

    /** The series heading of the host shows only while the tests screen (which has its own header) is not shown. */
    public void setTestSeriesHeadingVisibility(boolean visible) {
        findViewById(R.id.screen_host_title).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
