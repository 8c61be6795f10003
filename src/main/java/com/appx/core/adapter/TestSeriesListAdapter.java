/*
 * Lists test series with the same row layout and holder as TestSeriesAdapter. Callers fill the
 * public items list directly; no method here adds rows or notifies, so callers must notify
 * themselves. A tap on a bought row records the series on a QuizTestSeriesView host and opens its
 * tests through TestSeriesAdapter.openTests. A tap on any other row goes to
 * listener.buyTestSeries.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.TestSeriesModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.callbacks.QuizTestSeriesView;
import app.callbacks.TestSeriesHost;

/** Rows of test series for TestSeriesListListener screens: a bought series opens, another is offered to buy. */
public class TestSeriesListAdapter extends RecyclerView.Adapter<TestSeriesAdapter.ViewHolder> {
    public final ArrayList<TestSeriesModel> items = new ArrayList<>();
    public final TestSeriesListListener listener;
    public final TestSeriesHost host;
    public final Object view;

    public TestSeriesListAdapter(TestSeriesListListener listener, TestSeriesHost host, Object view, Object billing) {
        this.listener = listener;
        this.host = host;
        this.view = view;
    }

    @NonNull
    @Override
    public TestSeriesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TestSeriesAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TestSeriesAdapter.ViewHolder holder, int position) {
        // Rows must be non-null: unlike TestSeriesAdapter, this adapter has no loading-row case.
        TestSeriesModel model = items.get(position);
        holder.title.setText(model.getTitle());
        Glide.with(holder.logo).load(model.getLogo()).into(holder.logo);
        holder.itemView.setOnClickListener(v -> {
            // Only the string "1" counts as bought. Null or any other value goes to buying, and so
            // does a PDF-only series, because isPdfOnly is not checked here.
            if ("1".equals(model.getIsPaid())) {
                if (view instanceof QuizTestSeriesView) {
                    ((QuizTestSeriesView) view).setSelectedTestSeries(model);
                }
                TestSeriesAdapter.openTests(v.getContext(), model);
            } else {
                listener.buyTestSeries(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
