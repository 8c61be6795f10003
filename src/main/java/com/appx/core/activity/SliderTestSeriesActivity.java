package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Test-series page opened from the feed (extra "id": the test series). */
public class SliderTestSeriesActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h7_screen);
        String id = getIntent().getStringExtra("id");
        String title = "Test series" + (id == null ? "" : " " + id);
        setTitle(title);
        ((TextView) findViewById(R.id.h7_title)).setText(title);
    }
}
