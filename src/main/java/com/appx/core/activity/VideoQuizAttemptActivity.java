package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.R;

/** Hosts the attempt of a video's quiz (extra quizTitleModel). */
public class VideoQuizAttemptActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
    }
}
