package app.callbacks;

/** A video list screen: shows a wait state while fetching and fetches a video's HLS links for its rows. */
public interface LiveListCallback {
    void fetchingData(boolean fetching);

    void getHlsLinks(String url, HlsLinkCallback2 callback);
}
