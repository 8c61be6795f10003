/*
 * Stand-in for MPAndroidChart's MPPointF under the short name the app's shrunk code calls it by
 * (chartutils.ChartPoint): a point of two floats; SHARED is the shared zero point.
 */
package chartutils;

import com.github.mikephil.charting.utils.MPPointF;

public class ChartPoint extends MPPointF {
    public static final ChartPoint SHARED = new ChartPoint(0f, 0f);

    public ChartPoint(float x, float y) {
        super(x, y);
    }
}
