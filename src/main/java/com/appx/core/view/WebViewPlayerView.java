package com.appx.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web lesson's player: a web view that plays the lesson's page. */
public class WebViewPlayerView extends WebView {
    public WebViewPlayerView(Context context) {
        super(context);
    }

    public WebViewPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
