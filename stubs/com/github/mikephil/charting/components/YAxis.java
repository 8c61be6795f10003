/*
 * Stand-in for MPAndroidChart's YAxis (not served here): a vertical axis. Only the members the
 * app calls are here.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    protected YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    protected float mSpacePercentTop = 10f;

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    /** Space above the highest value, in percent of the axis range. */
    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }
}
