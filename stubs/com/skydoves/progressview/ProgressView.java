/*
 * Stand-in for com.skydoves:progressview's ProgressView (not served by any registry here): a view
 * that holds a progress value out of a maximum and draws it as a plain horizontal bar. Only the
 * members the app calls are here.
 */
package com.skydoves.progressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean vertical = false;
    private float progress;
    private float max = 100f;
    private float labelSpace;
    private boolean animating;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        barPaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
    }

    public boolean isVertical() {
        return vertical;
    }

    /** The bar's length along the main axis for the given progress. */
    public float getPreviousMergedProgressSize(float progress) {
        float length = (vertical ? getHeight() : getWidth()) - labelSpace;
        if (max <= 0f || length <= 0f) {
            return 0f;
        }
        float ratio = Math.max(0f, Math.min(progress, max)) / max;
        return length * ratio;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setLabelSpace(float labelSpace) {
        this.labelSpace = labelSpace;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0f, 0f, getWidth(), getHeight(), trackPaint);
        canvas.drawRect(0f, 0f, getPreviousMergedProgressSize(progress), getHeight(), barPaint);
    }
}
