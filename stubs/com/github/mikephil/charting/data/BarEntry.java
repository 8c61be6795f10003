/*
 * Stand-in for MPAndroidChart's BarEntry (not served here): one bar. Only the members the app
 * calls are here.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
