/*
 * Stand-in for GuideView of mreram's ShowcaseView library (smartdevelop.ir.eram.showcaseviewlib,
 * published only on JitPack, which no registry here serves). Holds only what the app's animator
 * listeners (GuideAnimatorListener, AnimatorCallback) use: the indicator circle's size and the
 * pointer line's position follow their animators frame by frame and redraw the view; the flag
 * records that the size animation has run.
 */
package smartdevelop.ir.eram.showcaseviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.FrameLayout;

public class GuideView extends FrameLayout {
    public boolean isPerformedAnimationSize;
    public float circleIndicatorSize;
    public float circleInnerIndicatorSize;
    public float startYLineAndCircle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    /** A frame of the circle-size animator: outer and inner indicator circles grow with it. */
    public static void applyAnimationFrame(GuideView view, ValueAnimator sizeAnimator, ValueAnimator frame) {
        view.circleIndicatorSize = (float) sizeAnimator.getAnimatedValue();
        view.circleInnerIndicatorSize = view.circleIndicatorSize - view.getResources().getDisplayMetrics().density;
        view.postInvalidate();
    }

    /** A frame of the line-position animator: the line's end and its circle move with it. */
    public static void applyPairedAnimationFrame(GuideView view, ValueAnimator lineAnimator, ValueAnimator frame) {
        view.startYLineAndCircle = (float) lineAnimator.getAnimatedValue();
        view.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(getWidth() / 2f, startYLineAndCircle, circleIndicatorSize, paint);
    }
}
