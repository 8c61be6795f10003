package app.download.data;

import content.ContentItem;

/** One download as the downloader keeps it: its id, the url it fetches and the file it writes. */
public class DownloadData implements ContentItem {
    public final int id;
    public final String url;
    public final String file;
    public int group;

    public DownloadData(int id, String url, String file) {
        this.id = id;
        this.url = url;
        this.file = file;
    }

    @Override
    public String toString() {
        return "Download(" + id + ", " + url + " -> " + file + ")";
    }
}
