package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the pay-later checkout page, opened with its address in the "url" extra. A "title" extra, when given, names the screen. */
public class BharatXWebViewActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        String title = getIntent().getStringExtra("title");
        if (title == null || title.trim().isEmpty()) {
            title = getString(R.string.home3_title_bharatx);
        }
        setTitle(title);
        ((TextView) findViewById(R.id.screen_title)).setText(title);
    }
}
