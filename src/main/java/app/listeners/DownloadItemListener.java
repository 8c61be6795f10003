package app.listeners;

import content.ContentItem;

/** Told when a download row's action finished, with whether it worked; and when a finished download's row is tapped. */
public interface DownloadItemListener {
    void onComplete(boolean success, ContentItem item);

    default void openDownload(ContentItem item) {
    }
}
