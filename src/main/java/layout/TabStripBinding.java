package layout;

import android.view.View;
import android.widget.LinearLayout;

/** Tab strip of a question page (ContentBinding): its kind, root and the one view kept. */
public final class TabStripBinding {
    public final int kind;
    public final LinearLayout rootView;
    public final View first;

    public TabStripBinding(int kind, LinearLayout rootView, View first) {
        this.kind = kind;
        this.rootView = rootView;
        this.first = first;
    }
}
