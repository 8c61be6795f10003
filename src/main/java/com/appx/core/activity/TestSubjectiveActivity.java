package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.AnswerSheetScreen;

/** Host of a subjective test (the one picked last, TestSubjectiveViewModel): its answer-sheet upload (AnswerSheetScreen). */
public class TestSubjectiveActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a list screen may hand the picked test over as the extra instead of keeping it picked
        if (getIntent().hasExtra("testSubjectiveModel")) {
            new androidx.lifecycle.ViewModelProvider(this).get(com.appx.core.viewmodel.TestSubjectiveViewModel.class).setSelectedTestSubjective(
                    new com.google.gson.Gson().fromJson(getIntent().getStringExtra("testSubjectiveModel"), com.appx.core.model.TestSubjectiveModel.class));
        }
        setContentView(R.layout.activity_screen_host);
        setTitle("Subjective Test");
        ((TextView) findViewById(R.id.screen_host_title)).setText("Subjective Test");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new AnswerSheetScreen()).commit();
        }
    }
}
