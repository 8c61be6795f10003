package app.logging;

import android.util.Log;

/**
 * The app's logger: every call writes its arguments, separated by spaces, to the platform log
 * under one tag. The names differ only in the log level they use.
 */
public class AppLogger {

    public static final String TAG = "AppLogger";

    /** The shared logger instance. */
    public static final AppLogger instance = new AppLogger();

    protected AppLogger() {
    }

    private static void write(int priority, Object... args) {
        StringBuilder message = new StringBuilder();
        if (args != null) {
            for (Object arg : args) {
                if (message.length() > 0) {
                    message.append(' ');
                }
                message.append(arg);
            }
        }
        Log.println(priority, TAG, message.toString());
    }

    /** Logs at debug level. */
    public static void log(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void debug(Object... args) {
        log(args);
    }

    public static void logDebug(Object... args) {
        log(args);
    }

    public static void logValue(Object... args) {
        log(args);
    }

    public static void logCount(Object... args) {
        log(args);
    }

    public static void logCountdown(Object... args) {
        log(args);
    }

    public static void logFileSize(Object... args) {
        log(args);
    }

    public static void logLoginState(Object... args) {
        log(args);
    }

    public static void logDoubtSubmit(Object... args) {
        log(args);
    }

    /** Logs at info level. */
    public static void logMessage(Object... args) {
        write(Log.INFO, args);
    }

    /** Logs at warning level. */
    public static void warn(Object... args) {
        write(Log.WARN, args);
    }

    /** Logs at error level. */
    public static void logError(Object... args) {
        write(Log.ERROR, args);
    }

    public static void error(Object... args) {
        logError(args);
    }

    public static void logException(Object... args) {
        logError(args);
    }

    /** Nothing is buffered: each call has already reached the platform log. */
    public static void flush() {
    }
}
