package app.binding;

import android.view.View;

/** View binding of a selectable row (ClickHandler kinds 15, 16, 20). */
public final class SelectRowBinding {
    public final View rowView;

    public SelectRowBinding(View rowView) {
        this.rowView = rowView;
    }
}
