/*
 * Holds a web screen's LinearLayout root, its toolbar binding and its WebView, all final and set
 * by the constructor.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import toolbar.ToolbarBinding;

public final class WebContainerBinding {
    public final LinearLayout rootView;

    public final ToolbarBinding include;

    public final WebView webContent;

    public WebContainerBinding(LinearLayout card, ToolbarBinding viewById, WebView webViewById) {
        this.rootView = card;
        this.include = viewById;
        this.webContent = webViewById;
    }
}
