/*
 * Holds the web player's views. The layout is inflated without a parent and the WebView is looked
 * up once by id. getRoot returns the inflated tree for the caller to display.
 */
package com.appx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.appx.core.R;

/** Views of the downloaded-video web player (layout activity_video_js_player): its WebView. */
public final class ActivityVideoJsPlayerBinding {
    public final View root;
    public final WebView webView;

    private ActivityVideoJsPlayerBinding(View root) {
        this.root = root;
        webView = root.findViewById(R.id.video_js_web_view);
    }

    public static ActivityVideoJsPlayerBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout params from the layout's root aren't applied until the view
        // is attached somewhere.
        return new ActivityVideoJsPlayerBinding(inflater.inflate(R.layout.activity_video_js_player, null, false));
    }

    public View getRoot() {
        return root;
    }
}
