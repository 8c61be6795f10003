package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Folder courses as cards of a two-column grid: thumbnail, name, price and a buy button; a tap on the
 * card shows the course's details, the button its payment options. A null entry is the loading row
 * shown while the next page comes.
 */
public class GridCourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {
    private final GridCourseListener listener;
    public final List<CourseModel> courseList = new ArrayList<>();
    /** The same list, under the name the pull-to-refresh clears. */
    public final List<CourseModel> items = courseList;

    public GridCourseAdapter(GridCourseListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CourseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseAdapter.ViewHolder holder, int position) {
        final CourseModel course = courseList.get(position);
        holder.bind(course);
        holder.buy.setVisibility(course == null ? View.GONE : View.VISIBLE);
        holder.buy.setOnClickListener(v -> listener.paymentOptions(course));
        holder.itemView.setOnClickListener(course == null ? null : v -> listener.viewDetails(course));
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }
}
