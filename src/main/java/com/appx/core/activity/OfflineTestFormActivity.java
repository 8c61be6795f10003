package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the "Offline Test Registration" screen; its content screen is not in the app's code yet, so it shows the title. */
public class OfflineTestFormActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle("Offline Test Registration");
        ((TextView) findViewById(R.id.screen_title)).setText("Offline Test Registration");
    }
}
