package com.appx.core.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/** A list row whose binding's card takes the taps forwarded from the row (ClickHandler kind 2). */
public class CardItemHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public CardItemHolder(View itemView, Binding binding) {
        super(itemView);
        this.binding = binding;
    }

    /** The row's views. */
    public static final class Binding {
        public final CardView card;

        public Binding(CardView card) {
            this.card = card;
        }
    }
}
