/*
 * Stand-in for MPAndroidChart's Entry (not served here): one value of a chart at a position.
 * Only the members the app calls are here.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
