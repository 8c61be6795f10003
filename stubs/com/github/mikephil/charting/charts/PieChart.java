/*
 * Stand-in for MPAndroidChart's PieChart (not served by any registry here): the area the chart is drawn
 * in. Only the members the app calls are here (none yet beyond placing it in a layout).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
