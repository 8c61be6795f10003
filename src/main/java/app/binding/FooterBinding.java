package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

/** View binding of a list footer row: the row and its divider. */
public final class FooterBinding {
    public final RelativeLayout root;
    public final View divider;

    public FooterBinding(RelativeLayout root, View divider) {
        this.root = root;
        this.divider = divider;
    }
}
