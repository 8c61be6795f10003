package widget;

import android.view.View;
import android.widget.LinearLayout;

/** Tab group of a question page (ContentBinding): the two views kept from it. */
public final class IncludeBinding {
    public final LinearLayout rootView;
    public final View first;
    public final View second;

    public IncludeBinding(LinearLayout rootView, View first, View second) {
        this.rootView = rootView;
        this.first = first;
        this.second = second;
    }
}
