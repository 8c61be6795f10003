package header;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Tab header of a question page (ContentBinding): title, the two views kept and its kind. */
public final class TabHeaderBinding {
    public final RelativeLayout rootView;
    public final TextView title;
    public final View first;
    public final View second;
    public final int kind;

    public TabHeaderBinding(RelativeLayout rootView, TextView title, View first, View second, int kind) {
        this.rootView = rootView;
        this.title = title;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
