package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the profile's "Developer Access" action (ProfileClickListener): a plain titled screen. */
public class DeveloperAccessActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle("Developer Access");
        ((TextView) findViewById(R.id.screen_title)).setText("Developer Access");
    }
}
