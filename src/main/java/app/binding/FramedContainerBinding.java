/*
 * Holds a FrameLayout container and a nested toolbar binding, stored as the constructor receives
 * them, with no lookup or null checks.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import toolbar.ToolbarBinding;

public final class FramedContainerBinding {
    public final FrameLayout fragmentContainer;
    public final ToolbarBinding toolbar;

    public FramedContainerBinding(
        LinearLayout rootView,
        FrameLayout fragmentContainer,
        ToolbarBinding toolbar
    ) {
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
}
