package com.appx.core.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CourseCallback;
import app.callbacks.QuizTestSeriesView;
import app.callbacks.TestSeriesHost;
import app.ui.TestSeriesFragment6;

/**
 * Two list roles. Quiz test series (no-arg constructor, TestSeriesFragment6): each series' logo,
 * title, test count and (displaySetting) price; a series is picked through callback and opens: a
 * bought or free one its papers, another its detail to buy or share. Courses of a category
 * (CourseListFragment2): the courses whose exam category is the given one; a tap picks the course
 * through the CourseCallback and opens its details.
 */
public class QuizTestSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Rows: QuizTestSeriesDataModel (quiz role) or CourseModel (course role). */
    public List items = new ArrayList<>();

    // Quiz test-series role.
    public String label = "";
    public boolean displaySetting;
    public boolean listingSetting;
    public TestSeriesFragment6 owner;
    public QuizTestSeriesView callback;
    public TestSeriesHost host;
    public Object listener;

    // Course role.
    public CategorizedCourseActivity activity;
    public CourseCallback courseCallback;
    public Fragment fragment;
    public String category = "";
    public String subCategory = "";
    private final boolean courses;

    public QuizTestSeriesAdapter() {
        this.courses = false;
    }

    public QuizTestSeriesAdapter(CategorizedCourseActivity activity, CourseCallback callback, Fragment fragment, List<CourseModel> list, String category, String subCategory) {
        this.courses = true;
        this.activity = activity;
        this.courseCallback = callback;
        this.fragment = fragment;
        this.category = category == null ? "" : category;
        this.subCategory = subCategory;
        for (CourseModel course : list) {
            if ((this.category.isEmpty() || this.category.equalsIgnoreCase(course.getExamCategory()))
                    && (subCategory == null || subCategory.isEmpty() || subCategory.equalsIgnoreCase(course.getSubCategory()))) {
                items.add(course);
            }
        }
    }

    /** Courses of a category, the fallback list of CourseSelectionFragment inside CategorizedCourseActivity. */
    public QuizTestSeriesAdapter(CategorizedCourseActivity activity, Fragment fragment, CourseCallback callback, List<CourseModel> list, String category) {
        this(activity, callback, fragment, list, category, "");
    }

    /** Shows the rows of items afresh. */
    public void notifyListChanged() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (courses) {
            return new CourseAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false));
        }
        return new TestSeriesAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (courses) {
            final CourseModel course = (CourseModel) items.get(position);
            CourseAdapter.ViewHolder row = (CourseAdapter.ViewHolder) holder;
            row.bind(course);
            row.buy.setVisibility(View.GONE);
            row.itemView.setOnClickListener(v -> {
                courseCallback.setSelectedCourse(course);
                v.getContext().startActivity(new Intent(v.getContext(), CourseExploreActivity.class));
            });
            return;
        }
        final QuizTestSeriesDataModel model = (QuizTestSeriesDataModel) items.get(position);
        TestSeriesAdapter.ViewHolder row = (TestSeriesAdapter.ViewHolder) holder;
        String text = label + model.getTitle() + "\n" + model.getTotaltesttitle() + " tests";
        if (displaySetting && !"1".equals(model.getIsPaid()) && !"0".equals(model.getPrice())) {
            text += " \u2022 \u20b9" + model.getPrice();
        }
        row.title.setText(text);
        Glide.with(row.logo).load(model.getLogo()).into(row.logo);
        row.itemView.setOnClickListener(v -> {
            // a bought or free series opens its papers, another its detail with Buy and Share (RecyclerListFragment)
            callback.setSelectedTestSeries(model);
            v.getContext().startActivity(new Intent(v.getContext(), TestSeriesActivity.class).putExtra("isQuizTestSeries", true)
                    .putExtra("showDetail", !"1".equals(model.getIsPaid()) && !"0".equals(model.getPrice())));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
