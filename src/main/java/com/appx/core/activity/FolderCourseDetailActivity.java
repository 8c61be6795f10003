package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.CourseDetailFragment3;

/**
 * Folder-course detail: hosts CourseDetailFragment3, which shows the course the opening screen kept as selected in
 * FolderCourseViewModel (the screens open this activity with no extras).
 */
public class FolderCourseDetailActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.home4_title_folder_course_detail);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.home4_title_folder_course_detail);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new CourseDetailFragment3()).commit();
        }
    }
}
