/*
 * Shows LiveClassFragment under the "title" extra, falling back to a string resource for the
 * window title when the extra is missing. The fragment gets the title too, as an empty string
 * instead of null, and is added only on a fresh start.
 */
package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.R;

import app.ui.LiveClassFragment;

/** Host of the Live Classes screen, opened from the home screen's tile (extra "title"). */
public class NavigationLiveClassActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_live_class);
        String title = getIntent().getStringExtra("title");
        setTitle(title != null ? title : getString(R.string.home4_title_navigation_live_class));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.live_class_container, new LiveClassFragment(title != null ? title : "")).commit();
        }
    }
}
