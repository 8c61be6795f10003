package app.binding;

import android.view.View;

/** View binding of an item with one action view (ClickHandler kind 5). */
public final class ItemActionBinding {
    public final View actionView;

    public ItemActionBinding(View actionView) {
        this.actionView = actionView;
    }
}
