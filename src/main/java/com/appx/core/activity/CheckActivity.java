package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the app update screen, opened with the update's "title", "message", "type" and "apkurl" extras. A "title" extra, when given, names the screen. */
public class CheckActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        String title = getIntent().getStringExtra("title");
        if (title == null || title.trim().isEmpty()) {
            title = getString(R.string.home3_title_check);
        }
        setTitle(title);
        ((TextView) findViewById(R.id.screen_title)).setText(title);
    }
}
