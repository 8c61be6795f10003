package app.rows;

import android.widget.LinearLayout;

/** A row layout that takes the taps forwarded to it (ClickHandler kind 18). */
public final class LayoutRow {
    public final LinearLayout layout;

    public LayoutRow(LinearLayout layout) {
        this.layout = layout;
    }
}
