package R6;

/**
 * The app's logger under a short name; {@code c} logs at debug level.
 */
public final class a_2 extends app.logging.AppLogger {

    private a_2() {
    }

    public static void c(Object... args) {
        log(args);
    }
}
