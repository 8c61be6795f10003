package com.appx.core.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CourseCallback;

/**
 * Exampur-style course rows (thumbnail, name, price), filled page by page: a tap picks the course
 * through the screen's CourseCallback and opens its details. courseList is the screen's own list,
 * kept for it.
 */
public class CourseAdapter2 extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {
    public final ExampurStyleCourseActivity activity;
    public final Fragment fragment;
    public final CourseCallback callback;
    public final List<CourseModel> items = new ArrayList<>();
    public final List<CourseModel> courseList;

    public CourseAdapter2(ExampurStyleCourseActivity activity, Fragment fragment, CourseCallback callback, List<CourseModel> courseList) {
        this.activity = activity;
        this.fragment = fragment;
        this.callback = callback;
        this.courseList = courseList;
    }

    public CourseAdapter2(ExampurStyleCourseActivity activity, Fragment fragment, CourseCallback callback, List<CourseModel> courses, List<CourseModel> courseList) {
        this(activity, fragment, callback, courseList);
        items.addAll(courses);
    }

    /** The courses of one exam category (all of them when the category is empty). */
    public CourseAdapter2(ExampurStyleCourseActivity activity, Fragment fragment, List<CourseModel> courses, String category, CourseCallback callback, List<CourseModel> courseList) {
        this(activity, fragment, callback, courseList);
        for (CourseModel course : courses) {
            if (category == null || category.isEmpty() || category.equalsIgnoreCase(course.getExamCategory())) {
                items.add(course);
            }
        }
    }

    /** Shows these courses instead of the current ones. */
    public void setItems(List<CourseModel> courses) {
        items.clear();
        items.addAll(courses);
        notifyDataSetChanged();
    }

    /** Appends the next page of courses (the screens' paging tasks then announce the removed loading row). */
    public void addCourses(List<CourseModel> courses) {
        items.addAll(courses);
        notifyDataSetChanged();
    }

    /** A null item is the loading row the screen adds while it loads the next page. */
    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 1 : 0;
    }

    @NonNull
    @Override
    public CourseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new CourseAdapter.ViewHolder(new android.widget.ProgressBar(parent.getContext()));
        }
        return new CourseAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseAdapter.ViewHolder holder, int position) {
        final CourseModel course = items.get(position);
        if (course == null) {
            return;
        }
        holder.bind(course);
        CourseListAdapter.showPrice(holder, course);
        holder.buy.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            callback.setSelectedCourse(course);
            v.getContext().startActivity(new Intent(v.getContext(), CourseExploreActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
