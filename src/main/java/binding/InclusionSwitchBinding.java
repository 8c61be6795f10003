package binding;

import android.widget.LinearLayout;

/** Action group of a question page (ContentBinding): only its root is kept. */
public final class InclusionSwitchBinding {
    public final LinearLayout rootView;

    public InclusionSwitchBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }
}
