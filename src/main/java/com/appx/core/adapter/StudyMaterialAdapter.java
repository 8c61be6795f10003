package com.appx.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of study materials (activity, list, grid flag, listener), or, built with a context only,
 * the option rows of a test question (optionsList, with the chosen answers in selectedAnswers).
 */
public class StudyMaterialAdapter extends RecyclerView.Adapter<StudyMaterialAdapter.Holder> {
    public Context context;
    public List items = new ArrayList();
    public boolean grid;
    public Object listener;
    public List optionsList;
    public List selectedAnswers;

    public StudyMaterialAdapter(Context context, List items, boolean grid, Object listener) {
        this.context = context;
        this.items = items;
        this.grid = grid;
        this.listener = listener;
    }

    public StudyMaterialAdapter(Context context) {
        this.context = context;
    }

    /** Redraws all rows. */
    public void i() {
        notifyDataSetChanged();
    }

    private List rows() {
        return optionsList != null ? optionsList : items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = rows().get(position);
        holder.title.setText(String.valueOf(item));
        if (item instanceof com.appx.core.model.TestOptionModel) {
            // a test question's option: its text; marked when its number is among the right answers
            com.appx.core.model.TestOptionModel option = (com.appx.core.model.TestOptionModel) item;
            holder.title.setText(android.text.Html.fromHtml(String.valueOf(option.getOption())).toString().trim());
            item = option.getOptionNumber();
        }
        holder.itemView.setSelected(selectedAnswers != null && selectedAnswers.contains(item));
        if (item instanceof com.appx.core.model.StudyModel) {
            // a study material: a tap opens its PDF
            com.appx.core.model.StudyModel material = (com.appx.core.model.StudyModel) item;
            holder.itemView.setOnClickListener(v -> com.appx.core.activity.PdfViewerActivity.open(v.getContext(), material.getPdfLink(), material.getTitle()));
        }
    }

    @Override
    public int getItemCount() {
        List rows = rows();
        return rows == null ? 0 : rows.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
        }
    }
}
