/*
 * Shows one folder course's contents through FolderCourseFragment2, passing it the course id and
 * isFolderCourse set to true. The course is FolderCourseViewModel's selected course. If the
 * preference SELECTED_FOLDER_COURSE holds a JSON course, that course is parsed, made the selected
 * course and removed from the preferences first. This order matters, because the fragment
 * arguments read the selected course only after the preference has been consumed.
 */
package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.gson.Gson;

import app.ui.FolderCourseFragment2;

/**
 * A folder course's contents (FolderCourseFragment2): the screens open this activity with no extras, the course kept
 * as selected in FolderCourseViewModel, or (home's "open folder contents", Aadhaar-checked purchase) as JSON in
 * SELECTED_FOLDER_COURSE, which then becomes the selected course.
 */
public class FolderCourseTabContentsActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.home4_title_folder_course_tab_contents);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.home4_title_folder_course_tab_contents);
        FolderCourseViewModel folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        SharedPreferences prefs = AppUtils.getPreferences(this);
        // Null when no screen stored a course, so the view model's current selection is kept.
        String folderCourse = prefs.getString("SELECTED_FOLDER_COURSE", null);
        if (folderCourse != null) {
            folderCourseViewModel.setSelectedCourse(new Gson().fromJson(folderCourse, CourseModel.class));
            // Removing the entry makes the JSON apply to one opening only; later openings use
            // whatever the view model holds.
            prefs.edit().remove("SELECTED_FOLDER_COURSE").apply();
        }
        // On recreation the fragment manager restores the existing fragment with its arguments, so
        // none is added; the preference step above still runs every time.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // If neither path selected a course and getSelectedCourse returns null, this line
            // throws a NullPointerException.
            args.putString("vod_course_id", folderCourseViewModel.getSelectedCourse().getId());
            args.putBoolean("isFolderCourse", true);
            FolderCourseFragment2 fragment = new FolderCourseFragment2();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, fragment).commit();
        }
    }
}
