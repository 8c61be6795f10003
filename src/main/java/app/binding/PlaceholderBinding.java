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
}
