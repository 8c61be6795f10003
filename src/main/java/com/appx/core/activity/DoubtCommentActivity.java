package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the Doubt Comments screen, opened from the home screen's doubts. */
public class DoubtCommentActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle(R.string.doubt_comments_title);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.doubt_comments_title);
    }
}
