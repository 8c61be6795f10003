package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The finance home's ticker section: a row the home shows or hides as a whole. */
public final class TickerSectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public TickerSectionBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
