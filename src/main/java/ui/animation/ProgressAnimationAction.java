/*
 * Sets whether a ProgressView is animating: kind 0 sets the flag true and any other kind sets it
 * false. AnimatorCallback's two-action constructor runs one such action when an animation starts
 * and the other when it ends.
 */
package ui.animation;

import com.skydoves.progressview.ProgressView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressAnimationAction extends Lambda implements Function0 {
    public final int kind;
    public final ProgressView progressView;

    public ProgressAnimationAction(ProgressView progressView, int i) {
        super(0);
        this.kind = i;
        this.progressView = progressView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.progressView.setAnimating(true);
                return Unit.INSTANCE;
            default:
                this.progressView.setAnimating(false);
                return Unit.INSTANCE;
        }
    }
}
