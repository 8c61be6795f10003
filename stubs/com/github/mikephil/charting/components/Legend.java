/*
 * Stand-in for MPAndroidChart's Legend (not served here): where and how the chart lists its data
 * sets' labels. Only the members the app calls are here.
 */
package com.github.mikephil.charting.components;

/**
 * Holds legend placement and spacing fields; each setter stores its argument as given, and only
 * vertical alignment and x entry space have getters.
 */
public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    protected LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    protected LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    protected LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    protected boolean mDrawInside;
    protected float mXEntrySpace = 6f;
    protected float mYEntrySpace;

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        mOrientation = orientation;
    }

    public void setDrawInside(boolean drawInside) {
        mDrawInside = drawInside;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }
}
