package app.download.block;

/** One byte range of a download and how far it got. */
public class DownloadBlock {
    public int downloadId;
    public long startByte;
    public long endByte;
    public long downloadedBytes;
}
