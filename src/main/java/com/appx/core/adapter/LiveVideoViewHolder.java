package com.appx.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A live class row and its adapter (ui.actions.ActionClickListener kind 4 toasts through the adapter). */
public class LiveVideoViewHolder extends RecyclerView.ViewHolder {
    public final LiveVideoAdapter adapter;

    public LiveVideoViewHolder(LiveVideoAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
