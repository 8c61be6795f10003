/*
 * Receives the course of each download: added and queued, then started, waiting, progress,
 * completed or error, paused and resumed. DownloadClient posts most of these calls to the main
 * thread. onAdded and onQueued, however, arrive on whichever thread called enqueue.
 */
package app.download.core;

import java.util.List;

import app.download.block.DownloadBlock;
import app.download.model.DownloadItem;
import content.ContentItem;

/** Told of every change of the downloads of a DownloadClient. */
public interface DownloadListener {
    void onAdded(ContentItem download);

    void onQueued(ContentItem download);

    void onStarted(ContentItem download);

    void onWaiting(ContentItem download);

    void onDownloadBlocksChanged(DownloadItem download, List<? extends DownloadBlock> blocks, int totalBlocks);

    void onUpdated(ContentItem download);

    void onCompleted(ContentItem download);

    void onDownloadBlockUpdated(DownloadItem download, DownloadBlock block, int totalBlocks);

    void onError(ContentItem download, DownloadError error, Exception exception);

    /**
     * As DownloadClient reports it, etaMillis is -1 while the total size or the speed is unknown,
     * and bytesPerSecond is averaged from the start of the current run.
     */
    void onProgress(DownloadItem download, long etaMillis, long bytesPerSecond);

    void onPaused(ContentItem download);

    void onResumed(ContentItem download);

    void onStateChanged(boolean networkAvailable, ContentItem download);
}
