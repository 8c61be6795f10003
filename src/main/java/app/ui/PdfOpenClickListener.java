/*
 * Opens a PDF from a subjective test result in PdfViewerActivity when clicked. Type 0 opens the
 * result PDF link, and any other type opens the solution PDF link. Both pass the selected test's
 * title from the fragment's view model and a save_flag of "1".
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.TestSubjectiveResultModel;

public final class PdfOpenClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The fragment's activity and viewModel are read at click time, so both must be set before the
     * view is clicked.
     */
    public final SubjectiveResultFragment fragment;
    public final TestSubjectiveResultModel resultModel;

    public PdfOpenClickListener(SubjectiveResultFragment subjectiveResultFragment, TestSubjectiveResultModel testSubjectiveResultModel, int i) {
        this.type = i;
        this.fragment = subjectiveResultFragment;
        this.resultModel = testSubjectiveResultModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SubjectiveResultFragment subjectiveResultFragment = this.fragment;
                // getClass() on a null reference throws NullPointerException, so a missing
                // fragment fails here before the Intent is built.
                subjectiveResultFragment.getClass();
                Intent intent = new Intent(subjectiveResultFragment.activity, PdfViewerActivity.class);
                intent.putExtra("url", this.resultModel.getResultPdfLink());
                intent.putExtra("title", subjectiveResultFragment.viewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                subjectiveResultFragment.activity.startActivity(intent);
                return;
            default:
                SubjectiveResultFragment subjectiveResultFragment2 = this.fragment;
                subjectiveResultFragment2.getClass();
                Intent intent2 = new Intent(subjectiveResultFragment2.activity, PdfViewerActivity.class);
                intent2.putExtra("url", this.resultModel.getSolutionPdfLink());
                intent2.putExtra("title", subjectiveResultFragment2.viewModel.getSelectedTestSubjective().getTitle());
                intent2.putExtra("save_flag", "1");
                subjectiveResultFragment2.activity.startActivity(intent2);
                return;
        }
    }
}
