package com.appx.core.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A list row whose select view takes the taps forwarded from the row (ClickHandler kind 2). */
public class SelectableItemHolder extends RecyclerView.ViewHolder {
    public final View selectView;

    public SelectableItemHolder(View itemView, View selectView) {
        super(itemView);
        this.selectView = selectView;
    }
}
