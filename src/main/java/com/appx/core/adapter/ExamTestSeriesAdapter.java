/*
 * Binds a list of TestSeriesModel entries supplied by the caller to item_exam_test_series rows and
 * sends taps back to a TestSeriesView. The constructor keeps the caller's list reference as it is,
 * so the caller must call a notify method after changing that list.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.TestSeriesModel;
import com.bumptech.glide.Glide;

import java.util.List;

import app.callbacks.TestSeriesView;

/** The test series of one category: each one's logo and title; a tap selects the series and opens its tests (the view's moveToTestTitleFragment). */
public class ExamTestSeriesAdapter extends RecyclerView.Adapter<ExamTestSeriesAdapter.ViewHolder> {
    /**
     * Read on every bind and every count call. The list is used as passed in, not copied.
     */
    public final List<TestSeriesModel> testSeries;
    public final TestSeriesView view;

    public ExamTestSeriesAdapter(List<TestSeriesModel> testSeries, TestSeriesView view) {
        this.testSeries = testSeries;
        this.view = view;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestSeriesModel model = testSeries.get(position);
        holder.title.setText(model.getTitle());
        // Glide ties the load to the logo view, and loading into a recycled view replaces that
        // view's earlier request.
        Glide.with(holder.logo).load(model.getLogo()).into(holder.logo);
        // setSelectedTestSeries runs before moveToTestTitleFragment, so the selection is already
        // stored when the test-title screen opens.
        holder.itemView.setOnClickListener(v -> {
            view.setSelectedTestSeries(model);
            view.moveToTestTitleFragment();
        });
    }

    @Override
    public int getItemCount() {
        return testSeries.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.exam_test_series_logo);
            title = itemView.findViewById(R.id.exam_test_series_title);
        }
    }
}
