package integrity;

import ml.IntegrityFeature;
import ml.NativeBridge;
import instrument.FacebookErrorLogger;

public final class IntegrityChecker {
    public static final IntegrityChecker instance = new IntegrityChecker();
    public static boolean initialized;
    public static boolean enabled;

    // True unless the integrity model predicts "none" for the text.
    public final boolean hasIntegrityIssue(String str) {
        if (FacebookErrorLogger.shouldSkip(this)) {
            return false;
        }
        boolean skip;
        Throwable error;
        try {
            skip = FacebookErrorLogger.shouldSkip(this);
        } catch (Throwable th) {
            error = th;
            FacebookErrorLogger.logError(this, error);
            return false;
        }
        String prediction = null;
        if (!skip) {
            try {
                float[] fArr = new float[30];
                for (int i3 = 0; i3 < 30; i3++) {
                    fArr[i3] = 0.0f;
                }
                String[] strArr = NativeBridge.runModel(IntegrityFeature.MTML_INTEGRITY_DETECT, new float[][]{fArr}, new String[]{str});
                if (strArr != null) {
                    prediction = strArr[0];
                    if (prediction == null) {
                        prediction = "none";
                    }
                } else {
                    prediction = "none";
                }
            } catch (Throwable th) {
                try {
                    FacebookErrorLogger.logError(this, th);
                } catch (Throwable th2) {
                    error = th2;
                    FacebookErrorLogger.logError(this, error);
                    return false;
                }
            }
        }
        try {
            return !"none".equals(prediction);
        } catch (Throwable th) {
            error = th;
        }
        FacebookErrorLogger.logError(this, error);
        return false;
    }
}
