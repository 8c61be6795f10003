/*
 * Stand-in for MPAndroidChart's LineData (not served here): line data sets and their joint value
 * range. Only the members the app calls are here.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    /** Largest and smallest y over all sets (0 when there are none). */
    public float yMax;
    public float yMin;

    public LineData(List<LineDataSet> dataSets) {
        super(dataSets);
        yMax = mDataSets.isEmpty() ? 0f : -Float.MAX_VALUE;
        yMin = mDataSets.isEmpty() ? 0f : Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) {
            yMax = Math.max(yMax, set.yMax);
            yMin = Math.min(yMin, set.yMin);
        }
    }
}
