package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the Ask a Doubt screen, opened from the home screen's doubts. */
public class AddDoubtActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle(R.string.add_doubt_title);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.add_doubt_title);
    }
}
