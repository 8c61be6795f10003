/*
 * Handles clicks on the test result screen for one test, choosing the branch from an action code.
 * Code 0 shares a score message built from string resources and the fragment's overview entity,
 * code 1 opens the solutions PDF in PdfViewerActivity, and any other code opens the test's
 * Telegram link. The two-argument constructor always uses code 1.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.TestTitleModel;
import com.appx.core.utils.AppUtils;

public final class ResultActionListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 or 1 goes to the default branch, which
     * opens the link.
     */
    public final int action;
    public final TestResultFragment fragment;
    public final TestTitleModel testTitle;

    public ResultActionListener(TestTitleModel testTitleModel, TestResultFragment testResultFragment, int action) {
        this.action = action;
        this.testTitle = testTitleModel;
        this.fragment = testResultFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TestResultFragment testResultFragment = this.fragment;
                TestTitleModel testTitleModel = this.testTitle;
                // Example: score 7 and total 10 appear as "7/10", followed by the test title in
                // quotes and a store listing link built from the app's package name.
                AppUtils.shareText(testResultFragment.getActivity(), testResultFragment.requireActivity().getResources().getString(2132017805) + testResultFragment.requireActivity().getResources().getString(2132018383) + " " + testResultFragment.overviewEntity.score + "/" + testResultFragment.overviewEntity.total + " " + testResultFragment.requireActivity().getResources().getString(2132018384) + " \"" + testTitleModel.getTitle() + "\" " + testResultFragment.requireActivity().getResources().getString(2132018619, "SAMPLE TUTORIAL HUB") + " " + testResultFragment.requireActivity().getResources().getString(2132017514) + " " + testResultFragment.requireActivity().getResources().getString(2132017248) + " " + testResultFragment.requireActivity().getResources().getString(2132017244) + "\n                https://play.google.com/store/apps/details?id=" + testResultFragment.requireActivity().getPackageName());
                return;
            case 1:
                Intent intent = new Intent(this.fragment.context, PdfViewerActivity.class);
                intent.putExtra("title", this.testTitle.getTitle());
                // Title, solutions PDF URL and save flag are passed as extras for
                // PdfViewerActivity.
                intent.putExtra("url", this.testTitle.getTestSolutionsPdf());
                intent.putExtra("save_flag", this.testTitle.getSaveFlag());
                this.fragment.startActivity(intent);
                return;
            default:
                String telegramLink = this.testTitle.getTelegramLink();
                TestResultFragment testResultFragment2 = this.fragment;
                // The Telegram link is taken from the test title model and opened through
                // AppUtils.openLink.
                AppUtils.openLink(testResultFragment2.context, telegramLink);
                return;
        }
    }

    /**
     * Shortcut constructor that always selects the solutions PDF branch.
     */
    public ResultActionListener(TestResultFragment testResultFragment, TestTitleModel testTitleModel) {
        this.action = 1;
        this.fragment = testResultFragment;
        this.testTitle = testTitleModel;
    }
}
