/*
 * Stand-in for MPAndroidChart's Easing under the short name the app's shrunk code calls it by
 * (easing.ChartEasing): STANDARD is Easing.EaseInOutQuad.
 */
package easing;

import com.github.mikephil.charting.animation.Easing;

public final class ChartEasing {
    public static final Easing.EasingFunction STANDARD = Easing.EaseInOutQuad;

    private ChartEasing() {
    }
}
