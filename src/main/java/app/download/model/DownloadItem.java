package app.download.model;

import app.download.data.DownloadData;

/**
 * A download with its progress: the key it was asked under (its url), its file path, the file's size
 * (known once the server answered; the code checks it when the download starts) and the bytes so far.
 */
public class DownloadItem extends app.downloads.DownloadedItem {
    public final String downloadKey;
    public final String path;
    public long size;
    public long downloaded;
    public volatile app.download.core.DownloadStatus status = app.download.core.DownloadStatus.QUEUED;

    public DownloadItem(int id, String url, String file) {
        super(id, url, file);
        this.downloadKey = url;
        this.path = file;
    }

    /** Percent done, or -1 while the total is unknown. */
    public int getProgress() {
        return size > 0 ? (int) (downloaded * 100 / size) : -1;
    }
}
