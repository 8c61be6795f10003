package safety;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/** The Facebook SDK's crash shield: skips code that crashed before and records new crashes. */
public final class FacebookErrorLogger {
    public static boolean isDisabled(Object owner) {
        return CrashShieldHandler.isObjectCrashing(owner);
    }

    public static void handleThrowable(Object owner, Throwable error) {
        CrashShieldHandler.handleThrowable(error, owner);
    }
}
