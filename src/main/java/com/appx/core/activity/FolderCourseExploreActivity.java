package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.FolderCourseViewModel;

import app.ui.FolderCourseTabsFragment;

/**
 * Explore a folder course (new folder-course UI): its content tabs (FolderCourseTabsFragment, TabPagerAdapter2 kind 0)
 * for the course the opening screen kept as selected in FolderCourseViewModel; the course's own isPaid (the backend's
 * purchase record) goes to the tabs as isPurchased.
 */
public class FolderCourseExploreActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.home4_title_folder_course_explore);
        CourseModel course = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        ((TextView) findViewById(R.id.screen_host_title)).setText(course.getCourseName());
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString("courseid", course.getId());
            args.putString("isPurchased", course.getIsPaid());
            args.putBoolean("isFolderCourse", true);
            FolderCourseTabsFragment fragment = new FolderCourseTabsFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, fragment).commit();
        }
    }
}
