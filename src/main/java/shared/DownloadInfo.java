package shared;

/** A file download request: its address, HTTP method and the file it is saved to. */
public class DownloadInfo {
    public String url;
    public String method = "GET";
    public String fileName;

    public DownloadInfo(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }
}
