package logging;

/**
 * The app's logger under this name; everything is {@link app.logging.AppLogger}'s.
 */
public final class DebugLog extends app.logging.AppLogger {

    private DebugLog() {
    }

    /** Logs at info level. */
    public static void info(Object... args) {
        logMessage(args);
    }

    /** Logs at debug level. */
    public static void debug(Object... args) {
        log(args);
    }
}
