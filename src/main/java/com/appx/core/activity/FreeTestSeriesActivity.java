/*
 * Shows the free test series list in a full-size frame that is created in code and appended below
 * the screen title. The title text comes from the "title" extra, or from a string resource when
 * that extra is null or empty. The list fragment is added only on a fresh start.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the free test series list (TestSeriesFragment8), below the screen's title ("title" extra, else "Free Test Series"). */
public class FreeTestSeriesActivity extends CustomAppCompatActivity implements app.callbacks.TestSeriesHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.screen_title)).setText(title == null || title.isEmpty() ? getString(R.string.free_test_series_title) : title);
        android.widget.FrameLayout container = new android.widget.FrameLayout(this);
        // The fixed id lets the fragment manager find this container again and restore the
        // fragment into it after recreation.
        container.setId(R.id.free_test_series_container);
        ((android.widget.LinearLayout) findViewById(R.id.screen_title).getParent()).addView(container,
                new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.free_test_series_container, new app.ui.TestSeriesFragment8()).commit();
        }
    }
}
