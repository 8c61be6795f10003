/*
 * Shows a ranked list of top scorers from a list the caller passes in. The adapter keeps that list
 * itself, not a copy. Each row's place comes from its position, so the order of the list is the
 * order of the ranks.
 */
package com.appx.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.TopScorerModel;

import java.util.List;

/** A test's top scorers: each row shows the place, the name and the marks. */
public class TopScorersAdapter extends RecyclerView.Adapter<TopScorersAdapter.Holder> {
    private final Context context;
    /**
     * Typed loosely. Every element is read as a TopScorerModel, so any other kind of element fails
     * the cast when its row is bound.
     */
    private final List<?> items;

    public TopScorersAdapter(Context context, List<?> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_top_scorer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TopScorerModel scorer = (TopScorerModel) items.get(position);
        // Places start at one: position 0 shows "1" and position 2 shows "3".
        holder.rank.setText(String.valueOf(position + 1));
        holder.name.setText(scorer.getName());
        holder.marks.setText(scorer.getMarks());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView rank;
        final TextView name;
        final TextView marks;

        Holder(View view) {
            super(view);
            rank = view.findViewById(R.id.scorer_rank);
            name = view.findViewById(R.id.scorer_name);
            marks = view.findViewById(R.id.scorer_marks);
        }
    }
}
