/*
 * Uses the "title" extra as the screen title, or the default string when the extra is null or
 * empty. That resolved title is then passed to CurrentAffairsFragment3.
 */
package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.R;
import com.appx.core.utils.AppUtils;

import app.ui.CurrentAffairsFragment3;

/** Host of the Current Affairs hub (CurrentAffairsFragment3), opened from the home screen's tile. */
public class CurrentAffairsActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_live_class);
        String title = getIntent().getStringExtra("title");
        setTitle(!AppUtils.isNullOrEmpty(title) ? title : getString(R.string.home4_title_current_affairs));
        // Added only on first creation; after a recreate the fragment manager restores the
        // fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.live_class_container,
                    new CurrentAffairsFragment3(getTitle().toString())).commit();
        }
    }
}
