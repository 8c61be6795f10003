package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.FeedFragment;

/** Host of the Posts screen (FeedFragment, all posts), opened from the home screen's feed tile. */
public class FeedActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.home4_title_feed);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.home4_title_feed);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new FeedFragment()).commit();
        }
    }
}
