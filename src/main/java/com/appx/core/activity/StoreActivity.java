package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Store page opened from a feed post (extra "id": the product). */
public class StoreActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h7_screen);
        String id = getIntent().getStringExtra("id");
        String title = "Store" + (id == null ? "" : " " + id);
        setTitle(title);
        ((TextView) findViewById(R.id.h7_title)).setText(title);
    }
}
