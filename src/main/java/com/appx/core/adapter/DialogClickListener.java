package com.appx.core.adapter;

import android.app.Dialog;
import android.view.View;

/** A dialog's close button; {@code kind} tells which dialog it belongs to. Every kind closes it. */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
