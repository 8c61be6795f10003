/*
 * Hosts the free folder courses (FolderCourseFragment3) under a title from the "title" extra, or
 * from a string resource when the extra is missing or empty. The fragment is added only on a fresh
 * start, so on recreation the restored fragment stays in place.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.FolderCourseFragment3;

/** Host of the free folder courses (FolderCourseFragment3), opened from the home screens' free-course tile with its "title". */
public class FolderFreeCourseActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String title = getIntent().getStringExtra("title");
        // A null extra and an empty string both take the resource title.
        if (title == null || title.isEmpty()) {
            title = getString(R.string.finance_title_folder_free_course);
        }
        setTitle(title);
        ((TextView) findViewById(R.id.screen_host_title)).setText(title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new FolderCourseFragment3()).commit();
        }
    }
}
