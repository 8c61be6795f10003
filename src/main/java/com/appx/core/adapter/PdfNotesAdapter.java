/*
 * Keeps an append-only list of note rows for a RecyclerView. setItems adds each fetched page after
 * the rows already shown and tells the view about the new range only. Binding shows each item's
 * string form in a single-line text row, and only StudyModel items get a tap that opens the PDF
 * viewer with the note's link and title.
 */
package com.appx.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Rows of notes; pages fetched one after another are appended; a PDF note opens its PDF. */
public class PdfNotesAdapter extends RecyclerView.Adapter<PdfNotesAdapter.Holder> {
    public final Context context;
    /**
     * A raw list, so items may be of any type; every row is shown through String.valueOf.
     */
    public final ArrayList items = new ArrayList();

    public PdfNotesAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends and never replaces. With 10 rows shown and a page of 5, positions 10 to 14 are
     * announced as inserted. An empty page inserts nothing.
     */
    public void setItems(List list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.title.setText(String.valueOf(items.get(position)));
        if (items.get(position) instanceof com.appx.core.model.StudyModel) {
            com.appx.core.model.StudyModel note = (com.appx.core.model.StudyModel) items.get(position);
            holder.itemView.setOnClickListener(v -> context.startActivity(new android.content.Intent(context, com.appx.core.activity.PdfViewerActivity.class)
                    .putExtra("url", note.getPdfLink()).putExtra("title", note.getTitle())));
        } else {
            // Clears any listener a recycled holder still carries from a PDF row, so a non-PDF row
            // cannot open another note's PDF.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
        }
    }
}
