/*
 * Shows a folder's courses in a RecyclerView through a CourseAdapter that reports taps back to
 * this activity. onCreate asks FolderCourseViewModel for the folder-level courses, with this
 * activity as the listener. setFolderCourses then fills the adapter and shows or hides the empty
 * view. Viewing details stores the tapped course as the view model's selected course and then
 * starts the explore or the detail screen, chosen by ConfigAccessor.isNewUiInFolderCourses(). The
 * other two course actions do nothing.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.adapter.CourseActionListener;
import com.appx.core.adapter.CourseAdapter;
import com.appx.core.model.CourseModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.FolderCourseViewModel;

import java.util.List;

import app.callbacks.FolderCourseListener;
import app.prinovex.ConfigAccessor;

/**
 * The Folder Level Courses screen, opened from the home screen after it keeps the folder's id
 * (NEW_COURSE_FILTER): the folder's courses (get/folder_courses); a tap opens the folder course.
 */
public class FolderLevelCoursesActivity extends CustomAppCompatActivity implements FolderCourseListener, CourseActionListener {
    /**
     * Built when the field is initialised, with this activity as its action listener, so it exists
     * before onCreate attaches it to the list.
     */
    public final CourseAdapter adapter = new CourseAdapter(this, true);
    private FolderCourseViewModel folderCourseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_host);
        String title = getIntent().getStringExtra("title");
        setTitle(!AppUtils.isNullOrEmpty(title) ? title : getString(R.string.home4_title_folder_level_courses));
        ((TextView) findViewById(R.id.screen_title)).setText(getTitle());
        RecyclerView list = findViewById(R.id.list_host_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        // Runs on every creation; the result is delivered to setFolderCourses.
        folderCourseViewModel.getFolderLevelCourses(this);
    }

    @Override
    public void setFolderCourses(List courses, int count) {
        // The raw List is handed straight to the adapter, so its element type is not checked here.
        adapter.setItems(courses);
        // The empty view shows only for a list of zero courses and is hidden again by any later
        // non-empty delivery.
        findViewById(R.id.list_host_empty).setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void viewDetails(CourseModel courseModel) {
        // The opened screens read the selected course from FolderCourseViewModel, so it is set
        // before they start.
        folderCourseViewModel.setSelectedCourse(courseModel);
        // When the flag is true the explore screen opens; when it is false the detail screen
        // opens.
        startActivity(new Intent(this, ConfigAccessor.isNewUiInFolderCourses() ? FolderCourseExploreActivity.class : FolderCourseDetailActivity.class));
    }

    @Override
    public void viewCourse(CourseModel courseModel) {
    }

    @Override
    public void viewDemo(CourseModel courseModel) {
    }
}
