package files;

/** Receives whether the screen launched for a result (the update download) finished with success. */
public interface ActivityResultHandler {
    void onDownloadComplete(boolean result);
}
