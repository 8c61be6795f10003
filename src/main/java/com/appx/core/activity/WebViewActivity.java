package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the web page screen, opened from the home screen. */
public class WebViewActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle(R.string.finance_title_web_view);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.finance_title_web_view);
    }
}
