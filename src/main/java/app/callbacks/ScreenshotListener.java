package app.callbacks;

/** Tells video rows whether the host screen allows screenshots. */
public interface ScreenshotListener {
    boolean isScreenshotEnabled();
}
