/*
 * Holds a FrameLayout container and a nested toolbar binding, stored as the constructor receives
 * them, with no lookup or checks.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import toolbar.ToolbarBinding;

public final class OverlayBinding {
    public final FrameLayout containerFrame;
    public final ToolbarBinding toolbar;

    public OverlayBinding(
        LinearLayout rootView,
        FrameLayout containerFrame,
        ToolbarBinding toolbar
    ) {
        this.containerFrame = containerFrame;
        this.toolbar = toolbar;
    }
}
