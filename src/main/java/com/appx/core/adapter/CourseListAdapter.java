/*
 * Shows a screen's courses in CourseAdapter's row holder (item_course), keeping bind's name and
 * thumbnail but hiding the buy button and resetting the price line through showPrice, which
 * CourseAdapter2 also uses. A tap stores the course as the selected one, through the
 * CourseListener when that constructor was used, else through the CourseCallback, and then starts
 * CourseExploreActivity from the held activity.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CourseCallback;

/**
 * Course rows (thumbnail, name, price) of a screen's course list; a tap makes the course the
 * screen's selected course and opens the course's detail screen (CourseExploreActivity).
 */
public class CourseListAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {
    private final FragmentActivity activity;
    private final Fragment fragment;
    private final List<CourseModel> courses;
    private final CourseCallback callback;
    private final boolean showSubscriptions;
    private listeners.CourseListener courseListener;

    public CourseListAdapter(FragmentActivity activity, Fragment fragment, List<CourseModel> courses, CourseCallback callback,
            boolean showSubscriptions) {
        this.activity = activity;
        this.fragment = fragment;
        // The caller's list is kept by reference, not copied, so later changes to it show after a
        // notify; a null list becomes an empty one, giving zero rows.
        this.courses = courses == null ? new ArrayList<>() : courses;
        this.callback = callback;
        this.showSubscriptions = showSubscriptions;
    }

    /** The courses of one exam category (all of them when the category is empty). */
    public CourseListAdapter(FragmentActivity activity, Fragment fragment, List<CourseModel> courses, String category,
            CourseCallback callback, boolean showSubscriptions) {
        // The empty list handed on becomes the adapter's own, so the filter below adds to it and
        // never touches the caller's list; courses itself must not be null here. The match ignores
        // case, so "SSC" keeps a course whose exam category is "ssc".
        this(activity, fragment, new ArrayList<>(), callback, showSubscriptions);
        for (CourseModel course : courses) {
            if (category == null || category.isEmpty() || category.equalsIgnoreCase(course.getExamCategory())) {
                this.courses.add(course);
            }
        }
    }

    public CourseListAdapter(FragmentActivity activity, Fragment fragment, List<CourseModel> courses,
            listeners.CourseListener courseListener, boolean showSubscriptions) {
        // The cast picks the CourseCallback constructor, since a bare null would match both
        // overloads; callback stays null, so courseListener must be set for taps to work.
        this(activity, fragment, courses, (CourseCallback) null, showSubscriptions);
        this.courseListener = courseListener;
    }

    @NonNull
    @Override
    public CourseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseAdapter.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseAdapter.ViewHolder holder, int position) {
        final CourseModel course = courses.get(position);
        // bind writes the plain price first; showPrice then replaces it or, when it returns early,
        // leaves it in place.
        holder.bind(course);
        showPrice(holder, course);
        holder.buy.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // With either of the first two constructors courseListener is null, so callback must
            // be non-null or the tap throws.
            if (courseListener != null) {
                courseListener.setSelectedCourse(course);
            } else {
                callback.setSelectedCourse(course);
            }
            activity.startActivity(new android.content.Intent(activity, com.appx.core.activity.CourseExploreActivity.class));
        });
    }

    /** A course row's price line: "Purchased" for a bought course, else the price and, when higher, the MRP struck through. */
    static void showPrice(CourseAdapter.ViewHolder holder, CourseModel course) {
        android.content.Context context = holder.itemView.getContext();
        if ("1".equals(course.getIsPaid())) {
            holder.price.setText(R.string.course_row_purchased);
            return;
        }
        // Both values must be plain decimals such as "499" or "499.50", and the MRP must be
        // higher. With price "499" and MRP "999" the struck MRP is shown; with MRP "499" or "₹999"
        // this returns and bind's text stays.
        if (course.getPrice() == null || course.getMrp() == null || !course.getMrp().matches("\\d+(\\.\\d+)?")
                || !course.getPrice().matches("\\d+(\\.\\d+)?") || Double.parseDouble(course.getMrp()) <= Double.parseDouble(course.getPrice())) {
            return;
        }
        String price = context.getString(R.string.home4_course_price, course.getPrice());
        String mrp = context.getString(R.string.home4_course_price, course.getMrp());
        android.text.SpannableString text = new android.text.SpannableString(price + "  " + mrp);
        // The span starts after the price and its two spaces and runs to the end, so only the MRP
        // is struck; a 5-character price gives a span from 7 to the end.
        text.setSpan(new android.text.style.StrikethroughSpan(), price.length() + 2, text.length(), 0);
        holder.price.setText(text);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
