/*
 * Stand-in for the ruler picker's RulerValuePicker (com.kevalpatel2106:ruler-picker, not served
 * here): a horizontal ruler from a minimum to a maximum value with a marker at the selected value.
 * Dragging or tapping along it picks a value; the listener hears the value when the finger lifts.
 * Only the members the app calls are here.
 */
package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a tick every (max − min)/50 values (at least 1), each fifth one longer, and a red labelled
 * marker at the selected value. A touch maps its x across the padded width to a clamped value, so
 * 0..100 over 200 pixels with no padding at x = 50 gives 25. The listener hears the value only
 * when the finger lifts.
 */
public class RulerValuePicker extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int minValue;
    private int maxValue = 100;
    private int selectedValue;
    private RulerValuePickerListener listener;

    public RulerValuePicker(Context context) {
        this(context, null);
    }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinMaxValue(int min, int max) {
        minValue = min;
        maxValue = Math.max(min, max);
        selectedValue = Math.max(minValue, Math.min(maxValue, selectedValue));
        invalidate();
    }

    public void selectValue(int value) {
        selectedValue = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
    }

    public int getCurrentValue() {
        return selectedValue;
    }

    public void setValuePickerListener(RulerValuePickerListener listener) {
        this.listener = listener;
    }

    private float positionOf(int value) {
        if (maxValue == minValue) {
            return getWidth() / 2f;
        }
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight())
                * (value - minValue) / (float) (maxValue - minValue);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width > 0) {
            float ratio = (event.getX() - getPaddingLeft()) / width;
            selectValue(minValue + Math.round(ratio * (maxValue - minValue)));
        }
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onValueChange(selectedValue);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float bottom = getHeight();
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
        int step = Math.max(1, (maxValue - minValue) / 50);
        for (int value = minValue; value <= maxValue; value += step) {
            float x = positionOf(value);
            float length = (value - minValue) % (step * 5) == 0 ? getHeight() / 2f : getHeight() / 4f;
            canvas.drawLine(x, bottom, x, bottom - length, paint);
        }
        paint.setColor(Color.RED);
        paint.setStrokeWidth(2f * density);
        float x = positionOf(selectedValue);
        canvas.drawLine(x, 0f, x, bottom, paint);
        paint.setTextSize(12f * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(selectedValue), x, 12f * density, paint);
    }
}
