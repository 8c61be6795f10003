package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.appx.core.R;

/** Inflates a layout that has a binding class and binds its views (stands in for data binding's inflate). */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static Object inflate(ViewGroup parent, LayoutInflater inflater, int layoutId) {
        View root = inflater.inflate(layoutId, parent, false);
        if (layoutId == R.layout.fragment_purchases) {
            return new TabHolderBinding(root);
        }
        throw new IllegalArgumentException("No binding for layout " + root.getResources().getResourceName(layoutId));
    }
}
