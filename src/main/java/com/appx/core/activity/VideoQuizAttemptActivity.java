package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.R;
import com.appx.core.model.QuizTitleModel;

import app.ui.QuizFragment3;

/** Hosts the attempt of a course's or a video's quiz (extra quizTitleModel): the quiz-play screen for it, alone (Leave finishes). */
public class VideoQuizAttemptActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        QuizTitleModel model = (QuizTitleModel) getIntent().getSerializableExtra("quizTitleModel");
        setTitle(model.getTitle());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.quiz_container, new QuizFragment3(model, R.id.quiz_container, true), "QuizFragment").commit();
        }
    }
}
