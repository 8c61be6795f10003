/*
 * Inflates the max-attempt dialog layout detached from any parent and pairs its root with the OK
 * button found inside it.
 */
package app.dialogbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.appx.core.R;

/** Binding of max_attempt_dialog: the "maximum attempts reached" message and its OK button. */
public final class MaxAttemptDialogBinding {
    public final View root;
    public final Button okButton;

    public MaxAttemptDialogBinding(View root, Button okButton) {
        this.root = root;
        this.okButton = okButton;
    }

    public static MaxAttemptDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.max_attempt_dialog, null, false);
        // findViewById returns null when the layout lacks max_attempt_ok, and the binding then
        // holds a null okButton.
        return new MaxAttemptDialogBinding(root, root.findViewById(R.id.max_attempt_ok));
    }
}
