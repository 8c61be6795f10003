package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.ActionBarContainer;

/**
 * appcompat's WindowDecorActionBar under the name the shrunk code casts to; containerView is the
 * bar's container (package-private mContainerView in the library), whose parent the show/hide
 * animation redraws on each frame.
 */
public class ActionBarController extends WindowDecorActionBar {
    public final ActionBarContainer containerView;

    public ActionBarController(Activity activity, boolean overlayMode) {
        super(activity, overlayMode);
        this.containerView = mContainerView;
    }
}
