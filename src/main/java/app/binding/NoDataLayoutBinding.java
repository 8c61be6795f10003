package app.binding;

import android.view.View;
import android.view.ViewGroup;

/** Binding of the included "no data" layout: its root and its message text (the first TextView in it). */
public final class NoDataLayoutBinding {
    public final View root;
    public final Object messageText;

    public NoDataLayoutBinding(View root, Object messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    public static NoDataLayoutBinding bind(View view) {
        return new NoDataLayoutBinding(view, firstText(view));
    }

    private static View firstText(View view) {
        if (view instanceof android.widget.TextView) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
