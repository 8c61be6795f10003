/*
 * Holds the PDF tests of one series in its own items list, which the screen fills through setList
 * or addItems. Each test is bound as a title with an open button and an OMR button. Whether either
 * button acts is decided per row from the series' purchaseStatus and the test's free flag. On a
 * locked row the open button still shows, but its taps do nothing. The OMR tap is routed by the
 * callback's concrete type, so only the two fragment types tested receive it.
 */
package com.appx.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The PDF tests of a test series: each row its title, "PDF" (opens the paper) and, where the test has
 * questions, "OMR" (attempt its answer sheet on the screen: TestSeriesDetailFragment/TestSeriesFragment
 * moveToTestOmr). Both only when the series is bought ("1") or the test is free. A null row is the
 * "loading" row that the screens' paging adds and removes.
 */
public class TestSeriesRecyclerAdapter extends RecyclerView.Adapter<TestSeriesRecyclerAdapter.ViewHolder> {
    public final Activity activity;
    public final TestSeriesModel testSeriesModel;
    /**
     * Only the value "1" unlocks every test. Any other value, null included, leaves access to each
     * test's own free flag.
     */
    public final String purchaseStatus;
    public final TestTitleCallback callback;
    public final List<TestPdfModel> items = new ArrayList<>();
    /** The time the rows were last refreshed (paging tasks kind 1/0). */
    public long currentTime;

    public TestSeriesRecyclerAdapter(Activity activity, TestSeriesModel testSeriesModel, String purchaseStatus, TestTitleCallback callback) {
        this.activity = activity;
        this.testSeriesModel = testSeriesModel;
        this.purchaseStatus = purchaseStatus;
        this.callback = callback;
    }

    /** Starts with no rows. */
    public void initialize() {
        // Does not notify, so the RecyclerView is not redrawn until a later notify.
        items.clear();
    }

    /** The rows (the Kotlin screen reads and replaces them as "list"). */
    public List<TestPdfModel> getList() {
        return items;
    }

    public void setList(List<TestPdfModel> list) {
        // Guards against being handed back the list from getList: clearing items first would empty
        // the source too and leave no rows. Neither branch notifies.
        if (list != items) {
            items.clear();
            items.addAll(list);
        }
    }

    public void addItems(List<TestPdfModel> list) {
        // Redraws every row, not just the appended range.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_pdf, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestPdfModel model = items.get(position);
        if (model == null) {
            holder.title.setText(R.string.loading);
            holder.open.setVisibility(View.GONE);
            holder.omr.setVisibility(View.GONE);
            return;
        }
        holder.title.setText(model.getTitle());
        // For example, with purchaseStatus "0" and a free flag of "1", the row is allowed; with
        // both not "1", taps on both buttons are ignored.
        boolean allowed = "1".equals(purchaseStatus) || "1".equals(model.getFreeFlag());
        // Made visible again because a holder last used for the loading row had this button
        // hidden.
        holder.open.setVisibility(View.VISIBLE);
        holder.open.setOnClickListener(v -> {
            if (allowed) {
                Intent intent = new Intent(v.getContext(), PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getPdfUrl());
                intent.putExtra("save_flag", model.getSaveFlag());
                v.getContext().startActivity(intent);
            }
        });
        // The question count is a string: null, empty or "0" hides OMR. Any other text, such as
        // "25", shows it.
        boolean omr = model.getQuestions() != null && !model.getQuestions().isEmpty() && !"0".equals(model.getQuestions());
        holder.omr.setVisibility(omr ? View.VISIBLE : View.GONE);
        holder.omr.setOnClickListener(v -> {
            if (!allowed) {
                return;
            }
            if (callback instanceof app.ui.TestSeriesDetailFragment) {
                ((app.ui.TestSeriesDetailFragment) callback).moveToTestOmr(model, false, false);
            } else if (callback instanceof app.ui.TestSeriesFragment) {
                ((app.ui.TestSeriesFragment) callback).moveToTestOmr(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final Button open;
        public final Button omr;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.test_pdf_title);
            open = itemView.findViewById(R.id.test_pdf_open);
            omr = itemView.findViewById(R.id.test_pdf_omr);
        }
    }
}
