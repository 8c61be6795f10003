package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/**
 * Host of the Free Classes screen, opened from the home screen (extra "title"): the free-course exams
 * (FreeCoursesFragment2), whose tapped exam opens its tabs here; with extra "examid" (and "examName")
 * that exam's tabs (ExamFragment).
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
            androidx.fragment.app.Fragment fragment = new app.ui.FreeCoursesFragment2();
            String examId = getIntent().getStringExtra("examid");
            if (examId != null) {
                Bundle args = new Bundle();
                args.putString("examid", examId);
                args.putString("examName", getIntent().getStringExtra("examName"));
                fragment = new app.ui.ExamFragment();
                fragment.setArguments(args);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, fragment).commit();
        }
    }
}
