/*
 * Stand-in for GraphView's BarGraphSeries under the short name the app's shrunk code calls it by
 * (series.BarSeries): bars of the given points; its style (values on top of the bars, their text
 * size) is handed on to BarGraphSeries.
 */
package series;

import com.jjoe64.graphview.series.BarGraphSeries;

public class BarSeries extends BarGraphSeries<GraphPoint> {
    private final Style style = new Style();

    public BarSeries(GraphPoint[] points) {
        super(points);
    }

    public Style getStyle() {
        return style;
    }

    public final class Style {
        public boolean getShowValues() {
            return isDrawValuesOnTop();
        }

        public void setShowValues(boolean show) {
            setDrawValuesOnTop(show);
        }

        public float getValueTextSize() {
            return getValuesOnTopSize();
        }

        public void setValueTextSize(float size) {
            setValuesOnTopSize(size);
        }
    }
}
