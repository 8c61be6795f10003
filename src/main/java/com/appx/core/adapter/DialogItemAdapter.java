/*
 * Lists each string as an android simple_list_item_1 row and gives every row a ClickHandler of
 * kind 7 that holds this adapter. The dialog and list are kept as passed, and the row count
 * follows the list's size.
 */
package com.appx.core.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.ClickHandler;

import java.util.List;

/** Text rows shown in a dialog; a tap on a row dismisses the dialog (auth.ClickHandler kind 7). */
public class DialogItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Dialog dialog;
    public final List<String> items;

    public DialogItemAdapter(Dialog dialog, List<String> items) {
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to create
        // one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
        // A fresh handler is made on each bind; it gets the adapter, not the row's position.
        holder.itemView.setOnClickListener(new ClickHandler(this, 7));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
