package logging;

/**
 * The app's logger under this package name; everything is {@link app.logging.AppLogger}'s.
 */
public final class AppLogger extends app.logging.AppLogger {

    /** The log trees planted (Timber's forest): each gets every log call. */
    public static final java.util.List<app.notify.BundleWrapper> loggers = new java.util.concurrent.CopyOnWriteArrayList<>();

    private AppLogger() {
    }
}
