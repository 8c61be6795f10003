/*
 * Handles taps on a test PDF entry in the OMR result screen by opening a viewer activity. Mode 0
 * opens the solution: the OMR solution screen when the config flag asks for it, otherwise the PDF
 * viewer with this model's solution PDF. Any other mode opens the PDF viewer with the URL of the
 * PDF currently selected in the fragment's view model.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.TestOmrSolutionActivity;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.utils.AppUtils;

public final class TestPdfClickListener implements View.OnClickListener {

    public final int mode;
    public final TestOmrResultFragment fragment;
    public final TestPdfModel model;

    public TestPdfClickListener(TestOmrResultFragment fragment, TestPdfModel model, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                Intent resultActivityIntent;
                // Defaults to the PDF viewer when no config is loaded or the flag is null or
                // empty. Only "1" selects the OMR solution screen.
                boolean isOMRSolution = false;

                if (fragment.appSettings.hasConfig() && !AppUtils.isNullOrEmpty(fragment.appSettings.getConfig().getBasic().getOMR_SOLUTION_WITH_PDF())) {
                    isOMRSolution = "1".equals(fragment.appSettings.getConfig().getBasic().getOMR_SOLUTION_WITH_PDF());
                }

                if (isOMRSolution) {
                    // The tapped model is wrapped in an OMR model and stored in the fragment's
                    // view model before launch. The fragment's result overview and current OMR
                    // models travel as extras.
                    fragment.testOmrViewModel.setTestOMRModel(new TestOmrModel(model));
                    resultActivityIntent = new Intent(fragment.context, TestOmrSolutionActivity.class);
                    resultActivityIntent.putExtra("resultModel", fragment.testOmrResultOverviewModel);
                    resultActivityIntent.putExtra("currentTestOmrModel", fragment.testOmrModel);
                    fragment.context.startActivity(resultActivityIntent);
                } else {
                    resultActivityIntent = new Intent(fragment.context, PdfViewerActivity.class);
                    resultActivityIntent.putExtra("url", model.getSolutionPdf());
                    resultActivityIntent.putExtra("title", model.getTitle());
                    resultActivityIntent.putExtra("save_flag", model.getSaveFlag());
                    fragment.context.startActivity(resultActivityIntent);
                }
                break;
            default:
                Intent intent1 = new Intent(fragment.context, PdfViewerActivity.class);
                TestPdfModel selectedTestPdfModel = fragment.testOmrViewModel.getSelectedTestPdfModel();
                // When nothing is selected, the "url" extra is null.
                intent1.putExtra("url", selectedTestPdfModel != null ? selectedTestPdfModel.getPdfUrl() : null);
                // The title and save flag come from this listener's model, not the selected one,
                // so they may describe a different entry than the URL.
                intent1.putExtra("title", model.getTitle());
                intent1.putExtra("save_flag", model.getSaveFlag());
                fragment.context.startActivity(intent1);
                break;
        }
    }
}
