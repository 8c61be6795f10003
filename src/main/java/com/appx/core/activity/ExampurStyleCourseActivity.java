package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.CourseListFragment5;
import app.ui.CourseTabsFragment;

/**
 * Host of the Paid Courses screen in the Exampur style, opened from the home screen's paid-courses
 * tile: the course tabs (CourseTabsFragment: featured courses and categories, all courses, a tab per
 * exam category), whose lists hand their course adapters this activity. With the extra study_pass: the selected study
 * pass's (teacher's) courses alone (CourseListFragment5).
 */
public class ExampurStyleCourseActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.home4_title_exampur_style_course);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.home4_title_exampur_style_course);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container,
                    getIntent().getBooleanExtra("study_pass", false) ? new CourseListFragment5() : new CourseTabsFragment()).commit();
        }
    }
}
