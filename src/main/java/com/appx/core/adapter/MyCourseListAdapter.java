/*
 * Binds CourseModel rows from item_my_course. A null entry gets the loading text, a hidden
 * thumbnail and no tap, while a course gets its name and a Glide thumbnail. A tap goes to the
 * CourseCallback when one was given; otherwise it stores the course in the activity-scoped
 * FolderCourseViewModel and then starts FolderCourseTabContentsActivity.
 */
package com.appx.core.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CourseCallback;

/**
 * The user's purchased courses: each one's thumbnail and name. The list grows page by page; a
 * null item is the row shown while the next page loads. A tap tells the listener (when there is
 * one) which course was picked; without one (My Courses) it opens the course's contents.
 */
public class MyCourseListAdapter extends RecyclerView.Adapter<MyCourseListAdapter.ViewHolder> {
    public final FragmentActivity activity;
    /**
     * Held by reference: rows change only when this list (the caller's, or the one-argument
     * constructor's own empty one) is updated and the adapter notified.
     */
    public final List<CourseModel> items;
    public final CourseCallback listener;

    public MyCourseListAdapter(FragmentActivity activity) {
        this(activity, new ArrayList<>(), null);
    }

    public MyCourseListAdapter(FragmentActivity activity, List<CourseModel> items, CourseCallback listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CourseModel course = items.get(position);
        if (course == null) {
            holder.name.setText(R.string.my_courses_loading);
            // INVISIBLE keeps the thumbnail's space, so the loading row keeps the same height as a
            // course row.
            holder.thumbnail.setVisibility(View.INVISIBLE);
            // Clears a listener left from a course this holder showed before, so the loading row
            // does nothing on tap.
            holder.itemView.setOnClickListener(null);
            return;
        }
        // A holder that last showed the loading row has a hidden thumbnail, so it is shown again
        // here.
        holder.thumbnail.setVisibility(View.VISIBLE);
        holder.name.setText(course.getCourseName());
        Glide.with(holder.thumbnail).load(course.getCourseThumbnail()).into(holder.thumbnail);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.setSelectedCourse(course);
            } else {
                // The course is set on the activity's FolderCourseViewModel before the contents
                // activity starts, so the selection is in place first.
                new ViewModelProvider(activity).get(FolderCourseViewModel.class).setSelectedCourse(course);
                activity.startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.my_course_thumbnail);
            name = itemView.findViewById(R.id.my_course_name);
        }
    }
}
