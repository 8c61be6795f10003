package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Course rows: thumbnail, name and price; a tap shows the course's details, the buy button (for a
 * listener that takes payments) its payment options. Full-width rows for a vertical list, fixed-width
 * cards for a horizontal one.
 */
public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {
    private final CourseActionListener listener;
    private final boolean fullWidth;
    public final List<CourseModel> items = new ArrayList<>();
    /** The same list, under the name the folder-course screens page it by (a null entry is the loading row). */
    public final List<CourseModel> courseList = items;

    /** Appends a page of courses (folder-course screens). */
    public void addCourses(List<CourseModel> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public CourseAdapter(CourseActionListener listener, boolean fullWidth) {
        this.listener = listener;
        this.fullWidth = fullWidth;
    }

    public void setItems(List<CourseModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /** The same as setItems, for callers holding an untyped list (the generic home's filter rows). */
    public void updateItems(List list) {
        setItems(list);
    }

    /** The same as setItems, under the name the finance home uses. */
    public void setCourseList(List<CourseModel> list) {
        setItems(list);
    }

    /** The same as setItems, under the name the home screens (HomeFragment3) use. */
    public void submitList(List<CourseModel> list) {
        setItems(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false);
        if (!fullWidth) {
            view.getLayoutParams().width = (int) (260 * parent.getResources().getDisplayMetrics().density);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CourseModel course = items.get(position);
        holder.bind(course);
        holder.buy.setVisibility(course != null && listener instanceof CoursePaymentListener ? View.VISIBLE : View.GONE);
        holder.buy.setOnClickListener(v -> ((CoursePaymentListener) listener).paymentOptions(course));
        holder.itemView.setOnClickListener(v -> listener.viewDetails(course));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView name;
        public final TextView price;
        public final Button buy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.course_thumbnail);
            name = itemView.findViewById(R.id.course_name);
            price = itemView.findViewById(R.id.course_price);
            buy = itemView.findViewById(R.id.course_buy);
        }

        void bind(CourseModel course) {
            if (course == null) {
                name.setText(R.string.p5_loading);
                price.setText("");
                Glide.with(thumbnail).clear(thumbnail);
                return;
            }
            name.setText(course.getCourseName());
            price.setText(course.getPrice() == null ? "" : itemView.getContext().getString(R.string.home4_course_price, course.getPrice()));
            Glide.with(thumbnail).load(course.getCourseThumbnail()).into(thumbnail);
        }
    }
}
