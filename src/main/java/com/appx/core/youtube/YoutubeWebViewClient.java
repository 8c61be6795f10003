package com.appx.core.youtube;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.WebViewFragment;

/** Web client of the in-app pages: kind 1 (WebViewFragment) keeps links in the view and ends the pull-to-refresh when a page is loaded. */
public final class YoutubeWebViewClient extends WebViewClient {
    public final Object target;
    public final int kind;

    public YoutubeWebViewClient(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (kind == 1) {
            ((SwipeRefreshLayout) ((WebViewFragment) target).binding.first).setRefreshing(false);
        }
    }
}
