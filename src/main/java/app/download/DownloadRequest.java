package app.download;

/** What to download: the url, the file to write and the group it belongs to. */
public class DownloadRequest {
    public final String url;
    public final String file;
    public int groupId;

    public DownloadRequest(String url, String file) {
        this.url = url;
        this.file = file;
    }
}
