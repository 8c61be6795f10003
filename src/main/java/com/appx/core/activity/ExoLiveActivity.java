package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.R;

/** Plays a live class stream (extras url, title, courseID, chat_status, ...) on the player host. */
public class ExoLiveActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
    }
}
