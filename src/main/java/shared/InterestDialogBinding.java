package shared;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of the "interested in buying" dialog: its skip text, close icon, the user's contact
 * (shown, not editable) and the submit button.
 */
public final class InterestDialogBinding {
    public final LinearLayout root;
    public final TextView skipText;
    public final ImageView closeImage;
    public final EditText contactInput;
    public final Button submitButton;

    public InterestDialogBinding(LinearLayout root, TextView skipText, ImageView closeImage, EditText contactInput,
            Button submitButton) {
        this.root = root;
        this.skipText = skipText;
        this.closeImage = closeImage;
        this.contactInput = contactInput;
        this.submitButton = submitButton;
    }
}
