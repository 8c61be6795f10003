/*
 * Shows RequestFormFragment under a fixed title and passes it the course id from the intent.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.RequestFormFragment;

/** Host of the course request form (RequestFormFragment) of the course its "courseid" extra names. */
public class RequestFormActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle("Course Request");
        ((TextView) findViewById(R.id.screen_host_title)).setText("Course Request");
        // Only on first creation, since a restored fragment keeps its arguments.
        if (savedInstanceState == null) {
            RequestFormFragment fragment = new RequestFormFragment();
            Bundle args = new Bundle();
            // A missing "courseid" extra reaches the fragment as null.
            args.putString("courseid", getIntent().getStringExtra("courseid"));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.screen_host_container, fragment).commit();
        }
    }
}
