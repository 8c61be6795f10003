package com.appx.core.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A list row with a link view that takes the taps forwarded from the row (ClickHandler kind 13). */
public class LinkItemHolder extends RecyclerView.ViewHolder {
    public final View linkView;

    public LinkItemHolder(View itemView, View linkView) {
        super(itemView);
        this.linkView = linkView;
    }
}
