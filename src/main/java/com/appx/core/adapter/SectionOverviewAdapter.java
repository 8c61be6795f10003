/*
 * Binds each result section to a row with its name and a single counts line, formatted from a
 * string resource with four arguments: score, correct, incorrect and unattempted. The list is held
 * by reference and never changed here, so any update must come with a notify from its owner.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.SectionOverviewEntity;

import java.util.List;

/**
 * The sections of a test result: each row shows the section's name, score, and how many of its
 * questions were answered right, wrong or left.
 */
public class SectionOverviewAdapter extends RecyclerView.Adapter<SectionOverviewAdapter.ViewHolder> {
    private final List<SectionOverviewEntity> sections;

    public SectionOverviewAdapter(List<SectionOverviewEntity> sections) {
        this.sections = sections;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_overview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SectionOverviewEntity section = sections.get(position);
        holder.name.setText(section.sectionName);
        // The arguments go in the order score, correct, incorrect, unattempted, so the resource's
        // placeholders must match that order and their types; correct is cast to int, which
        // truncates, so a stored 3.5 would show as 3.
        holder.counts.setText(holder.itemView.getContext().getString(R.string.section_overview_counts,
                section.score, (int) section.correct, section.incorrect, section.unattempted));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView counts;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.section_name);
            counts = itemView.findViewById(R.id.section_counts);
        }
    }
}
