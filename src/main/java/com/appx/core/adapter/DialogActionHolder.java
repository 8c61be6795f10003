package com.appx.core.adapter;

import android.app.Dialog;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A row inside a dialog; its tap dismisses the dialog (ClickHandler kind 28). */
public class DialogActionHolder extends RecyclerView.ViewHolder {
    public final Dialog dialog;

    public DialogActionHolder(View itemView, Dialog dialog) {
        super(itemView);
        this.dialog = dialog;
    }
}
