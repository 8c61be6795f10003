/*
 * Stand-in for MPAndroidChart's LineDataSet (not served here): a line's entries and their value
 * range. Only the members the app calls are here.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends BaseDataSet<Entry> {
    /** Largest and smallest y of the entries (0 when there are none). */
    public float yMax;
    public float yMin;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        calcMinMax();
    }

    public void calcMinMax() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        for (Entry e : mEntries) {
            yMax = Math.max(yMax, e.getY());
            yMin = Math.min(yMin, e.getY());
        }
        if (mEntries.isEmpty()) {
            yMax = 0f;
            yMin = 0f;
        }
    }
}
