package app.listeners;

import content.ContentItem;

/** Told when a download row's action finished, with whether it worked. */
public interface DownloadItemListener {
    void onComplete(boolean success, ContentItem item);
}
