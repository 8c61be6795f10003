/*
 * Stand-in for GraphView's Viewport (not served here): the x and y range a graph shows, either
 * fixed by the app (bounds manual) or taken from its series. Only the members the app calls are
 * here.
 */
package com.jjoe64.graphview;

import com.jjoe64.graphview.series.DataPointInterface;
import com.jjoe64.graphview.series.Series;

import java.util.List;

public class Viewport {
    private final GraphView graph;
    private boolean xAxisBoundsManual;
    private boolean yAxisBoundsManual;
    private boolean scalable;
    private boolean scrollable;
    private double minX;
    private double maxX;
    private double minY;
    private double maxY;

    Viewport(GraphView graph) {
        this.graph = graph;
    }

    /** Lets the user zoom; the x range then stays where the app set it. */
    public void setScalable(boolean is) {
        scalable = is;
        if (is) {
            scrollable = true;
            setXAxisBoundsManual(true);
        }
    }

    public void setScrollable(boolean is) {
        scrollable = is;
    }

    public void setXAxisBoundsManual(boolean manual) {
        xAxisBoundsManual = manual;
    }

    public void setYAxisBoundsManual(boolean manual) {
        yAxisBoundsManual = manual;
    }

    public void setMinX(double x) {
        minX = x;
    }

    public void setMaxX(double x) {
        maxX = x;
    }

    public void setMinY(double y) {
        minY = y;
    }

    public void setMaxY(double y) {
        maxY = y;
    }

    private double bound(boolean x, boolean max) {
        double result = max ? -Double.MAX_VALUE : Double.MAX_VALUE;
        boolean any = false;
        for (Series<?> series : graph.getSeries()) {
            List<? extends DataPointInterface> points = series.getPoints();
            for (DataPointInterface point : points) {
                double value = x ? point.getX() : point.getY();
                result = max ? Math.max(result, value) : Math.min(result, value);
                any = true;
            }
        }
        return any ? result : 0d;
    }

    public double getMinX(boolean completeRange) {
        return xAxisBoundsManual && !completeRange ? minX : bound(true, false);
    }

    public double getMaxX(boolean completeRange) {
        return xAxisBoundsManual && !completeRange ? maxX : bound(true, true);
    }

    public double getMinY(boolean completeRange) {
        return yAxisBoundsManual && !completeRange ? minY : bound(false, false);
    }

    public double getMaxY(boolean completeRange) {
        return yAxisBoundsManual && !completeRange ? maxY : bound(false, true);
    }
}
