package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the course's live doubts (extra isVideoDoubt: the video-doubt list), opened from the doubt tabs. */
public class CourseLiveDoubtsActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle(R.string.live_doubts_title);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.live_doubts_title);
    }
}
