/*
 * Stand-in for MPAndroidChart's DataSet/BaseDataSet (not served here): a labelled list of entries
 * with its colours and value style. Only the members the app calls are here.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds entries, colours and value-text style in fields that the setters overwrite.
 */
public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mEntries;
    protected final String mLabel;
    protected int[] mColors = {Color.rgb(140, 234, 255)};
    protected boolean mDrawValues = true;
    protected boolean mDrawIcons = true;
    protected ValueFormatter mValueFormatter;
    protected float mValueTextSize = 17f;
    protected int mValueTextColor = Color.BLACK;

    public BaseDataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
    }

    /**
     * Recomputes no min and max, unlike the library, so a LineDataSet's yMax and yMin go stale.
     */
    public void setValues(List<T> values) {
        mEntries = values == null ? new ArrayList<>() : values;
    }

    public void setColors(int... colors) {
        mColors = colors;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public int getColor(int index) {
        return mColors[index % mColors.length];
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            mValueFormatter = new ValueFormatter();
        }
        return mValueFormatter;
    }

    /**
     * Stored raw; the library converts this size from dp to pixels.
     */
    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }
}
