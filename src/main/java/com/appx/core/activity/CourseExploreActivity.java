package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.appx.core.R;

import app.ui.VideoCourseDetailFragment;

/**
 * Host of a course's detail screen (VideoCourseDetailFragment), opened from a course list with the
 * course the user picked kept as the selected course.
 */
public class CourseExploreActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            showCourse();
        }
    }

    /** Shows the selected course in its detail screen. */
    public void showCourse() {
        VideoCourseDetailFragment fragment = new VideoCourseDetailFragment();
        fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, fragment, "course_detail").commit();
    }

    /** After the user got the course: opens the user's own zone (My Zone), where it now is. */
    public void goToMyZone() {
        startActivity(new Intent(this, ZoneActivity.class));
        finish();
    }
}
