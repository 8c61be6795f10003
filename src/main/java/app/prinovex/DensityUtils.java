/*
 * Scales i7 by f10 and adds 0.5 before truncating, so 10 at 2.625 gives 26.
 */
package app.prinovex;

public final class DensityUtils {

    public static final int dpToPx(DensityUtils densityUtils, float f10, int i7) {
        return (int) ((i7 * f10) + 0.5f);
    }
}
