/*
 * Holds three references for a screen built around a FrameLayout container: the container, a title
 * TextView and a nested toolbar binding, each stored as given with no checks.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import toolbar.ToolbarBinding;

public final class FrameContentBinding {
    public final FrameLayout fragmentContainer;
    public final ToolbarBinding toolbar;
    public final TextView zoneTitle;

    public FrameContentBinding(
        FrameLayout fragmentContainer,
        LinearLayout rootView,
        TextView zoneTitle,
        ToolbarBinding toolbar
    ) {
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.zoneTitle = zoneTitle;
    }
}
