package com.appx.core.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A notice row; a tap on it shows a short message in its adapter's context (ClickHandler kind 24). */
public class NoticeItemHolder extends RecyclerView.ViewHolder {
    public final Owner adapter;

    public NoticeItemHolder(View itemView, Owner adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    /** The list the row belongs to, with the context its messages are shown in. */
    public static final class Owner {
        public final Context context;

        public Owner(Context context) {
            this.context = context;
        }
    }
}
