package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the Study Material screen, opened from the home screen. */
public class StudyMaterialActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle(R.string.home4_title_study_material);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.home4_title_study_material);
    }

    /** Arguments prepared off the main thread (DispatchRunnable kind 10) join the screen's intent. */
    public static void onBundleReady(StudyMaterialActivity activity, Bundle bundle) {
        activity.getIntent().putExtras(bundle);
    }
}
