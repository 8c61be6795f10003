/*
 * Stand-in for MPAndroidChart's OnChartValueSelectedListener (not served here): told when the
 * user taps a value of a chart, or taps beside the values.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
