package androidx.appcompat.app;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import app.notify.NotificationScheduler;

/**
 * Listener of the action-mode bar's fade-out, under the short name the shrinker gave it. Kind 2:
 * when the fade ends, the bar is hidden, its popup dismissed, the animation dropped and the
 * window's insets applied again (owner: the action-mode callback whose secondary is the delegate
 * state).
 */
public final class v_2 implements ViewPropertyAnimatorListener {
    public final Object owner;
    public final int kind;

    public v_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        E_2 host = (E_2) ((NotificationScheduler) owner).secondary;
        host.J.setVisibility(View.GONE);
        if (host.K != null) {
            host.K.dismiss();
        } else if (host.J.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) host.J.getParent());
        }
        host.J.killMode();
        host.M_3.setListener(null);
        host.M_3 = null;
        ViewCompat.requestApplyInsets(host.O);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
