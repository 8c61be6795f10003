/*
 * Hosts ShortsFragment under the "title" extra, or under the Shorts string when that extra is null
 * or empty.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.utils.AppUtils;

import app.ui.ShortsFragment;

/** Host of the Shorts screen (ShortsFragment), opened from the home screen's Shorts tile. */
public class ShortsActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String title = getIntent().getStringExtra("title");
        setTitle(!AppUtils.isNullOrEmpty(title) ? title : getString(R.string.home4_title_shorts));
        ((TextView) findViewById(R.id.screen_host_title)).setText(getTitle());
        // The fragment is added only on first creation. On re-creation the fragment manager
        // restores the earlier one, and replacing it would start the screen afresh.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new ShortsFragment()).commit();
        }
    }
}
