package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.utils.AppUtils;

/**
 * The Folder Level Courses screen of the categorized folder UI, opened from the home screen after it keeps the
 * folder's id (NEW_COURSE_FILTER) as for FolderLevelCoursesActivity: the folder's courses (get/folder_courses).
 * A "title" extra, when given, names the screen.
 */
public class CategorizedFolderLevelCoursesActivity extends FolderLevelCoursesActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppUtils.isNullOrEmpty(getIntent().getStringExtra("title"))) {
            setTitle(R.string.home3_title_categorized_folder_level);
            ((TextView) findViewById(R.id.screen_title)).setText(getTitle());
        }
    }
}
