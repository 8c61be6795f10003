package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appx.core.R;

import app.callbacks.TestSeriesListener;
import app.prinovex.ConfigAccessor;
import app.ui.TelegramFragment2;
import app.ui.TestTitleFragment;

/**
 * Host of the tests of the selected test series (TestTitleFragment). Extras (course series, TestSeriesFragment3):
 * "isPurchased" (the course's paid status), "subjectId" (the subject picked, if any); without them the series'
 * own paid status holds. The fragment fetches the tests when it is first shown. A link under the title opens
 * the series' group links (TelegramFragment2).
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
        // the series' group links (TelegramFragment2), under the title the configuration gives them
        TextView links = new TextView(this);
        links.setId(R.id.test_series_links);
        links.setPadding(32, 16, 32, 16);
        links.setText(ConfigAccessor.getTestTelegramTitle());
        links.setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.screen_host_container, new TelegramFragment2()).addToBackStack(null).commit());
        ((LinearLayout) findViewById(R.id.screen_host_title).getParent()).addView(links, 1);
    }

    /** The series heading of the host shows only while the tests screen (which has its own header) is not shown. */
    public void setTestSeriesHeadingVisibility(boolean visible) {
        findViewById(R.id.screen_host_title).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
