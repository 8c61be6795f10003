package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.FolderCourseFragment;

/**
 * Host of the folder-course catalogue (FolderCourseFragment), opened from the home screens' courses
 * and folder-filter tiles with the tile's "title" (the folder filter is the preference NEW_COURSE_FILTER
 * the tile set). Its razorPayCheckout is the catalogue's way to pay.
 */
public class FolderCoursesActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String title = getIntent().getStringExtra("title");
        if (title == null || title.isEmpty()) {
            title = getString(R.string.home4_title_folder_courses);
        }
        setTitle(title);
        ((TextView) findViewById(R.id.screen_host_title)).setText(title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new FolderCourseFragment()).commit();
        }
    }
}
