/*
 * Lists the linked courses in a vertical RecyclerView. onCreate sets the title, wires the adapter
 * and asks CourseViewModel to fetch the courses, passing this activity as the callback. The view
 * model answers through setLinkedCourse, which fills the adapter and toggles the empty view. A
 * row's details tap stores the course as selected in the view model and then starts
 * CourseExploreActivity.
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
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

import app.callbacks.LinkedCourseView;

/** The Linked Courses screen, opened from the home screen: the courses of get/linked_course_list; a tap opens the course's details. */
public class LinkedCourseActivity extends CustomAppCompatActivity implements LinkedCourseView, CourseActionListener {
    /**
     * Built at field initialization with this activity as its listener, so row actions come back
     * to viewDetails and the other callbacks below.
     */
    public final CourseAdapter adapter = new CourseAdapter(this, true);
    private CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_host);
        String title = getIntent().getStringExtra("title");
        // An empty extra counts as absent, so both null and "" fall back to the default string.
        setTitle(!AppUtils.isNullOrEmpty(title) ? title : getString(R.string.finance_title_linked_course));
        ((TextView) findViewById(R.id.screen_title)).setText(getTitle());
        RecyclerView list = findViewById(R.id.list_host_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.getLinkedCourses(this);
    }

    @Override
    public void setLinkedCourse(List linkedCourse) {
        adapter.setItems(linkedCourse);
        // The empty view shows only when the returned list has no items and is hidden otherwise,
        // so a later non-empty answer clears it.
        findViewById(R.id.list_host_empty).setVisibility(linkedCourse.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void viewDetails(CourseModel courseModel) {
        // The course is stored as the selected one before the next screen is started.
        courseViewModel.setSelectedCourse(courseModel);
        startActivity(new Intent(this, CourseExploreActivity.class));
    }

    @Override
    public void viewCourse(CourseModel courseModel) {
    }

    @Override
    public void viewDemo(CourseModel courseModel) {
    }

    @Override
    public void setLayoutForNoResult(String message) {
    }
}
