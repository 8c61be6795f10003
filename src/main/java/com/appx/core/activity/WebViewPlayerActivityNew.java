package com.appx.core.activity;

import com.appx.core.model.VideoDownloadQuality;

/** The new web-view player: the web-view player's screen under the name its callers use for it. */
public class WebViewPlayerActivityNew extends WebViewPlayerActivity {

    /** Keeps the quality the user chose and the URL of its stream, and plays it (app.auth.TaskRunner kind 13). */
    public static void playWebViewNew(String url, WebViewPlayerActivityNew activity, VideoDownloadQuality quality) {
        playWebView(url, activity, quality);
    }
}
