package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.utils.AppUtils;

/** Host of the Courses screen (the courses home, CoursesFragment2), opened from the home screen's paid-course tiles. */
public class CourseActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String title = getIntent().getStringExtra("title");
        setTitle(!AppUtils.isNullOrEmpty(title) ? title : getString(R.string.home4_title_course));
        ((TextView) findViewById(R.id.screen_host_title)).setText(getTitle());
        if (savedInstanceState == null) {
            // The courses home (CoursesFragment2); the tile's extras (filter, title, is_paid_free_course) are its arguments.
            // A filtered paid-course tile (extra filter) opens the My + All tabs (CourseTabsFragment2) instead.
            androidx.fragment.app.Fragment fragment = getIntent().hasExtra("filter") ? new app.ui.CourseTabsFragment2() : new app.ui.CoursesFragment2();
            // A teacher's course to buy (its Buy button, after CourseViewModel.setSelectedTeacherCourse): the course detail with purchase (CourseDetailFragment).
            if (getIntent().getBooleanExtra("teacher_course", false)) fragment = new app.ui.CourseDetailFragment();
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, fragment).commit();
        }
    }
}
