package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the app tutorial screen, opened from the help form. */
public class AppTutorialActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle(R.string.app_tutorial_title);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.app_tutorial_title);
    }
}
