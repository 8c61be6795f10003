/*
 * Interpolator backed by a monotonic spline built once from the given times and rows of values;
 * every method reads that one fit.
 */
package y;

import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit;

import app.events.OutputWriter;

/** The shrinker's name for the monotonic spline fit (type 0 of OutputWriter.createInterpolator): hands on to ConstraintLayout's. */
public final class h_2 extends OutputWriter {
    private final MonotonicCurveFit fit;

    public h_2(double[] time, double[][] values) {
        this.fit = new MonotonicCurveFit(time, values);
    }

    @Override
    public double interpolate(double x) {
        // The single-value forms read column 0 of the spline, so when each time has several values
        // only the first is returned.
        return fit.getPos(x, 0);
    }

    @Override
    public void interpolateInto(double x, double[] values) {
        fit.getPos(x, values);
    }

    @Override
    public void interpolateFloatsInto(double x, float[] values) {
        fit.getPos(x, values);
    }

    @Override
    public double derivative(double x) {
        return fit.getSlope(x, 0);
    }

    @Override
    public void derivativeInto(double x, double[] values) {
        fit.getSlope(x, values);
    }

    @Override
    public double[] getKnots() {
        // The knots are the time points the fit was built with.
        return fit.getTimePoints();
    }
}
