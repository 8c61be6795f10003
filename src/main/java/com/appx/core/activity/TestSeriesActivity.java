package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the Test Series screen, opened from the home screen. */
public class TestSeriesActivity extends CustomAppCompatActivity implements app.callbacks.TestSeriesHost, app.callbacks.TestSeriesListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle(R.string.home4_title_test_series);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.home4_title_test_series);
        if (getIntent().getBooleanExtra("isQuizTestSeries", false)) {
            // The papers of the quiz test series picked (TestSeriesFragment5), optionally of one subject.
            android.widget.FrameLayout container = new android.widget.FrameLayout(this);
            container.setId(R.id.h4_test_series_container);
            ((android.widget.LinearLayout) findViewById(R.id.screen_title).getParent()).addView(container,
                    new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
            if (savedInstanceState == null) {
                app.ui.TestSeriesFragment5 papers = new app.ui.TestSeriesFragment5();
                Bundle args = new Bundle();
                args.putString("subjectId", getIntent().getStringExtra("subjectId"));
                papers.setArguments(args);
                getSupportFragmentManager().beginTransaction().add(R.id.h4_test_series_container, papers).commit();
            }
        }
    }

    /**
     * Asks the user to sign in before a stack purchase of the series; the sign-in screen is not in
     * the app's code, so the request is shown as a message.
     */
    public void openLogin(Object phone, Object email, boolean fromPurchase, com.appx.core.model.TestSeriesModel testSeriesModel) {
        android.widget.Toast.makeText(this, "Please sign in to buy " + testSeriesModel.getTitle(), android.widget.Toast.LENGTH_SHORT).show();
    }
}
