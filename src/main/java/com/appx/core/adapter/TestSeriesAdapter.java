package com.appx.core.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.model.TestSeriesModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.QuizTestSeriesView;
import app.callbacks.TestSeriesHost;
import app.callbacks.TestSeriesSubjectListener;

/**
 * Rows of test series (logo, title). Tapping a bought series selects it and opens its tests
 * (NewTestTitleActivity); a PDF-only one its PDF tests, bought or with Buy and Share; tapping another unbought
 * one hands it to the listener to buy. On a course's
 * series screen (a TestSeriesSubjectListener) a tap selects the series and fetches its subjects.
 */
public class TestSeriesAdapter extends RecyclerView.Adapter<TestSeriesAdapter.ViewHolder> {
    public final ArrayList<TestSeriesModel> items = new ArrayList<>();
    public final TestSeriesActionListener listener;
    public final TestSeriesHost host;
    public final Object view;

    public TestSeriesAdapter(List list, TestSeriesActionListener listener, TestSeriesHost host, Object view, Object billing) {
        this(listener, host, view, billing);
        items.addAll(list);
    }

    public TestSeriesAdapter(TestSeriesActionListener listener, TestSeriesHost host, Object view, Object billing) {
        this.listener = listener;
        this.host = host;
        this.view = view;
    }

    public TestSeriesAdapter(TestSeriesActionListener listener, Object view) {
        this(listener, null, view, null);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestSeriesModel model = items.get(position);
        if (model == null) {
            // the paging screens' "loading" row while the next page comes
            holder.title.setText("Loading...");
            Glide.with(holder.logo).clear(holder.logo);
            holder.logo.setImageDrawable(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.title.setText(model.getTitle());
        Glide.with(holder.logo).load(model.getLogo()).into(holder.logo);
        holder.itemView.setOnClickListener(v -> {
            if (view instanceof TestSeriesSubjectListener && view instanceof Fragment) {
                // a series of a course: the course's purchase goes on to its tests; its subjects pick the screen
                TestSeriesViewModel viewModel = new ViewModelProvider((Fragment) view).get(TestSeriesViewModel.class);
                viewModel.setSelectedTestSeries(model);
                viewModel.getTestSeriesSubjects((TestSeriesSubjectListener) view, model.getId());
            } else if ("1".equals(model.getIsPaid()) || isPdfOnly(model)) {
                if (view instanceof QuizTestSeriesView) {
                    ((QuizTestSeriesView) view).setSelectedTestSeries(model);
                }
                openTests(v.getContext(), model);
            } else {
                listener.onTestSeriesClicked(model);
            }
        });
    }

    /** A series of PDF (OMR) tests only. */
    public static boolean isPdfOnly(TestSeriesModel model) {
        return (model.getTotalTestTitle() == null || Integer.parseInt(model.getTotalTestTitle()) == 0)
                && model.getTotaltestpdf() != null && Integer.parseInt(model.getTotaltestpdf()) > 0;
    }

    /** Opens the tests of a series: a PDF-only one its PDF (OMR) tests (bought or to buy), a bought one its test titles. */
    public static void openTests(android.content.Context context, TestSeriesModel model) {
        if (isPdfOnly(model)) {
            context.startActivity(new Intent(context, com.appx.core.activity.TestSeriesActivity.class)
                    .putExtra("isPdfTestSeries", true).putExtra("isPurchased", model.getIsPaid()));
        } else {
            context.startActivity(new Intent(context, NewTestTitleActivity.class));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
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
