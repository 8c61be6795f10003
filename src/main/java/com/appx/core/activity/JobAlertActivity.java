package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.ExamTabsFragment;

/** Host of the Job Alerts screen, opened from the home screen: the job-alert tabs under the tile's title. */
public class JobAlertActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String title = getIntent().getStringExtra("title");
        if (title == null) title = getString(R.string.home4_title_job_alert);
        setTitle(title);
        ((TextView) findViewById(R.id.screen_host_title)).setText(title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new ExamTabsFragment(title)).commit();
        }
    }
}
