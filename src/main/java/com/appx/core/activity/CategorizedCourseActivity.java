package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/**
 * Host of the Course Categories screen, opened from the home screen: the categorized courses
 * (CategorizedCourseFragment); with extra "category" (a tapped category) that category's
 * sub-category tabs (CourseFragment2), whose course lists hand their adapters this activity.
 */
public class CategorizedCourseActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String category = getIntent().getStringExtra("category");
        setTitle(category == null ? getString(R.string.home4_title_categorized_course) : category);
        ((TextView) findViewById(R.id.screen_host_title)).setText(getTitle());
        if (savedInstanceState == null) {
            androidx.fragment.app.Fragment fragment = category == null ? new app.ui.CategorizedCourseFragment() : new app.ui.CourseFragment2(category);
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, fragment).commit();
        }
    }
}
