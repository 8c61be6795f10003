package app.ui;

import android.app.Dialog;
import android.view.View;

/** Closes a dialog when its close view is tapped (the kind names the dialog's screen). */
public final class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
