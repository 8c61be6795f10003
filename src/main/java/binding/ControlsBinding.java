package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** Controls row of a question page (ContentBinding): icon, image and the two text lines. */
public final class ControlsBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final ImageView image;
    public final View firstLine;
    public final View secondLine;

    public ControlsBinding(LinearLayout rootView, ImageView icon, ImageView image, View firstLine, View secondLine) {
        this.rootView = rootView;
        this.icon = icon;
        this.image = image;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }
}
