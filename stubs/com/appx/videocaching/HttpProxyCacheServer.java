/*
 * Stand-in for the video cache proxy (danikula AndroidVideoCache, repackaged as com.appx.videocaching),
 * which no registry here serves. The real one serves a video through a local caching proxy; this one
 * caches nothing and hands the video's own address through, which the player can play as it is.
 */
package com.appx.videocaching;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    /** The address the player should open for this video: here the video's own address. */
    public String getProxyUrl(String url) {
        return url;
    }
}
