package app.panels;

import android.widget.LinearLayout;

/** A panel layout that takes the taps forwarded to it (ClickHandler kind 23). */
public final class PanelHolder {
    public final LinearLayout layout;

    public PanelHolder(LinearLayout layout) {
        this.layout = layout;
    }
}
