package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.DoubtsFragment;

/**
 * The Discussion screen, opened from the home screen: the doubts screen (DoubtsFragment) outside a
 * course; with "isMyDoubt" the user's own doubts, else everyone's.
 */
public class DoubtActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.home4_title_doubt);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.home4_title_doubt);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container,
                    DoubtsFragment.newInstance("-1", getIntent().getBooleanExtra("isMyDoubt", false), false)).commit();
        }
    }
}
