package app.binding;

import android.view.View;

/** View binding of a clickable row (ClickHandler kinds 19, 21). */
public final class ClickRowBinding {
    public final View rowView;

    public ClickRowBinding(View rowView) {
        this.rowView = rowView;
    }
}
