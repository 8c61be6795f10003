package app.views;

import android.view.View;

/** The "no test series" block of the searchable test-series list (TestSeriesFragment7): an included layout_empty_state. */
public final class EmptyListBinding {
    public final View emptyListLayout;

    public EmptyListBinding(View emptyListLayout) {
        this.emptyListLayout = emptyListLayout;
    }

    public static EmptyListBinding bind(View view) {
        return new EmptyListBinding(view);
    }
}
