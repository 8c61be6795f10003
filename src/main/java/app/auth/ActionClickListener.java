/*
 * Listens for a dialog button and picks its action by kind. Kind 0 rebuilds the DeviceAuthDialog's
 * view and starts its login again, and kind 1 forwards the click to CropImageActivity.z0. Kind 2
 * opens system settings for casting to a display. Any other kind calls finish on field a of a
 * com.journeyapps.barcodescanner.m_2 target.
 */
package app.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.functions.UnaryFunction;

import com.canhub.cropper.CropImageActivity;
import com.facebook.login.LoginClient;

public final class ActionClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    /**
     * The target comes first and the kind second; the target must be the type its kind casts to.
     */
    public ActionClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                DeviceAuthDialog authDialog = (DeviceAuthDialog) obj;
                View contentView = authDialog.createDialogView(false);
                Dialog dialog = authDialog.dialog;
                // A missing dialog only skips the view swap, and a missing request only skips the
                // new login, so each step is guarded on its own.
                if (dialog != null) {
                    dialog.setContentView(contentView);
                }
                LoginClient.Request request = authDialog.request;
                if (request != null) {
                    authDialog.startLogin(request);
                }
                return;
            case 1:
                CropImageActivity.z0((UnaryFunction) obj, dialogInterface, which);
                return;
            case 2:
                Activity activity = (Activity) obj;
                try {
                    // The Wi-Fi display settings screen is tried first; a device without it throws
                    // ActivityNotFoundException and moves on to the fallback.
                    activity.startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
                } catch (ActivityNotFoundException unused) {
                    // Fall back to the generic cast settings screen.
                    try {
                        activity.startActivity(new Intent("android.settings.CAST_SETTINGS"));
                    } catch (Exception unused2) {
                        // Any failure of the fallback shows a long toast (duration 1) instead of
                        // crashing.
                        Toast.makeText(activity, "TV not supported", Toast.LENGTH_LONG).show();
                    }
                }
                return;
            default:
                ((com.journeyapps.barcodescanner.m_2) obj).a.finish();
                return;
        }
    }
}
