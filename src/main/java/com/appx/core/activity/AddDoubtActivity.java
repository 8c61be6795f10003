package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.DoubtsFragment;

/** The Ask a Doubt screen, opened from the home screen's doubts: the doubts screen's form (DoubtsFragment) with the user's own doubts. */
public class AddDoubtActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.add_doubt_title);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.add_doubt_title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container,
                    DoubtsFragment.newInstance("-1", true, false)).commit();
        }
    }
}
