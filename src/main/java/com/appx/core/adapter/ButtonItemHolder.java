package com.appx.core.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A list row with an action button that takes the taps forwarded from the row (ClickHandler kind 8). */
public class ButtonItemHolder extends RecyclerView.ViewHolder {
    public final View actionButton;

    public ButtonItemHolder(View itemView, View actionButton) {
        super(itemView);
        this.actionButton = actionButton;
    }
}
