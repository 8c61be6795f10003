package app.viewbinding;

import android.view.View;

/** The empty-state block (a RelativeLayout) that list screens include. */
public final class EmptyLayoutBinding {
    public final View root;

    public EmptyLayoutBinding(View root) {
        this.root = root;
    }

    public static EmptyLayoutBinding bind(View view) {
        return new EmptyLayoutBinding(view);
    }
}
