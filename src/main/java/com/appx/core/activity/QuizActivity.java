package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the "Quiz" screen; its content screen is not in the app's code yet, so it shows the title. */
public class QuizActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle("Quiz");
        ((TextView) findViewById(R.id.screen_title)).setText("Quiz");
    }
}
