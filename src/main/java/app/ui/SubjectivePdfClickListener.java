/*
 * Opens a PDF from a subjective test in PdfViewerActivity, with the action code choosing which
 * one. Code 0 opens the model's own PDF with its title and save flag. Code 1 opens the second
 * solutions PDF, and any other code opens the first. Both solution cases are titled from the test
 * selected in the fragment's view model and pass save flag "1".
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.TestSubjectiveModel;

public final class SubjectivePdfClickListener implements View.OnClickListener {
    /**
     * Model captured when the listener is made; its URLs are read only at click time.
     */
    public final TestSubjectiveModel model;
    public final int action;
    public final TestSubjectiveDetailFragment owner;

    public SubjectivePdfClickListener(TestSubjectiveDetailFragment f, TestSubjectiveModel m, int action) {
        this.action = action;
        this.owner = f;
        this.model = m;
    }

    @Override
    public final void onClick(View v) {
        TestSubjectiveDetailFragment f = owner;
        TestSubjectiveModel m = model;
        switch (action) {
            case 0:
                Intent intent1 = new Intent(f.activity, PdfViewerActivity.class);
                intent1.putExtra("url", m.getPdfUrl());
                intent1.putExtra("title", m.getTitle());
                intent1.putExtra("save_flag", m.getSaveFlag());
                f.activity.startActivity(intent1);
                break;

            case 1:
                Intent intent2 = new Intent(f.activity, PdfViewerActivity.class);
                intent2.putExtra("url", m.getSolutionsPdf2());
                // The title comes from the view model's selected test, not from m.
                intent2.putExtra("title", f.viewModel.getSelectedTestSubjective().getTitle());
                intent2.putExtra("save_flag", "1");
                f.activity.startActivity(intent2);
                break;

            default:
                Intent intent3 = new Intent(f.activity, PdfViewerActivity.class);
                intent3.putExtra("url", m.getSolutionsPdf());
                intent3.putExtra("title", f.viewModel.getSelectedTestSubjective().getTitle());
                intent3.putExtra("save_flag", "1");
                f.activity.startActivity(intent3);
                break;
        }
    }
}
