/*
 * Holds the FrameLayout and the included toolbar binding of a layout with a RelativeLayout root,
 * both final and set by the constructor.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import toolbar.ToolbarBinding;

public final class FramePlayerBinding {
    public final FrameLayout frameLayout;
    public final ToolbarBinding include;

    public FramePlayerBinding(RelativeLayout root, FrameLayout frameLayout, ToolbarBinding include) {
        this.frameLayout = frameLayout;
        this.include = include;
    }
}
