/*
 * Holds the content FrameLayout and the toolbar binding of a layout with a LinearLayout root, both
 * set once by the constructor.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import toolbar.ToolbarBinding;

public final class FrameContainerBinding2 {
    public final FrameLayout frameContent;
    public final ToolbarBinding toolbar;

    public FrameContainerBinding2(LinearLayout linearLayout, FrameLayout frameLayout, ToolbarBinding include) {
        this.frameContent = frameLayout;
        this.toolbar = include;
    }
}
