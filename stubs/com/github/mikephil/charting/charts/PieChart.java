/*
 * Stand-in for MPAndroidChart's PieChart (not served by any registry here): draws the slices of
 * its data set as plain arcs (from the rotation angle over the max angle), the hole, the slices'
 * labels and values, and the legend's labels. Only the members the app calls are here.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * Unlike MPAndroidChart's PieChart, this stub has no touch handling, so the pie cannot be turned
 * by dragging and a tapped slice never reaches the selection listener. The rotation switch, the
 * center-text switch and the center-text offset are only stored, and no center text is drawn. A
 * highlighted slice is not pushed out by the selection shift, and the padding that setExtraOffsets
 * sets is ignored.
 */
public class PieChart extends Chart<PieData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private boolean mRotationEnabled = true;
    private float mMaxAngle = 360f;
    private float mRotationAngle = 270f;
    private float mCenterTextOffsetX;
    private float mCenterTextOffsetY;
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** The hole's radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    /** The angle the whole pie spans (360 = full circle, 180 = half). */
    public void setMaxAngle(float maxAngle) {
        mMaxAngle = Math.max(90f, Math.min(360f, maxAngle));
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setCenterTextOffset(float x, float y) {
        mCenterTextOffsetX = x;
        mCenterTextOffsetY = y;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        mEntryLabelTextSize = sizeDp;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        IPieDataSet set = mData.getDataSet();
        float legendHeight = mLegend.isEnabled() ? 20f * density : 0f;
        boolean half = mMaxAngle <= 180f;
        float radius = half ? Math.min(getWidth() * 0.4f, getHeight() - legendHeight - 8f * density)
                : Math.min(getWidth(), getHeight() - legendHeight) / 2f - 4f * density;
        if (radius <= 0f) {
            return;
        }
        float cx = getWidth() / 2f;
        // A half pie is drawn at the top, its flat side down; a full pie in the middle.
        float cy = half ? radius + 4f * density : (getHeight() - legendHeight) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        float start = mRotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = mMaxAngle * Math.abs(entry.getValue()) / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            float middle = (float) Math.toRadians(start + sweep / 2f);
            float labelRadius = radius * (mDrawHole ? (1f + mHoleRadiusPercent / 100f) / 2f : 0.6f);
            float lx = cx + (float) Math.cos(middle) * labelRadius;
            float ly = cy + (float) Math.sin(middle) * labelRadius;
            paint.setTextAlign(Paint.Align.CENTER);
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? entry.getValue() * 100f / total : entry.getValue();
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(set.getValueTextSize() * density);
                canvas.drawText(set.getValueFormatter().getFormattedValue(value), lx, ly, paint);
                ly += paint.getTextSize();
            }
            if (mDrawEntryLabels && entry.getLabel() != null) {
                paint.setColor(mEntryLabelColor);
                paint.setTextSize(mEntryLabelTextSize * density);
                canvas.drawText(entry.getLabel(), lx, ly, paint);
            }
            start += sweep;
        }
        if (mDrawHole) {
            paint.setColor(mTransparentCircleColor);
            paint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, paint);
        }
        if (mLegend.isEnabled()) {
            paint.setTextSize(11f * density);
            paint.setTextAlign(Paint.Align.LEFT);
            float x = 4f * density;
            float y = half ? cy + legendHeight : getHeight() - 6f * density;
            for (int i = 0; i < set.getEntryCount(); i++) {
                String label = set.getEntryForIndex(i).getLabel();
                paint.setColor(set.getColor(i));
                canvas.drawRect(x, y - 9f * density, x + 9f * density, y, paint);
                x += 12f * density;
                paint.setColor(Color.DKGRAY);
                String text = label == null ? "" : label;
                canvas.drawText(text, x, y, paint);
                x += paint.measureText(text) + mLegend.getXEntrySpace() * density;
            }
        }
    }
}
