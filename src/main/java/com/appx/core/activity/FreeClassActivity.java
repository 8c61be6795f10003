package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/**
 * Host of the Free Classes screen, opened from the home screen (extra "title"): the free-course exams
 * (FreeCoursesFragment2), whose tapped exam opens its tabs here (ExamFragment with extra "examTabs",
 * as the start's Exam Classes entry opens it).
 */
public class FreeClassActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String title = getIntent().getStringExtra("title");
        setTitle(title == null || title.isEmpty() ? getString(R.string.home4_title_free_class) : title);
        ((TextView) findViewById(R.id.screen_host_title)).setText(getTitle());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new app.ui.FreeCoursesFragment2()).commit();
        }
    }
}
