package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.appx.core.R;

/** Host of the pay-later checkout page, opened with its address in the "url" extra. A "title" extra, when given, names the screen. */
public class BharatXWebViewActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_checkout);
        String title = getIntent().getStringExtra("title");
        if (title == null || title.trim().isEmpty()) {
            title = getString(R.string.home3_title_bharatx);
        }
        setTitle(title);
        ((TextView) findViewById(R.id.screen_title)).setText(title);
        // the pay-later checkout page the transaction gave (BHARATX_TRANSACTION_MODEL's redirect address)
        WebView web = findViewById(R.id.checkout_web);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            web.loadUrl(url);
        }
    }
}
