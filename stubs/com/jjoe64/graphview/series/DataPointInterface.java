/*
 * Stand-in for GraphView's DataPointInterface (com.jjoe64:graphview, not served here): a point
 * of a series.
 */
package com.jjoe64.graphview.series;

public interface DataPointInterface {
    double getX();

    double getY();
}
