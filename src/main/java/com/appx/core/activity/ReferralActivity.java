package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the profile's "Refer and Earn" action (ProfileClickListener): a plain titled screen. */
public class ReferralActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle("Refer and Earn");
        ((TextView) findViewById(R.id.screen_title)).setText("Refer and Earn");
    }
}
