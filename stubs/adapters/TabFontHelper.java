/*
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data-binding adapters, an AAR the
 * registry does not serve), under the name the shrunk code calls it: setText only.
 */
package adapters;

import android.widget.TextView;

public final class TabFontHelper {
    private TabFontHelper() {
    }

    /** Sets the text when it differs from what the view shows. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0) || (text != null && text.toString().contentEquals(old))) {
            return;
        }
        view.setText(text);
    }
}
