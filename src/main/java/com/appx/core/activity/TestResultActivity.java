package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.R;

/**
 * Host of a test's result screens: they are shown in its container (test_result_container);
 * refresh shows the result again from the start.
 */
public class TestResultActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result);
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
