/*
 * Stand-in for kexanie's MathView (not served by any registry here): a web view that shows the
 * given text as HTML; the MathJax configuration is kept and put in the page's head, but no MathJax
 * script is loaded, so formulas show as their source text. Only the members the app calls are here.
 */
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    private String config = "";
    private String text = "";

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public void config(String config) {
        this.config = config == null ? "" : config;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        String page = "<html><head><script type=\"text/x-mathjax-config\">" + config
                + "</script></head><body>" + this.text + "</body></html>";
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
