package app.ui;

import android.app.Dialog;
import android.view.View;

/** Closes the dialog it is set on (kind: which dialog of the caller, all close the same way). */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
