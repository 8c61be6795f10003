package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;

import java.util.List;

import app.callbacks.GDCourseCallback;
import app.prinovex.ConfigAccessor;

/** A teacher's Google Drive courses, each its category; a tap picks the course. */
public class GoogleDriveCourseAdapter extends RecyclerView.Adapter<GoogleDriveCourseAdapter.ViewHolder> {
    public ConfigAccessor configAccessor;
    public List courses;
    public TeacherDetailsActivity activity;
    public Object clickListener;
    public GDCourseCallback fragment;
    public boolean teacherMode;
    public boolean fromTeacherDetails;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drive_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoogleDriveCourseModel course = (GoogleDriveCourseModel) courses.get(position);
        holder.title.setText(course.getSubExamCategory());
        holder.itemView.setOnClickListener(v -> fragment.onGDCourseSelected(course));
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.drive_course_title);
        }
    }
}
