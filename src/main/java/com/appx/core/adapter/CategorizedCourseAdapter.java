/*
 * Binds CourseCategoryItem rows from courseList, which callers fill or replace directly. The logo
 * is loaded through Glide, with a circle crop only when circleShapeLogo is set. The tap handler
 * starts the next activity from the tapped view's own context, so navigation needs no adapter
 * field.
 */
package com.appx.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.model.CourseCategoryItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.FeedbackView;

/**
 * The categorized courses screen's rows: each course category's logo (round when circleShapeLogo)
 * and name; a tap opens the category's sub-category tabs (CategorizedCourseActivity with "category").
 */
public class CategorizedCourseAdapter extends RecyclerView.Adapter<CategorizedCourseAdapter.ViewHolder> {
    /**
     * Read on every bind, so a change reaches only rows bound afterwards; existing rows need a
     * refresh.
     */
    public boolean circleShapeLogo;
    public Context context;
    public List<CourseCategoryItem> courseList = new ArrayList<>();
    public FeedbackView listener;

    public CategorizedCourseAdapter(int kind) {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categorized_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CourseCategoryItem item = courseList.get(position);
        holder.name.setText(item.getExamCategory());
        RequestOptions options = circleShapeLogo ? RequestOptions.circleCropTransform() : new RequestOptions();
        // Glide.with(view) ties the load to the view's lifecycle, and into() replaces any earlier
        // request on a recycled logo view, so a reused row does not end up with the previous
        // category's logo.
        Glide.with(holder.logo).load(item.getExamLogo()).apply(options).into(holder.logo);
        // The category name itself, not an id, is what the next screen receives as its "category"
        // extra.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), CategorizedCourseActivity.class).putExtra("category", item.getExamCategory())));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return courseList == null ? 0 : courseList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.categorized_course_logo);
            name = itemView.findViewById(R.id.categorized_course_name);
        }
    }
}
