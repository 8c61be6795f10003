package layout;

import android.view.View;
import android.widget.LinearLayout;

/** Tab bar of a question page (ContentBinding): the two views kept from it. */
public final class TabBarBinding {
    public final LinearLayout rootView;
    public final View first;
    public final View second;

    public TabBarBinding(LinearLayout rootView, View first, View second) {
        this.rootView = rootView;
        this.first = first;
        this.second = second;
    }
}
