package com.appx.core.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.appx.core.R;

/** Plays the video doubt whose embed address comes in the "url" extra, in a WebView. */
public class VideoDoubtPlayerActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.video_doubt_player_title);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
