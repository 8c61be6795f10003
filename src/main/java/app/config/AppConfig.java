package app.config;

/** State shared by the app's screens while the app runs. */
public final class AppConfig {
    /**
     * Raised each time the user's purchases change (a free purchase recorded); screens that list
     * course contents compare it with the value they last loaded with and load again.
     */
    public static int refreshFlag = 0;
    /** The YouTube video the home panel plays with a key that is within its quota. */
    public static String currentVideoId;

    private AppConfig() {
    }
}
