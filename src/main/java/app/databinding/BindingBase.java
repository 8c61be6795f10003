package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The data-binding runtime's ViewDataBinding under the shrunk name the bindings use: `h` is the inflated root view. */
public abstract class BindingBase extends ViewDataBinding {
    public final View h;

    protected BindingBase(View root) {
        super(null, root, 0);
        this.h = root;
    }
}
