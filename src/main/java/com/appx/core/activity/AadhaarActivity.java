package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the Aadhaar upload screen, opened when a course asks for the user's Aadhaar. A "title" extra, when given, names the screen. */
public class AadhaarActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        String title = getIntent().getStringExtra("title");
        if (title == null || title.trim().isEmpty()) {
            title = getString(R.string.home3_title_aadhaar);
        }
        setTitle(title);
        ((TextView) findViewById(R.id.screen_title)).setText(title);
    }
}
