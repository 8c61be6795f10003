/*
 * Resizes a layout along the ProgressView's main axis to its previous merged progress size for a
 * fixed progress value: height when the view is vertical, width otherwise. The float size is cast
 * to int, so the fraction is dropped; 120.7 becomes 120.
 */
package ui.animation;

import android.view.ViewGroup;

import com.skydoves.progressview.ProgressView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreviousSizeUpdater extends Lambda implements Function1 {
    public final ProgressViewHolder holder;
    public final float progress;

    public PreviousSizeUpdater(ProgressViewHolder holder, float f) {
        super(1);
        this.holder = holder;
        this.progress = f;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be ViewGroup.LayoutParams, and each call writes only one dimension.
        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) obj;
        if (((ProgressView) this.holder.view).isVertical()) {
            layoutParams.height = (int) ((ProgressView) this.holder.view).getPreviousMergedProgressSize(this.progress);
        } else {
            layoutParams.width = (int) ((ProgressView) this.holder.view).getPreviousMergedProgressSize(this.progress);
        }
        return Unit.INSTANCE;
    }
}
