/*
 * Adapts Animator callbacks to three behaviours chosen by kind. Kind 0 runs one Function0 on start
 * and another on end. Kind 1 updates a CircularProgressDrawable and its c_2 ring on start and on
 * each repeat. Any other kind restarts a ValueAnimator when an animation ends and sets a flag on a
 * GuideView. The two fields hold different types for each kind, so every constructor call must
 * pair kind with matching objects.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import kotlin.jvm.functions.Function0;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

public final class AnimatorCallback implements Animator.AnimatorListener {
    public final Object callback;
    public final int kind;
    public final Object animator;

    public AnimatorCallback(int i, Object callback, Object animator) {
        this.kind = i;
        this.callback = callback;
        this.animator = animator;
    }

    private final void handleCancelSetup(Animator it) {
    }

    private final void handleEndSetup(Animator it) {
    }

    private final void handleRepeatSetup(Animator it) {
    }

    private final void handleStartSetup(Animator it) {
    }

    private final void handleResizeSetup(Animator it) {
    }

    private final void handleStopSetup(Animator it) {
    }

    private final void handleUpdateSetup(Animator it) {
    }

    /**
     * Sets up kind 0: startAction is stored in animator and runs from onAnimationStart, and
     * endAction is stored in callback and runs from onAnimationEnd.
     */
    public AnimatorCallback(ProgressAnimationAction startAction, ProgressAnimationAction endAction) {
        this.kind = 0;
        this.animator = startAction;
        this.callback = endAction;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int currentKind = this.kind;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((Function0) this.callback).invoke();
                return;
            case 1:
                return;
            default:
                // Restarts the stored animator with a 700 ms duration, then sets
                // isPerformedAnimationSize on the GuideView.
                ValueAnimator valueAnimator = (ValueAnimator) this.animator;
                valueAnimator.setDuration(700L);
                valueAnimator.start();
                ((GuideView) this.callback).isPerformedAnimationSize = true;
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                // Calls a with 1.0 on the ring, copies e, f and g into k, l and m, then calls the
                // ring's a with (j + 1) modulo the length of i. With j at 2 and i of length 3, it
                // passes 0.
                CircularProgressDrawable progressDrawable = (CircularProgressDrawable) this.callback;
                androidx.swiperefreshlayout.widget.c_2 ring = (androidx.swiperefreshlayout.widget.c_2) this.animator;
                androidx.swiperefreshlayout.widget.c_2.a(progressDrawable, 1.0f, ring, true);
                ring.k = ring.e;
                ring.l = ring.f;
                ring.m = ring.g;
                ring.a((ring.j + 1) % ring.i.length);
                // If the drawable's f flag is set, it is cleared and the repeating animator
                // restarts with a 1332 ms duration; otherwise e grows by 1 on each repeat.
                if (androidx.swiperefreshlayout.widget.c_2.finishing(progressDrawable)) {
                    androidx.swiperefreshlayout.widget.c_2.setFinishing(progressDrawable, false);
                    animator.cancel();
                    animator.setDuration(1332L);
                    animator.start();
                    if (ring.n) {
                        ring.n = false;
                        return;
                    }
                    return;
                }
                androidx.swiperefreshlayout.widget.c_2.addRotationCount(progressDrawable, 1.0f);
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                ((Function0) this.animator).invoke();
                return;
            case 1:
                androidx.swiperefreshlayout.widget.c_2.setRotationCount((CircularProgressDrawable) this.callback, 0.0f);
                return;
            default:
                return;
        }
    }
}
