package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.appx.core.R;

import app.callbacks.TabHostCallback;
import app.ui.AnswerSheetScreen;
import app.ui.SubjectiveResultFragment;
import app.ui.TestSubjectiveDetailFragment;

/**
 * Host of a subjective test (the one picked last, TestSubjectiveViewModel), in two tabs: Test (its PDFs,
 * TestSubjectiveDetailFragment, above its answer-sheet upload, AnswerSheetScreen) and Result (SubjectiveResultFragment).
 */
public class TestSubjectiveActivity extends CustomAppCompatActivity implements TabHostCallback {
    private int tabPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a list screen may hand the picked test over as the extra instead of keeping it picked
        if (getIntent().hasExtra("testSubjectiveModel")) {
            new androidx.lifecycle.ViewModelProvider(this).get(com.appx.core.viewmodel.TestSubjectiveViewModel.class).setSelectedTestSubjective(
                    new com.google.gson.Gson().fromJson(getIntent().getStringExtra("testSubjectiveModel"), com.appx.core.model.TestSubjectiveModel.class));
        }
        setContentView(R.layout.activity_test_subjective);
        setTitle("Subjective Test");
        ((TextView) findViewById(R.id.screen_host_title)).setText("Subjective Test");
        findViewById(R.id.subjective_test_tab).setOnClickListener(v -> setTabPosition(0));
        findViewById(R.id.subjective_result_tab).setOnClickListener(v -> setTabPosition(1));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.subjective_detail_container, new TestSubjectiveDetailFragment()).commitNow();
            setTabPosition(0);
        }
    }

    /** Shows tab {@code position}: 0 the test's PDFs and answer sheet, 1 its result. */
    @Override
    public void setTabPosition(int position) {
        if (position == tabPosition) {
            return;
        }
        tabPosition = position;
        findViewById(R.id.subjective_detail_container).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // the Test tab's details are resumed only while that tab shows (as a pager does with its pages)
        getSupportFragmentManager().beginTransaction()
                .setMaxLifecycle(getSupportFragmentManager().findFragmentById(R.id.subjective_detail_container),
                        position == 0 ? androidx.lifecycle.Lifecycle.State.RESUMED : androidx.lifecycle.Lifecycle.State.STARTED)
                .replace(R.id.screen_host_container, position == 0 ? new AnswerSheetScreen() : new SubjectiveResultFragment()).commit();
    }
}
