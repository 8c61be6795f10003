package com.appx.core.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/** A list row whose binding's tileCard takes the taps forwarded from the row (ClickHandler kind 26). */
public class TileItemHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public TileItemHolder(View itemView, Binding binding) {
        super(itemView);
        this.binding = binding;
    }

    /** The row's views. */
    public static final class Binding {
        public final CardView tileCard;

        public Binding(CardView tileCard) {
            this.tileCard = tileCard;
        }
    }
}
