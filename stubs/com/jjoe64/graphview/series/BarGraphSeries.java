/*
 * Stand-in for GraphView's BarGraphSeries (not served here): one bar per point, optionally with
 * its value written on top. Only the members the app calls are here.
 */
package com.jjoe64.graphview.series;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarGraphSeries<E extends DataPointInterface> implements Series<E> {
    private final List<E> points;
    private int color = Color.rgb(0, 119, 204);
    private int spacing;
    private boolean drawValuesOnTop;
    private float valuesOnTopSize = 12f;
    private int valuesOnTopColor = Color.BLACK;

    public BarGraphSeries(E[] data) {
        points = new ArrayList<>(Arrays.asList(data));
    }

    @Override
    public List<E> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Gap between bars, in percent of a bar's slot. */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setDrawValuesOnTop(boolean draw) {
        drawValuesOnTop = draw;
    }

    public boolean isDrawValuesOnTop() {
        return drawValuesOnTop;
    }

    public void setValuesOnTopSize(float size) {
        valuesOnTopSize = size;
    }

    public float getValuesOnTopSize() {
        return valuesOnTopSize;
    }

    public void setValuesOnTopColor(int color) {
        valuesOnTopColor = color;
    }

    public int getValuesOnTopColor() {
        return valuesOnTopColor;
    }
}
