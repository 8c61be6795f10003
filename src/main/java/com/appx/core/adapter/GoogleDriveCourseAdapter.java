/*
 * There is no constructor, so the caller sets the public fields before the list binds: courses,
 * buyNowText and one of the two listener pairs. Each row uses fragmentListener with
 * activityListener when fragmentListener is set, and otherwise uses fragment with clickListener.
 * On both paths the course is handed over first and the details are opened second.
 */
package com.appx.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.GoogleDriveCourseModel;

import java.util.List;

import app.callbacks.DriveCourseOpener;
import app.callbacks.GDCourseCallback;
import app.callbacks.GoogleDriveCourseListener;
import app.prinovex.ConfigAccessor;

/**
 * Google Drive courses, each its name, price and buy-now label. A teacher's (fragment set): a tap picks the course
 * (fragment) and has the teacher's page show its details (clickListener). A sub-category's (fragmentListener set,
 * GDSubCategoryFragment): a tap picks the course (fragmentListener) and has the host show its details (activityListener).
 */
public class GoogleDriveCourseAdapter extends RecyclerView.Adapter<GoogleDriveCourseAdapter.ViewHolder> {
    public ConfigAccessor configAccessor;
    /**
     * A raw list whose entries must be GoogleDriveCourseModel. A null list gives zero rows.
     */
    public List courses;
    public Activity activity;
    /**
     * Typed as Object but cast to DriveCourseOpener on a tap, so it must implement
     * DriveCourseOpener when the fragment path is used.
     */
    public Object clickListener;
    public GDCourseCallback fragment;
    public boolean teacherMode;
    public boolean fromTeacherDetails;
    public String buyNowText;
    public GoogleDriveCourseListener fragmentListener;
    public boolean expanded;
    public DriveCourseOpener activityListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gd_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoogleDriveCourseModel course = (GoogleDriveCourseModel) courses.get(position);
        // The price gets a rupee prefix, so 499 reads ₹ 499, and buyNowText fills the buy label.
        // These two views are looked up on every bind because the holder caches only the title.
        holder.title.setText(course.getCourseName());
        ((TextView) holder.itemView.findViewById(R.id.gd_course_price)).setText("₹ " + course.getPrice());
        ((TextView) holder.itemView.findViewById(R.id.gd_course_buy)).setText(buyNowText);
        // The sub-category path is used whenever fragmentListener is set. The return stops the
        // teacher-path listener from replacing it.
        if (fragmentListener != null) {
            holder.itemView.setOnClickListener(v -> {
                fragmentListener.onCourseSelected(course);
                activityListener.openCourseDetails();
            });
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            fragment.onGDCourseSelected(course);
            ((DriveCourseOpener) clickListener).openCourseDetails();
        });
    }

    @Override
    public int getItemCount() {
        // The caller may not have set courses yet, in which case the list shows zero rows.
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
