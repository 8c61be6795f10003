/*
 * Sets up the tile-host layout and names the screen from the intent's "title" extra, or the
 * syllabus string when that extra is missing or empty.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.utils.AppUtils;

/** Host of the Syllabus screen, opened from the home screen. */
public class SyllabusActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        String title = getIntent().getStringExtra("title");
        setTitle(!AppUtils.isNullOrEmpty(title) ? title : getString(R.string.home4_title_syllabus));
        ((TextView) findViewById(R.id.screen_title)).setText(getTitle());
    }
}
