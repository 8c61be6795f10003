/*
 * Asks the integrity-detection model whether a text has an integrity issue, guarded by the crash
 * shield. The model receives the text with a 30-element zero vector as its dense input, and the
 * first label it returns decides the answer. Throwables go to the crash shield, and an object
 * already flagged as crashing gets false.
 */
package integrity;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class IntegrityChecker {
    public static final IntegrityChecker instance = new IntegrityChecker();
    public static boolean initialized;
    public static boolean enabled;

    // True unless the integrity model predicts "none" for the text.
    public final boolean hasIntegrityIssue(String str) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        boolean skip;
        Throwable error;
        try {
            // Checked again inside a try so that the check's own failure reaches the shield.
            skip = CrashShieldHandler.isObjectCrashing(this);
        } catch (Throwable th) {
            error = th;
            CrashShieldHandler.handleThrowable(error, this);
            return false;
        }
        String prediction = null;
        if (!skip) {
            try {
                float[] fArr = new float[30];
                for (int i3 = 0; i3 < 30; i3++) {
                    fArr[i3] = 0.0f;
                }
                String[] strArr = ModelManager.predict(ModelManager.Task.MTML_INTEGRITY_DETECT, new float[][]{fArr}, new String[]{str});
                if (strArr != null) {
                    prediction = strArr[0];
                    // A null label or a null result array counts as "none", which yields false.
                    if (prediction == null) {
                        prediction = "none";
                    }
                } else {
                    prediction = "none";
                }
            } catch (Throwable th) {
                try {
                    CrashShieldHandler.handleThrowable(th, this);
                } catch (Throwable th2) {
                    error = th2;
                    CrashShieldHandler.handleThrowable(error, this);
                    return false;
                }
            }
        }
        try {
            // For example, a label of "none" gives false and any other label gives true.
            return !"none".equals(prediction);
        } catch (Throwable th) {
            error = th;
        }
        CrashShieldHandler.handleThrowable(error, this);
        return false;
    }
}
