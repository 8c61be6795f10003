package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.R;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;

import app.ui.QuizFragment3;

/**
 * Host of a quiz played alone: the course quiz lists save the chosen quiz as CURRENT_QUIZ_MODEL in
 * the app's preferences and start this activity, which shows the quiz-play screen for it (Leave
 * finishes the activity).
 */
public class QuizActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        if (savedInstanceState == null) {
            QuizTitleModel model = new Gson().fromJson(AppUtils.getPreferences(this).getString("CURRENT_QUIZ_MODEL", null), QuizTitleModel.class);
            setTitle(model.getTitle());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.quiz_container, new QuizFragment3(model, R.id.quiz_container, true), "QuizFragment").commit();
        }
    }
}
