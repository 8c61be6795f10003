/*
 * Shows the help form full-screen: the shared host layout gets the help title in both the action
 * bar and its own title view. The container holds a SupportFragment whose arguments tell it to
 * close this activity after a submit.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.SupportFragment;

/** Host of the help form (SupportFragment); the form's submit closes it (finish_on_submit). */
public class SupportActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.nav_help);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.nav_help);
        // Only on a first launch; after recreation the fragment manager restores the existing
        // form, and adding again would stack a second one.
        if (savedInstanceState == null) {
            SupportFragment fragment = new SupportFragment();
            Bundle args = new Bundle();
            args.putBoolean("finish_on_submit", true);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.screen_host_container, fragment).commit();
        }
    }
}
