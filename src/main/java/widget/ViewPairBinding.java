package widget;

import android.view.View;
import android.widget.LinearLayout;

/** A row holding two views kept by a question page (ContentBinding): tab pair or action image pair. */
public final class ViewPairBinding {
    public final LinearLayout rootView;
    public final View first;
    public final View second;

    public ViewPairBinding(LinearLayout rootView, View first, View second) {
        this.rootView = rootView;
        this.first = first;
        this.second = second;
    }
}
