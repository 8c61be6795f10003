package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the Affiliate Store screen, opened from the home screen: the external books (StudyMaterialFragment, the web-store tab's screen). */
public class ExternalBookActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_material);
        setTitle(R.string.home4_title_external_book);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.home4_title_external_book);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.study_material_container, new app.ui.StudyMaterialFragment()).commit();
        }
    }
}
