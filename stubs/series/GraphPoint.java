/*
 * Stand-in for GraphView's DataPoint under the short name the app's shrunk code calls it by
 * (series.GraphPoint): an (x, y) point of a graph series.
 */
package series;

import com.jjoe64.graphview.series.DataPoint;

public class GraphPoint extends DataPoint {
    public GraphPoint(double x, double y) {
        super(x, y);
    }
}
