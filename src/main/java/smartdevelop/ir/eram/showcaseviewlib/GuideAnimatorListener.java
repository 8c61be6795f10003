/*
 * Forwards each animation frame to one of three actions chosen by kind. Kinds 0 and 1 pass the
 * GuideView in target, the animator in extra and the running animator to two static GuideView
 * frame methods. Any other kind redraws the parent of a container view reached through target.
 * target and extra must have the types their kind expects, or the first frame throws
 * ClassCastException.
 */
package smartdevelop.ir.eram.showcaseviewlib;

import app.core.DispatchCallback;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.ActionBarController;

public final class GuideAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    // kind selects which of the bundled update actions runs
    public final int kind;
    public final Object target;
    public final Object extra;

    public GuideAnimatorListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                GuideView.applyAnimationFrame((GuideView) target, (ValueAnimator) extra, valueAnimator);
                return;
            case 1:
                GuideView.applyPairedAnimationFrame((GuideView) target, (ValueAnimator) extra, valueAnimator);
                return;
            default:
                ((View) ((ActionBarController) ((DispatchCallback) target).target).containerView.getParent()).invalidate();
                return;
        }
    }
}
