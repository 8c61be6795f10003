package extensions;

import android.graphics.Color;
import android.view.View;

/** Small helpers on views. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Paints the view's background with the colour text (e.g. "#3F51B5"); blank or bad text leaves it. */
    public static void applyBackgroundColor(View view, String color) {
        if (view == null || color == null || color.trim().isEmpty()) {
            return;
        }
        try {
            view.setBackgroundColor(Color.parseColor(color.trim()));
        } catch (IllegalArgumentException e) {
            // not a colour: the view keeps its background
        }
    }
}
