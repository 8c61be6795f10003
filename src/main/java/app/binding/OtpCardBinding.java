/*
 * Holds the avatar image and the OtpTextView of a code entry card, both final and set once by the
 * constructor.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpCardBinding {
    public final ImageView avatar;

    public final OtpTextView otpField;

    public OtpCardBinding(CardView card, ImageView avatar,
            OtpTextView otpField, Button submitButton) {
        this.avatar = avatar;
        this.otpField = otpField;
    }
}
