package fragments;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Web client of a content page (kind 1: a test's terms): links stay in the view. `response` is the answer shown. */
public final class ContentWebViewClient extends WebViewClient {
    public final Object response;
    public final int kind;

    public ContentWebViewClient(Object response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
