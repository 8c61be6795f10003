package com.appx.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The PDF tests of a test series: each row its title; a tap opens the PDF when the series is
 * bought ("1") or the test is free, else nothing.
 */
public class TestSeriesRecyclerAdapter extends RecyclerView.Adapter<TestSeriesAdapter.ViewHolder> {
    public final Activity activity;
    public final TestSeriesModel testSeriesModel;
    public final String purchaseStatus;
    public final TestTitleCallback callback;
    public List<TestPdfModel> list = new ArrayList<>();

    public TestSeriesRecyclerAdapter(Activity activity, TestSeriesModel testSeriesModel, String purchaseStatus, TestTitleCallback callback) {
        this.activity = activity;
        this.testSeriesModel = testSeriesModel;
        this.purchaseStatus = purchaseStatus;
        this.callback = callback;
    }

    /** Starts with no rows. */
    public void initialize() {
        list = new ArrayList<>();
    }

    @NonNull
    @Override
    public TestSeriesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TestSeriesAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TestSeriesAdapter.ViewHolder holder, int position) {
        TestPdfModel model = list.get(position);
        holder.title.setText(model.getTitle());
        holder.itemView.setOnClickListener(v -> {
            if ("1".equals(purchaseStatus) || "1".equals(model.getFreeFlag())) {
                Intent intent = new Intent(v.getContext(), PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getPdfUrl());
                intent.putExtra("save_flag", model.getSaveFlag());
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
