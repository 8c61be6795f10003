package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the user's own video doubts list, opened from the image/video doubt tab. */
public class VideoDoubtsUserActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle(R.string.video_doubts_title);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.video_doubts_title);
    }
}
