package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.utils.AppUtils;

/** Host of the Current Affairs Quiz screen, opened from the home screen: the current-affairs quizzes (QuizFragment2), played in its container. */
public class CurrentAffairsQuizActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quiz);
        String title = getIntent().getStringExtra("title");
        setTitle(!AppUtils.isNullOrEmpty(title) ? title : getString(R.string.finance_title_current_affairs_quiz));
        ((TextView) findViewById(R.id.screen_title)).setText(getTitle());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_parent, new app.ui.QuizFragment2(R.id.container_parent)).commit();
        }
    }
}
