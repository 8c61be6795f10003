package androidx.appcompat.app;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * The action-mode state of an activity's AppCompat delegate, under the short name the shrinker
 * gave it (appcompat keeps its own delegate's fields package-private). The field names are the
 * callers': l the window, O the sub-decor, I the running action mode, J its bar view, K the popup
 * showing it, L_2 the task that shows that popup, M_3 the bar's fade animation, B the activity's
 * AppCompat callback.
 */
public class E_2 {
    public Window l;
    public ViewGroup O;
    public ActionMode I;
    public ActionBarContextView J;
    public PopupWindow K;
    public Runnable L_2;
    public ViewPropertyAnimatorCompat M_3;
    public AppCompatCallback B;

    /**
     * Called once the action mode ended, to update what takes the back gesture. This holder
     * registers no back callback of its own, so there is nothing to update.
     */
    public void I() {
    }
}
