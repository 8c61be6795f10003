package globals;

/** The YouTube API key currently known to be within its quota. */
public final class YoutubeKeys {
    public static String current;

    private YoutubeKeys() {
    }
}
