package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the Bytes screen, opened from the home screen. */
public class CurrentAffairsByteActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle(R.string.home4_title_current_affairs_byte);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.home4_title_current_affairs_byte);
    }
}
