/*
 * Hosts StudyMaterialFragment4 in the shared screen layout, under a title taken from the "title"
 * extra or from a string resource when that extra is null or empty. The fragment is placed only on
 * a fresh start; after recreation the fragment manager restores the existing one.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.utils.AppUtils;

/** Host of the Mock Test PDF screen (StudyMaterialFragment4, the type-7 PDFs), opened from the home screen. */
public class MockTestPDFActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String title = getIntent().getStringExtra("title");
        setTitle(!AppUtils.isNullOrEmpty(title) ? title : getString(R.string.home4_title_mock_test_p_d_f));
        ((TextView) findViewById(R.id.screen_host_title)).setText(getTitle());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new app.ui.StudyMaterialFragment4()).commit();
        }
    }
}
