package app.config;

/** State shared by the app's screens while the app runs. */
public final class AppConfig {
    /**
     * Raised each time the user's purchases change (a free purchase recorded); screens that list
     * course contents compare it with the value they last loaded with and load again.
     */
    public static int refreshFlag = 0;

    /** Heading over the tests of a series (empty: the app's "Tests" text). */
    public static String testHeading = "";
    /** The YouTube video the home panel plays with a key that is within its quota. */
    public static String currentVideoId;

    /** Set when a folder course's contents changed elsewhere; the folder-contents screen reloads on resume. */
    public static boolean refreshFolderContents = false;
    /** Set when a test is opened from a recorded-content row (its PDF/test options dialog). */
    public static boolean fromRecord = false;

    private AppConfig() {
    }
}
