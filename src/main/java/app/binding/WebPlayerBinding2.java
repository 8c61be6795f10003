/*
 * Holds a toolbar binding and the WebView of a layout with a LinearLayout root, both set once by
 * the constructor.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import toolbar.ToolbarBinding;

public final class WebPlayerBinding2 {
    public final ToolbarBinding toolbar;
    public final WebView webView;

    public WebPlayerBinding2(LinearLayout main, ToolbarBinding toolbarBinding, WebView webView) {
        this.toolbar = toolbarBinding;
        this.webView = webView;
    }
}
