package app.common;

import android.view.View;
import android.widget.LinearLayout;

/** Binding of a home screen's included footer block: its root. */
public final class DialogLayoutBinding {
    public final LinearLayout root;

    public DialogLayoutBinding(LinearLayout root) {
        this.root = root;
    }

    public static DialogLayoutBinding bind(View view) {
        return new DialogLayoutBinding((LinearLayout) view);
    }
}
