package app.downloads;

import app.download.data.DownloadData;

/** A download as the download lists read it back: its file on disk and the content key (url) it was saved under. */
public class DownloadedItem extends DownloadData {
    public final String filePath;
    public final String contentId;

    public DownloadedItem(int id, String url, String file) {
        super(id, url, file);
        this.filePath = file;
        this.contentId = url;
    }
}
