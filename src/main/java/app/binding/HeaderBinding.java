package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

/** View binding of a list header row: the row and its divider. */
public final class HeaderBinding {
    public final RelativeLayout root;
    public final View divider;

    public HeaderBinding(RelativeLayout root, View divider) {
        this.root = root;
        this.divider = divider;
    }

    /** Binds a header row: the row is its own divider line. */
    public static HeaderBinding bind(View view) {
        return new HeaderBinding((RelativeLayout) view, view);
    }
}
