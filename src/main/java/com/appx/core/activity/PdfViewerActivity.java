package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/**
 * Host of the PDF viewer, opened with the extras "title", "url" (the PDF) and "save_flag" (whether
 * the user may keep a copy). It shows the title; the document itself is shown by the PDF screen.
 */
public class PdfViewerActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        ((TextView) findViewById(R.id.screen_title)).setText(title);
    }
}
