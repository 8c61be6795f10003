package app.binding;

import android.view.View;

/** The no-internet block that list screens include. */
public final class NoInternetLayoutBinding {
    public final View root;

    public NoInternetLayoutBinding(View root) {
        this.root = root;
    }

    public static NoInternetLayoutBinding bind(View view) {
        return new NoInternetLayoutBinding(view);
    }
}
