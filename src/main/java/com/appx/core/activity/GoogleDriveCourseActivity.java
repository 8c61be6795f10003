package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.viewmodel.CourseViewModel;

import app.callbacks.DriveCourseOpener;
import app.ui.CourseDetailsFragment;
import app.ui.CourseFragment;
import app.ui.GdCategoryFragment;

/**
 * Host of the Google Drive courses, opened from the home screen (tile 25). It fetches the Drive course categories
 * (kept as ALL_GD_CATEGORIES_LIST, which GdCategoryFragment lists) and then shows GdCategoryFragment; a category
 * tap shows that category's sub-category tabs (CourseFragment, each tab a GDSubCategoryFragment); a course tap,
 * once the course is picked, its details (CourseDetailsFragment).
 */
public class GoogleDriveCourseActivity extends CustomAppCompatActivity implements DriveCourseOpener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_drive_course);
        setTitle(R.string.home4_title_google_drive_course);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.home4_title_google_drive_course);
        if (savedInstanceState == null || getSupportFragmentManager().findFragmentById(R.id.drive_course_container) == null) {
            showPleaseWaitDialog();
            new ViewModelProvider(this).get(CourseViewModel.class).fetchGDCategories().observe(this, categories -> {
                dismissPleaseWaitDialog();
                if (getSupportFragmentManager().findFragmentById(R.id.drive_course_container) == null) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.drive_course_container, new GdCategoryFragment()).commit();
                }
            });
        }
    }

    /** Shows the sub-category tabs of the Drive course category the user tapped. */
    public void openCategory(String category) {
        CourseFragment fragment = new CourseFragment();
        fragment.courseCategory = category;
        getSupportFragmentManager().beginTransaction().replace(R.id.drive_course_container, fragment).addToBackStack(null).commit();
    }

    /** Shows the details of the picked Drive course (CourseViewModel's SELECTED_GD_COURSE). */
    @Override
    public void openCourseDetails() {
        getSupportFragmentManager().beginTransaction().replace(R.id.drive_course_container, new CourseDetailsFragment()).addToBackStack(null).commit();
    }
}
