package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/**
 * Host of the Test Pass screen, opened from the home screen. A "title" extra, when given, names the screen. It shows
 * the test-series categories as the test-series home does (TestSeriesCategoriesFragment, not standalone).
 */
public class TestPassNewActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quiz);
        String title = getIntent().getStringExtra("title");
        if (title == null || title.trim().isEmpty()) {
            title = getString(R.string.home3_title_test_pass);
        }
        setTitle(title);
        ((TextView) findViewById(R.id.screen_title)).setText(title);
        if (savedInstanceState == null) {
            com.appx.core.fragment.TestSeriesCategoriesFragment categories = new com.appx.core.fragment.TestSeriesCategoriesFragment();
            categories.standalone = false;
            getSupportFragmentManager().beginTransaction().add(R.id.container_parent, categories).commit();
        }
    }
}
