/*
 * Takes the title from the "title" extra, or a default string when it is missing. It shows that
 * title in the host's title view and places CurrentAffairsFragment2 in the host container.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.utils.AppUtils;

import app.ui.CurrentAffairsFragment2;

/** Host of the Bytes screen (CurrentAffairsFragment2), opened from the home screen's bytes tile. */
public class CurrentAffairsByteActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String title = getIntent().getStringExtra("title");
        setTitle(!AppUtils.isNullOrEmpty(title) ? title : getString(R.string.home4_title_current_affairs_byte));
        ((TextView) findViewById(R.id.screen_host_title)).setText(getTitle());
        // Only on a fresh start; on recreation the fragment manager restores the existing fragment
        // instead of adding another.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new CurrentAffairsFragment2()).commit();
        }
    }
}
