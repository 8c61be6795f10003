package com.appx.core.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.appx.core.R;
import com.appx.core.model.VideoDownloadQuality;

/**
 * The web-view player: the quality the user picks and its stream URL are kept here, and the stream plays in the
 * screen's web view (app.auth.TaskRunner hands them over once the pick is made).
 */
public class WebViewPlayerActivity extends CustomAppCompatActivity {
    public String videoUrl;
    public VideoDownloadQuality selectedQuality;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_js_player);
        ((WebView) findViewById(R.id.video_js_web_view)).getSettings().setJavaScriptEnabled(true);
    }

    /** Keeps the quality the user chose and the URL of its stream, and plays it. */
    public static void playWebView(String url, WebViewPlayerActivity activity, VideoDownloadQuality quality) {
        activity.videoUrl = url;
        activity.selectedQuality = quality;
        ((WebView) activity.findViewById(R.id.video_js_web_view)).loadUrl(url);
    }
}
