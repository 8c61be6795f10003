package app.auth;

import androidx.activity.result.ActivityResultCallback;

import app.core2.AdminUserChatBinding;

/**
 * Result of the image chooser that an AdminUserChatBinding picker (kind 4) launched: keeps the
 * picked result on the picker (result), null when the user backed out.
 */
public final class ImageChooserCallback implements ActivityResultCallback<Object> {
    public final AdminUserChatBinding picker;
    public final int kind;
    public Object result;

    public ImageChooserCallback(AdminUserChatBinding picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        this.result = result;
    }
}
