package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the categorized folder-level courses screen, opened from the home screen. A "title" extra, when given, names the screen. */
public class CategorizedFolderLevelCoursesActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        String title = getIntent().getStringExtra("title");
        if (title == null || title.trim().isEmpty()) {
            title = getString(R.string.home3_title_categorized_folder_level);
        }
        setTitle(title);
        ((TextView) findViewById(R.id.screen_title)).setText(title);
    }
}
