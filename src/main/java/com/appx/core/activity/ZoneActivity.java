package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.MyZoneFragment;

/** Host of the My Zone screen (MyZoneFragment: my batches, timetable, recent classes, free study material), opened from the home's MY_ZONE tile. */
public class ZoneActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String title = getIntent().getStringExtra("title");
        setTitle(title != null ? title : getString(R.string.finance_title_zone));
        ((TextView) findViewById(R.id.screen_host_title)).setText(getTitle());
        if (savedInstanceState == null) {
            MyZoneFragment fragment = new MyZoneFragment();
            fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, fragment).commit();
        }
    }
}
