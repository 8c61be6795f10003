/*
 * Stand-in for MPAndroidChart's LineDataProvider (not served here): what a line renderer asks its
 * chart. Only the members the app calls are here.
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    float getYChartMax();

    float getYChartMin();

    LineData getLineData();
}
