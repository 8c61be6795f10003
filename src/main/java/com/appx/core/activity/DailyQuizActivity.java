package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.QuizFragment;

/** Host of the Daily Quiz screen, opened from the home screen's tile with its "title": the daily quiz home in its container. */
public class DailyQuizActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quiz);
        String title = getIntent().getStringExtra("title");
        setTitle(title == null ? getString(R.string.home4_title_daily_quiz) : title);
        ((TextView) findViewById(R.id.screen_title)).setText(getTitle());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container_parent, new QuizFragment(title), "QuizFragment").commit();
        }
    }
}
