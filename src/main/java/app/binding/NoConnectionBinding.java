package app.binding;

import android.view.View;

/** Binding of the included "no connection" layout: its root alone. */
public final class NoConnectionBinding {
    public final View root;

    public NoConnectionBinding(View root) {
        this.root = root;
    }

    public static NoConnectionBinding bind(View view) {
        return new NoConnectionBinding(view);
    }
}
