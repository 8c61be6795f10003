/*
 * Stand-in for GraphView's LineGraphSeries (not served here): points joined by a line, with dots
 * at the points when asked. Only the members the app calls are here.
 */
package com.jjoe64.graphview.series;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineGraphSeries<E extends DataPointInterface> implements Series<E> {
    private final List<E> points;
    private boolean drawDataPoints;
    private float dataPointsRadius = 10f;
    private int color = Color.rgb(0, 119, 204);

    public LineGraphSeries(E[] data) {
        points = new ArrayList<>(Arrays.asList(data));
    }

    @Override
    public List<E> getPoints() {
        return points;
    }

    public void setDrawDataPoints(boolean draw) {
        drawDataPoints = draw;
    }

    public boolean isDrawDataPoints() {
        return drawDataPoints;
    }

    public void setDataPointsRadius(float radius) {
        dataPointsRadius = radius;
    }

    public float getDataPointsRadius() {
        return dataPointsRadius;
    }

    public int getColor() {
        return color;
    }
}
