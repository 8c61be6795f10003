/*
 * Interpolator that returns the one sample b at every x, with zero slope; its only knot is a.
 */
package y;

import app.events.OutputWriter;

/** The shrinker's name for the constant fit (type 2 of OutputWriter.createInterpolator): sample b at time a, everywhere. */
public final class c_2 extends OutputWriter {
    public double a;
    public double[] b;

    @Override
    public double interpolate(double x) {
        // Only the first value counts, so with b = {4, 7} every x gives 4.
        return b[0];
    }

    @Override
    public void interpolateInto(double x, double[] values) {
        // values must hold at least b.length entries, or arraycopy throws.
        System.arraycopy(b, 0, values, 0, b.length);
    }

    @Override
    public void interpolateFloatsInto(double x, float[] values) {
        for (int i = 0; i < b.length; i++) {
            values[i] = (float) b[i];
        }
    }

    @Override
    public double derivative(double x) {
        return 0;
    }

    @Override
    public void derivativeInto(double x, double[] values) {
        for (int i = 0; i < b.length; i++) {
            values[i] = 0;
        }
    }

    @Override
    public double[] getKnots() {
        // Builds a new one-element array on each call.
        return new double[]{a};
    }
}
