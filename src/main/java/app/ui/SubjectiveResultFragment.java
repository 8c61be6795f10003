/*
 * Shows the result of the selected subjective test. The view starts with a loading status and,
 * where they apply, a solution-video button and a top-scorers button. It then asks
 * TestSubjectiveViewModel for the test's attempt, with this fragment as listener. The answer
 * arrives in setResult, which changes the status text and shows the PDF buttons only when a result
 * PDF link is present. The PDF listeners are given the result model itself, so each button opens
 * the link of the result that was shown.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestSubjectiveResultModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestSubjectiveViewModel;

import app.prinovex.ConfigAccessor;

/**
 * The result of the subjective test picked last (host TestSubjectiveActivity, its Result tab): once the
 * answer sheet is evaluated, the result and solution PDFs (PdfOpenClickListener); the solution video and
 * the top scorers (SubjectiveClickListener) where the test and the settings have them.
 */
public class SubjectiveResultFragment extends BaseFragment implements TestSubjectiveViewModel.SubjectiveResultListener {
    public TestSubjectiveActivity activity;
    public TestSubjectiveViewModel viewModel;
    public TestSubjectiveModel selectedSubjective;
    public TextView status;
    public TextView resultPdfButton;
    public TextView solutionPdfButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subjective_result, container, false);
        activity = (TestSubjectiveActivity) getActivity();
        // The view model is scoped to this fragment. The selected test it returns must not be
        // null, because its video link and id are read at once.
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        selectedSubjective = viewModel.getSelectedTestSubjective();
        status = view.findViewById(R.id.subjective_result_status);
        resultPdfButton = view.findViewById(R.id.subjective_result_pdf);
        solutionPdfButton = view.findViewById(R.id.subjective_solution_pdf);
        status.setText("Loading result...");
        // The video button stays hidden unless the test has a non-empty solution-video link.
        if (!AppUtils.isNullOrEmpty(selectedSubjective.getSolutionsVideo())) {
            TextView video = view.findViewById(R.id.subjective_solution_video);
            video.setVisibility(View.VISIBLE);
            video.setOnClickListener(new SubjectiveClickListener(this, 0));
        }
        // The top-scorers button depends on an app-wide setting, not on the test.
        if (ConfigAccessor.isShowSubjectiveTestTopScorers()) {
            TextView topScorers = view.findViewById(R.id.subjective_top_scorers);
            topScorers.setVisibility(View.VISIBLE);
            topScorers.setOnClickListener(new SubjectiveClickListener(this, 1));
        }
        // Requested only after all views are found, because setResult writes to the status and to
        // both PDF buttons.
        viewModel.getSubjectiveTestAttempt(this, selectedSubjective.getId());
        return view;
    }

    /** The evaluated attempt: its PDFs; none (or no result PDF yet): the sheet is still being evaluated. */
    @Override
    public void setResult(TestSubjectiveResultModel result) {
        // A null result and a result without a result-PDF link are handled the same way. Both PDF
        // buttons are hidden, even when a solution-PDF link exists.
        if (result == null || AppUtils.isNullOrEmpty(result.getResultPdfLink())) {
            status.setText("Your answer sheet is not evaluated yet");
            resultPdfButton.setVisibility(View.GONE);
            solutionPdfButton.setVisibility(View.GONE);
            return;
        }
        status.setText("Your answer sheet has been evaluated");
        resultPdfButton.setVisibility(View.VISIBLE);
        resultPdfButton.setOnClickListener(new PdfOpenClickListener(this, result, 0));
        // The solution PDF is optional. When a result PDF exists but there is no solution link,
        // only the result button is shown.
        if (!AppUtils.isNullOrEmpty(result.getSolutionPdfLink())) {
            solutionPdfButton.setVisibility(View.VISIBLE);
            solutionPdfButton.setOnClickListener(new PdfOpenClickListener(this, result, 1));
        }
    }
}
