/*
 * Reads its intent extras in onCreate: the secure-window choice is applied before the content view
 * is set, then the url extra loads in a WebView with JavaScript on.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.appx.core.R;

/** Shows an invoice page ("url"); screenshots stay blocked unless "enableScreenshot" is set. */
public class ViewInvoiceActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getIntent().getBooleanExtra("enableScreenshot", false)) {
            // FLAG_SECURE also blanks the window in the recent-apps preview, not just in
            // screenshots.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_view_invoice);
        WebView webView = findViewById(R.id.invoice_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
