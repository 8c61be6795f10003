package y;

import androidx.constraintlayout.core.motion.utils.LinearCurveFit;

import app.events.OutputWriter;

/**
 * The shrinker's name for the linear fit (any other type of OutputWriter.createInterpolator): the
 * samples b at times a (c is its scratch row); hands on to ConstraintLayout's linear fit.
 */
public final class g_2 extends OutputWriter {
    public double[] a;
    public double[][] b;
    public double[] c;
    private LinearCurveFit fit;

    private LinearCurveFit fit() {
        if (fit == null) {
            fit = new LinearCurveFit(a, b);
        }
        return fit;
    }

    @Override
    public double interpolate(double x) {
        return fit().getPos(x, 0);
    }

    @Override
    public void interpolateInto(double x, double[] values) {
        fit().getPos(x, values);
    }

    @Override
    public void interpolateFloatsInto(double x, float[] values) {
        fit().getPos(x, values);
    }

    @Override
    public double derivative(double x) {
        return fit().getSlope(x, 0);
    }

    @Override
    public void derivativeInto(double x, double[] values) {
        fit().getSlope(x, values);
    }

    @Override
    public double[] getKnots() {
        return a;
    }
}
