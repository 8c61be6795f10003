/*
 * A Dialog created on a fragment activity with a theme resource that keeps a reference to its
 * owning DeviceAuthDialog. Pressing back only runs the default Dialog handling.
 */
package app.auth;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.facebook.login.DeviceAuthDialog;

public final class SheetDialog extends Dialog {

    public final DeviceAuthDialog owner;

    public SheetDialog(DeviceAuthDialog owner, FragmentActivity fragmentActivity) {
        super(fragmentActivity, 2132083878);
        this.owner = owner;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
