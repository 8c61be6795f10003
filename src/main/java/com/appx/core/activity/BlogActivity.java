/*
 * Hosts the blog list fragment under a title taken from the "title" extra or, failing that, a
 * default string, and hands the same extra to the fragment.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.CurrentAffairsBlogsFragment;

/** Host of the Blog screen (CurrentAffairsBlogsFragment = BlogsFragment), opened from the home screen's Blog tile. */
public class BlogActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String title = getIntent().getStringExtra("title");
        // Only a null extra falls back to the default here; an empty extra yields an empty title.
        setTitle(title != null ? title : getString(R.string.home4_title_blog));
        ((TextView) findViewById(R.id.screen_host_title)).setText(getTitle());
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, so a second copy is not stacked.
        if (savedInstanceState == null) {
            CurrentAffairsBlogsFragment fragment = new CurrentAffairsBlogsFragment();
            fragment.title = title;
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, fragment).commit();
        }
    }
}
