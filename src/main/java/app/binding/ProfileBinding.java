package app.binding;

import android.view.View;
import android.widget.TextView;

/** Binding of the profile screen: its root and the user's name field. */
public final class ProfileBinding {
    public final View root;
    public final TextView nameField;

    public ProfileBinding(View root, TextView nameField) {
        this.root = root;
        this.nameField = nameField;
    }
}
