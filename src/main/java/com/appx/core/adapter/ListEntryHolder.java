package com.appx.core.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A list row with an entry view that takes the taps forwarded from the row (ClickHandler kind 27). */
public class ListEntryHolder extends RecyclerView.ViewHolder {
    public final View entryView;

    public ListEntryHolder(View itemView, View entryView) {
        super(itemView);
        this.entryView = entryView;
    }
}
