package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the Upload Image screen, opened from the home screen's reload button. */
public class UploadImageActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle(R.string.home4_title_upload_image);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.home4_title_upload_image);
    }
}
