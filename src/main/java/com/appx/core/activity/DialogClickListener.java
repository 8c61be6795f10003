package com.appx.core.activity;

import android.content.DialogInterface;

/**
 * The closing button ("Ok", "No") of an alert; {@code kind} tells which alert it belongs to. Every
 * kind closes the alert.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
