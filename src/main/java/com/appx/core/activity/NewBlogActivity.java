/*
 * Shows CurrentAffairsBlogsFragment in the shared screen layout, titled from the "title" extra or
 * from a string resource when that extra is null or empty. The fragment is created and added only
 * on a fresh start.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.utils.AppUtils;

import app.ui.CurrentAffairsBlogsFragment;

/** The Blogs screen, opened from the home screen's Blogs tile: the new blogs (get/blogsv2) of CurrentAffairsBlogsFragment. */
public class NewBlogActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String title = getIntent().getStringExtra("title");
        setTitle(!AppUtils.isNullOrEmpty(title) ? title : getString(R.string.finance_title_new_blog));
        ((TextView) findViewById(R.id.screen_host_title)).setText(getTitle());
        if (savedInstanceState == null) {
            CurrentAffairsBlogsFragment fragment = new CurrentAffairsBlogsFragment();
            // The raw extra is passed on, so the fragment may get null or an empty string even
            // while the heading shows the default title.
            fragment.title = title;
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, fragment).commit();
        }
    }
}
