/*
 * Shows a titled tile screen, then adds a container below the title at runtime and puts
 * TestSeriesFragment6 into it. The activity implements TestSeriesHost for that fragment.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.utils.AppUtils;

/** Host of the Free Weekly Tests screen, opened from the home screen. */
public class QuizTestSeriesActivity extends CustomAppCompatActivity implements app.callbacks.TestSeriesHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        String title = getIntent().getStringExtra("title");
        setTitle(!AppUtils.isNullOrEmpty(title) ? title : getString(R.string.home4_title_quiz_test_series));
        ((TextView) findViewById(R.id.screen_title)).setText(getTitle());
        // The quiz test series list (TestSeriesFragment6) below the title.
        android.widget.FrameLayout container = new android.widget.FrameLayout(this);
        // The id must be set before the transaction runs so the fragment can find its container.
        // On recreation the restored fragment reattaches to this same id, which is why the
        // container is built on every onCreate.
        container.setId(R.id.h4_test_series_container);
        ((android.widget.LinearLayout) findViewById(R.id.screen_title).getParent()).addView(container,
                new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        // The fragment is added only on first creation; afterwards the fragment manager restores
        // it into the rebuilt container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.h4_test_series_container, new app.ui.TestSeriesFragment6()).commit();
        }
    }
}
