package app.binding;

import android.view.View;

/** The no-connection block that list screens include (its root is shown when a fetch fails). */
public final class CustomEmptyLayoutBinding {
    public final View root;

    public CustomEmptyLayoutBinding(View root) {
        this.root = root;
    }

    public static CustomEmptyLayoutBinding bind(View view) {
        return new CustomEmptyLayoutBinding(view);
    }
}
