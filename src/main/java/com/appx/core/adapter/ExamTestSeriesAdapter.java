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

/** The test series of one category: each one's logo and title. */
public class ExamTestSeriesAdapter extends RecyclerView.Adapter<ExamTestSeriesAdapter.ViewHolder> {
    public final List<TestSeriesModel> testSeries;

    public ExamTestSeriesAdapter(List<TestSeriesModel> testSeries) {
        this.testSeries = testSeries;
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
        Glide.with(holder.logo).load(model.getLogo()).into(holder.logo);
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
