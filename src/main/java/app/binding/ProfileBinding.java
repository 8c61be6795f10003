package app.binding;

import android.view.View;
import android.widget.TextView;

/** Binding of the profile screen: its root and the user's name field. */
public final class ProfileBinding {
    public final View root;
    public final TextView nameField;
    /** The profile form's views, bound by the profile screen that shows them (null until then). */
    public View name, phone, email, batch, edtPasswordtxt, addressTxt, collegetxt, coursetxt, passwordLabel;
    public View mainView, errorView, retryBtn, aadharCard, uploadAadharCard, aadharStatus;

    public ProfileBinding(View root, TextView nameField) {
        this.root = root;
        this.nameField = nameField;
    }
}
