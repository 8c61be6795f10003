package app.download.core;

/** Where a download stands. */
public enum DownloadStatus {
    QUEUED, DOWNLOADING, PAUSED, COMPLETED, FAILED
}
