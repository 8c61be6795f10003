package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the change-password screen: the current-password section (hidden for users who
 * have no password yet), the three show-password icons, the submit button and the current, new and
 * confirm password fields.
 */
public final class PasswordChangeBinding {
    public final LinearLayout root;
    public final RelativeLayout layout;
    public final ImageView currentPasswordEye;
    public final ImageView newPasswordEye;
    public final ImageView confirmPasswordEye;
    public final Button submitButton;
    public final TextInputEditText currentPassword;
    public final TextInputEditText newPassword;
    public final TextInputEditText confirmPassword;

    public PasswordChangeBinding(LinearLayout root, RelativeLayout layout, ImageView currentPasswordEye,
            ImageView newPasswordEye, ImageView confirmPasswordEye, Button submitButton,
            TextInputEditText currentPassword, TextInputEditText newPassword, TextInputEditText confirmPassword) {
        this.root = root;
        this.layout = layout;
        this.currentPasswordEye = currentPasswordEye;
        this.newPasswordEye = newPasswordEye;
        this.confirmPasswordEye = confirmPasswordEye;
        this.submitButton = submitButton;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}
