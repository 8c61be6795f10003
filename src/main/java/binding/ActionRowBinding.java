package binding;

import android.widget.LinearLayout;

/** Action row of a question page (ContentBinding): only its root is kept. */
public final class ActionRowBinding {
    public final LinearLayout rootView;

    public ActionRowBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }
}
