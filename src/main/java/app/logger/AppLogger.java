package app.logger;

/**
 * The app's logger under this package name; everything is {@link app.logging.AppLogger}'s.
 */
public final class AppLogger extends app.logging.AppLogger {

    private AppLogger() {
    }
}
