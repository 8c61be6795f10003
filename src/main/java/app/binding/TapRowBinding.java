package app.binding;

import android.view.View;

/** View binding of a tappable row (ClickHandler kinds 14, 17). */
public final class TapRowBinding {
    public final View rowView;

    public TapRowBinding(View rowView) {
        this.rowView = rowView;
    }
}
