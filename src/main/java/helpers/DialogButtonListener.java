package helpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** A dialog's button: kind 1 opens the app's store page (update) and closes the dialog; others just close it. */
public final class DialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogButtonListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            Context context = dialog.getContext();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
                // no store on this device: nothing to open
            }
        }
        dialog.dismiss();
    }
}
