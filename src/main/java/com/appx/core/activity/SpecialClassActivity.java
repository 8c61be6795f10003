/*
 * Hosts SpecialClassFragment in the live-class layout and gives it the Special Class title through
 * its title field before the first commit.
 */
package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.R;

import app.ui.SpecialClassFragment;

/** Host of the Special Class screen, opened from the home screen's Special Class tile. */
public class SpecialClassActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_live_class);
        setTitle(R.string.home4_title_special_class);
        // Skipped on re-creation, when the fragment manager brings back the earlier fragment.
        if (savedInstanceState == null) {
            SpecialClassFragment fragment = new SpecialClassFragment();
            fragment.title = getString(R.string.home4_title_special_class);
            getSupportFragmentManager().beginTransaction().replace(R.id.live_class_container, fragment).commit();
        }
    }
}
