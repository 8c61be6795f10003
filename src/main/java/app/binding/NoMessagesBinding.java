package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of the included "no messages" block of a message list: just its root. */
public final class NoMessagesBinding implements ViewBinding {
    public final View root;

    public NoMessagesBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
