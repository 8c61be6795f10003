package com.appx.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row whose binding's optionLayout takes the taps forwarded from the row (ClickHandler kind 6). */
public class OptionItemHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public OptionItemHolder(View itemView, Binding binding) {
        super(itemView);
        this.binding = binding;
    }

    /** The row's views. */
    public static final class Binding {
        public final View optionLayout;

        public Binding(View optionLayout) {
            this.optionLayout = optionLayout;
        }
    }
}
