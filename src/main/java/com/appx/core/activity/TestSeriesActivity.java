package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the Test Series screen, opened from the home screen. */
public class TestSeriesActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle(R.string.home4_title_test_series);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.home4_title_test_series);
    }

    /**
     * Asks the user to sign in before a stack purchase of the series; the sign-in screen is not in
     * the app's code, so the request is shown as a message.
     */
    public void openLogin(Object phone, Object email, boolean fromPurchase, com.appx.core.model.TestSeriesModel testSeriesModel) {
        android.widget.Toast.makeText(this, "Please sign in to buy " + testSeriesModel.getTitle(), android.widget.Toast.LENGTH_SHORT).show();
    }
}
