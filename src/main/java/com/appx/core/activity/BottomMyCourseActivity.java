package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/**
 * Host of the My Courses screen, opened from the home screen's main tile (the default main tile
 * redirection): the course category tabs (CategoryFragment: all courses, the exam categories, my courses).
 */
public class BottomMyCourseActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.finance_title_my_courses);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.finance_title_my_courses);
        if (savedInstanceState == null) {
            app.ui.CategoryFragment fragment = new app.ui.CategoryFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, fragment).commit();
        }
    }
}
