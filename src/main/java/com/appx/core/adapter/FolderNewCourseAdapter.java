package com.appx.core.adapter;

import android.app.Activity;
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
 * Folder course rows of the new design: thumbnail, name, price and a buy button; a tap on the row
 * shows the course's details, the button its payment options. Full-width rows for a vertical list,
 * fixed-width cards for a horizontal one.
 */
public class FolderNewCourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {
    private final Activity activity;
    private final CoursePaymentListener paymentListener;
    private final boolean fullWidth;
    private final CourseActionListener listener;
    public final List<CourseModel> items = new ArrayList<>();
    /** The same list, under the name the folder-course screens page it by (a null entry is the loading row). */
    public final List<CourseModel> courseList = items;

    public FolderNewCourseAdapter(Activity activity, CoursePaymentListener paymentListener, boolean fullWidth,
            CourseActionListener listener) {
        this.activity = activity;
        this.paymentListener = paymentListener;
        this.fullWidth = fullWidth;
        this.listener = listener;
    }

    public void setItems(List<CourseModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /** Appends a page of courses. */
    public void addCourses(List<CourseModel> list) {
        items.addAll(list);
        notifyDataSetChanged();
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
    public CourseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_course, parent, false);
        if (!fullWidth) {
            view.getLayoutParams().width = (int) (260 * activity.getResources().getDisplayMetrics().density);
        }
        return new CourseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseAdapter.ViewHolder holder, int position) {
        final CourseModel course = items.get(position);
        holder.bind(course);
        holder.buy.setVisibility(course == null ? View.GONE : View.VISIBLE);
        holder.buy.setOnClickListener(v -> paymentListener.paymentOptions(course));
        holder.itemView.setOnClickListener(course == null ? null : v -> listener.viewDetails(course));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
