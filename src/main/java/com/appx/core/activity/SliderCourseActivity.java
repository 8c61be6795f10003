package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Course page opened from a slider, the feed or a folder course's join button (extra "id": the course). */
public class SliderCourseActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h7_screen);
        String id = getIntent().getStringExtra("id");
        String title = "Course" + (id == null ? "" : " " + id);
        setTitle(title);
        ((TextView) findViewById(R.id.h7_title)).setText(title);
    }
}
