package com.appx.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row whose binding's rowLayout takes the taps forwarded from the row (ClickHandler kind 4). */
public class RowItemHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public RowItemHolder(View itemView, Binding binding) {
        super(itemView);
        this.binding = binding;
    }

    /** The row's views. */
    public static final class Binding {
        public final View rowLayout;

        public Binding(View rowLayout) {
            this.rowLayout = rowLayout;
        }
    }
}
