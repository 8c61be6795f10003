/*
 * Stand-in for MPAndroidChart's BarChart (not served here): draws each entry of its data as a
 * plain bar over the x axis's labels, with the value above it, and reports a tapped bar to the
 * selection listener. Only the members the app calls are here.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Unlike MPAndroidChart's BarChart, this stub draws no y axes, grid lines or grid background, and
 * it cannot zoom or drag: the grid-background and pinch-zoom switches are only stored. It also
 * ignores the padding that setExtraOffsets sets.
 */
public class BarChart extends Chart<BarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawGridBackground;
    private boolean mPinchZoom;
    private int mMaxVisibleCount = 100;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** Values are drawn only while the chart shows fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    private int slots() {
        int max = 0;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, (int) set.getEntryForIndex(i).getX());
            }
        }
        return max + 1;
    }

    private float maxValue() {
        float max = 0f;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        // The scale always starts at zero and ignores the left axis's minimum from setAxisMinimum,
        // unlike MPAndroidChart.
        return (max <= 0f ? 1f : max) * (1f + mAxisLeft.getSpaceTop() / 100f);
    }

    private float labelHeight() {
        return getResources().getDisplayMetrics().density * 18f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float bottom = getHeight() - (mXAxis.isEnabled() ? labelHeight() : 0f);
        float top = labelHeight();
        int slots = slots();
        float slotWidth = getWidth() / (float) slots;
        float max = maxValue();
        int entryCount = 0;
        for (IBarDataSet set : mData.getDataSets()) {
            entryCount += set.getEntryCount();
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float center = (entry.getX() + 0.5f) * slotWidth;
                float half = slotWidth * mData.getBarWidth() / 2f;
                if (mDrawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(center - half, top, center + half, bottom, paint);
                }
                float barTop = bottom - (bottom - top) * entry.getY() / max;
                paint.setColor(set.getColor(i));
                canvas.drawRect(center - half, barTop, center + half, bottom, paint);
                if (set.isDrawValuesEnabled() && entryCount < mMaxVisibleCount) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(set.getValueTextSize() * density);
                    float y = mDrawValueAboveBar ? barTop - 4f * density : barTop + paint.getTextSize();
                    canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getY()), center, y, paint);
                }
            }
        }
        if (mXAxis.isEnabled()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(11f * density);
            for (int x = 0; x < slots; x++) {
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x), (x + 0.5f) * slotWidth,
                        getHeight() - 4f * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !mHighlightPerTapEnabled) {
            return super.onTouchEvent(event);
        }
        // A tap only calls the listener. Unlike MPAndroidChart, no highlight is stored or drawn,
        // so getHighlighted stays as it was, and a second tap on the same bar selects it again
        // instead of clearing it.
        if (event.getAction() == MotionEvent.ACTION_UP && mSelectionListener != null) {
            int slot = (int) (event.getX() / (getWidth() / (float) slots()));
            for (int s = 0; s < mData.getDataSetCount(); s++) {
                IBarDataSet set = mData.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry entry = set.getEntryForIndex(i);
                    if ((int) entry.getX() == slot) {
                        mSelectionListener.onValueSelected(entry, new Highlight(entry.getX(), entry.getY(), s));
                        return true;
                    }
                }
            }
            mSelectionListener.onNothingSelected();
        }
        return true;
    }
}
