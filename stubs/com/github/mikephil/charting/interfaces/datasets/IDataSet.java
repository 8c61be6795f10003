/*
 * Stand-in for MPAndroidChart's IDataSet (not served here): what a chart reads of a data set.
 * Only the members the app and the stand-in charts call are here.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    int getColor(int index);

    String getLabel();

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    void setValueFormatter(ValueFormatter formatter);

    ValueFormatter getValueFormatter();

    void setValueTextSize(float size);

    float getValueTextSize();

    void setValueTextColor(int color);

    int getValueTextColor();
}
