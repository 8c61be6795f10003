/*
 * Displays one picture: the image view of the reused layout is made visible, then Glide fetches
 * the URL from the "image" extra and shows it there once it has loaded.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.appx.core.R;

/** Shows one picture full screen (extra "image": its URL). */
public class FullImageViewActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h7_screen);
        ImageView image = findViewById(R.id.h7_image);
        image.setVisibility(android.view.View.VISIBLE);
        com.bumptech.glide.Glide.with(this).load(getIntent().getStringExtra("image")).into(image);
    }
}
