/*
 * Holds a web screen's LinearLayout root, a ProgressBar, the toolbar binding and the WebView. All
 * four are final and are assigned in constructor parameter order.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import toolbar.ToolbarBinding;

public final class WebProgressBinding {

    public final LinearLayout rootView;

    public final ProgressBar webProgress;

    public final ToolbarBinding include;

    public final WebView webContent;

    public WebProgressBinding(LinearLayout root, ProgressBar progressBar,
                               ToolbarBinding toolbar, WebView webView) {
        rootView = root;
        webProgress = progressBar;
        include = toolbar;
        this.webContent = webView;
    }
}
