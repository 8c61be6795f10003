/*
 * Stand-in for MPAndroidChart's Utils under the short name the app's shrunk code calls it by
 * (chartutils.ChartUnits): dp to pixels, handed on to Utils.convertDpToPixel.
 */
package chartutils;

import com.github.mikephil.charting.utils.Utils;

public final class ChartUnits {
    private ChartUnits() {
    }

    public static float dpToPx(float dp) {
        return Utils.convertDpToPixel(dp);
    }
}
