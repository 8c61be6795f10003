package app.callbacks;

/** A screen whose video rows fetch their HLS links through it. */
public interface VideoHlsCallback {
    void getHlsLinks(String url, HlsLinkCallback2 callback);
}
