package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of an included layout whose children the screens do not read: just its root. */
public final class IncludedLayoutBinding implements ViewBinding {
    public final View root;

    private IncludedLayoutBinding(View root) {
        this.root = root;
    }

    public static IncludedLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedLayoutBinding(rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
