/*
 * Shows PurchasesFragment in the shared screen layout under a fixed purchases title, and
 * implements the test series host interface. The fragment is added only when there is no saved
 * state, so recreation keeps the restored one.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.PurchasesFragment;

/** The user's purchases: hosts PurchasesFragment (its invoices, or course/test-series tabs when purchases are kept apart). */
public class MyPurchaseActivity extends CustomAppCompatActivity implements app.callbacks.TestSeriesHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.my_purchases);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new PurchasesFragment()).commit();
        }
    }
}
