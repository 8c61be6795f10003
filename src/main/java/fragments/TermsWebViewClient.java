package fragments;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Web client of a test's terms page: links stay in the view. `response` is the terms answer shown. */
public final class TermsWebViewClient extends WebViewClient {
    public final Object response;
    public final int kind;

    public TermsWebViewClient(Object response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
