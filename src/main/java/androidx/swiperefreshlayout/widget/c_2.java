package androidx.swiperefreshlayout.widget;

/**
 * CircularProgressDrawable's ring (the library's package-private Ring) under its shrunk name, with
 * the field names the shrunk code uses: e/f/g start trim, end trim, rotation; k/l/m their values at
 * the start of a cycle; i the colours, j the current colour index; n whether the arrow shows. The
 * static members reach the drawable's package-private animation state (mFinishing,
 * mRotationCount), which only a class of this package can.
 */
public final class c_2 {
    public float e, f, g, k, l, m;
    public int[] i = {0xFF000000};
    public int j;
    public boolean n;

    /** setColorIndex. */
    public void a(int index) {
        j = index;
    }

    /**
     * The drawable's applyTransformation (the library's Ring is private, so it is redone here on
     * this ring's state): while finishing, the arc closes toward its end and turns to the next
     * full step; otherwise it grows to its longest arc by mid-cycle, then shrinks from its start.
     */
    public static void a(CircularProgressDrawable d, float time, c_2 r, boolean lastFrame) {
        if (d.mFinishing) {
            float target = (float) (Math.floor(r.m / 0.8f) + 1f);
            r.e = r.k + (r.l - 0.01f - r.k) * time;
            r.f = r.l;
            r.g = r.m + (target - r.m) * time;
        } else if (time != 1f || lastFrame) {
            if (time < 0.5f) {
                r.e = r.k;
                r.f = r.e + 0.79f * EASE.getInterpolation(time / 0.5f) + 0.01f;
            } else {
                r.f = r.k + 0.79f;
                r.e = r.f - (0.79f * (1f - EASE.getInterpolation((time - 0.5f) / 0.5f)) + 0.01f);
            }
            r.g = r.m + 0.20999998f * time;
        }
    }

    private static final android.view.animation.Interpolator EASE = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();

    public static boolean finishing(CircularProgressDrawable d) {
        return d.mFinishing;
    }

    public static void setFinishing(CircularProgressDrawable d, boolean finishing) {
        d.mFinishing = finishing;
    }

    public static void setRotationCount(CircularProgressDrawable d, float count) {
        d.mRotationCount = count;
    }

    public static void addRotationCount(CircularProgressDrawable d, float step) {
        d.mRotationCount += step;
    }
}
