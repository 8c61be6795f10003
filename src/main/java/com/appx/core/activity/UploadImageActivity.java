package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.ImageUploadFragment;

/** Host of the Upload Image screen (ImageUploadFragment: a picture of a doubt, cropped, then asked), opened from the home screen's reload button. */
public class UploadImageActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.home4_title_upload_image);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.home4_title_upload_image);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new ImageUploadFragment()).commit();
        }
    }
}
