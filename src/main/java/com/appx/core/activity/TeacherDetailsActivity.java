package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.callbacks.DriveCourseOpener;
import app.ui.CourseTabsFragment3;

/** A teacher's page: the teacher's name ("teacher_name") and the teacher's tabs (CourseTabsFragment3: courses, products, Drive courses of "teacher_id"). */
public class TeacherDetailsActivity extends CustomAppCompatActivity implements DriveCourseOpener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        ((TextView) findViewById(R.id.screen_host_title)).setText(getIntent().getStringExtra("teacher_name"));
        if (savedInstanceState == null) {
            CourseTabsFragment3 fragment = new CourseTabsFragment3();
            fragment.teacherId = getIntent().getStringExtra("teacher_id");
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, fragment).commit();
        }
    }

    /** A course of the teacher's courses tab was picked (CourseViewModel.setSelectedTeacherCourse): its detail (CourseDetailFragment2) over the tabs. */
    public void showCourseDetail() {
        app.ui.CourseDetailFragment2 fragment = new app.ui.CourseDetailFragment2();
        fragment.fromTeacherDetails = true;
        getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, fragment).addToBackStack(null).commit();
    }

    /** A course of the teacher's Drive courses tab was picked (CourseViewModel.setSelectedGDCourse): its Drive course detail over the tabs. */
    @Override
    public void openCourseDetails() {
        app.ui.CourseDetailsFragment fragment = new app.ui.CourseDetailsFragment();
        fragment.isTeacher = true;
        getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, fragment).addToBackStack(null).commit();
    }
}
