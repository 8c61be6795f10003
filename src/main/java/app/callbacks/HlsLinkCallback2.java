package app.callbacks;

import java.util.List;

/** Receives the HLS links (one per quality) of a video once they are fetched. */
public interface HlsLinkCallback2 {
    void setHlsLinks(List links);
}
