/*
 * Stand-in for GraphView's Series (not served here): the points a graph draws.
 */
package com.jjoe64.graphview.series;

import java.util.List;

public interface Series<E extends DataPointInterface> {
    List<E> getPoints();
}
