package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import toolbar.ToolbarBinding;

public final class PlaceholderBinding {
    public final FrameLayout fragmentContainer;
    public final ToolbarBinding toolbar;

    public PlaceholderBinding(
        LinearLayout rootView,
        FrameLayout fragmentContainer,
        ToolbarBinding toolbar
    ) {
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    /** Binds an included placeholder (an empty-state view with no container or toolbar of its own). */
    public static PlaceholderBinding bind(android.view.View view) {
        return new PlaceholderBinding(null, view instanceof FrameLayout ? (FrameLayout) view : null, null);
    }
}
