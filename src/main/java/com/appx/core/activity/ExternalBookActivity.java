package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.utils.AppUtils;

/** Host of the Affiliate Store screen, opened from the home screen: the external books (StudyMaterialFragment, the web-store tab's screen). */
public class ExternalBookActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_material);
        String title = getIntent().getStringExtra("title");
        setTitle(!AppUtils.isNullOrEmpty(title) ? title : getString(R.string.home4_title_external_book));
        ((TextView) findViewById(R.id.screen_title)).setText(getTitle());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.study_material_container, new app.ui.StudyMaterialFragment()).commit();
        }
    }
}
