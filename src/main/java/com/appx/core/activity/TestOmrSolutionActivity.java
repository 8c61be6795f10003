package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestOmrResultOverviewModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.TestOmrViewModel;

/**
 * An OMR test's solution with its PDF (setting OMR_SOLUTION_WITH_PDF), opened from its result with the extras
 * "resultModel" and "currentTestOmrModel": the picked test's solution PDF, titled with the test and the user's score.
 */
public class TestOmrSolutionActivity extends PdfViewerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TestPdfModel test = new ViewModelProvider(this).get(TestOmrViewModel.class).getSelectedTestPdfModel();
        TestOmrResultOverviewModel result = (TestOmrResultOverviewModel) getIntent().getSerializableExtra("resultModel");
        getIntent().putExtra("url", test.getSolutionPdf()).putExtra("save_flag", test.getSaveFlag())
                .putExtra("title", test.getTitle() + " - Score " + result.getScore() + " / " + result.getMaxScore());
        super.onCreate(savedInstanceState);
    }
}
