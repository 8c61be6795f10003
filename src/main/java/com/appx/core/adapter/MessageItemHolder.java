package com.appx.core.adapter;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A message row; a tap on it shows a short message in its context (ClickHandler kind 12). */
public class MessageItemHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public MessageItemHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }
}
