package app.common;

import android.widget.LinearLayout;

/** Holds a layout that takes the taps forwarded to it (ClickHandler kind 25). */
public final class LayoutHolder {
    public final LinearLayout layout;

    public LayoutHolder(LinearLayout layout) {
        this.layout = layout;
    }
}
