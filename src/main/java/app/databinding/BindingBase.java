package app.databinding;

import android.view.View;

/** Base of the screens' generated-style bindings: `h` is the inflated root view. */
public abstract class BindingBase {
    public final View h;

    protected BindingBase(View root) {
        this.h = root;
    }
}
