/*
 * Sets both the window title and the header text from the extras, then places a WebViewFragment
 * built from the url extra only on first creation; after a recreation the fragment manager
 * restores the fragment it already has.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.WebViewFragment;

/** Host of the in-app web page: shows the page of the "url" extra under the "title" extra. */
public class WebViewActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String title = getIntent().getStringExtra("title");
        // Only a missing extra falls back to the string resource; an empty title is kept as given.
        if (title == null) title = getString(R.string.finance_title_web_view);
        setTitle(title);
        ((TextView) findViewById(R.id.screen_host_title)).setText(title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, WebViewFragment.newInstance(getIntent().getStringExtra("url"))).commit();
        }
    }
}
