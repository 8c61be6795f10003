/*
 * Stand-in for delight-im's AdvancedWebView (not served by any registry here): a plain web view;
 * loadHtml shows the given HTML page. Only the members the app calls are here.
 */
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {
    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows this HTML page. */
    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
