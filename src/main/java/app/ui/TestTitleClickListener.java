/*
 * Handles three click actions of a test analysis screen, each using the TestTitleModel and
 * TestAnalysisFragment captured at construction: open the solutions PDF, open the test's Telegram
 * link, or share the user's score.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.model.OverviewEntity;
import com.appx.core.model.TestTitleModel;
import com.appx.core.utils.AppUtils;

public final /* synthetic */ class TestTitleClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    /**
     * The constructor takes the fragment first but stores it in f$1, with the model in f$0.
     */
    public final /* synthetic */ TestTitleModel f$0;
    public final /* synthetic */ TestAnalysisFragment f$1;

    public /* synthetic */ TestTitleClickListener(TestAnalysisFragment testAnalysisFragment, TestTitleModel testTitleModel, int i) {
        this.$r8$classId = i;
        this.f$1 = testAnalysisFragment;
        this.f$0 = testTitleModel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        TestAnalysisFragment testAnalysisFragment = this.f$1;
        TestTitleModel testTitleModel = this.f$0;
        switch (i) {
            case 0:
                testAnalysisFragment.getClass();
                Intent intent = new Intent(testAnalysisFragment.context, (Class<?>) com.appx.core.activity.PdfViewerActivity.class);
                intent.putExtra("title", testTitleModel.getTitle());
                intent.putExtra("url", testTitleModel.getTestSolutionsPdf());
                // PdfViewerActivity receives the test title, the solutions PDF URL and the save
                // flag as extras under title, url and save_flag.
                intent.putExtra("save_flag", testTitleModel.getSaveFlag());
                testAnalysisFragment.startActivity(intent);
                return;
            case 1:
                testAnalysisFragment.getClass();
                AppUtils.openLink(testAnalysisFragment.context, testTitleModel.getTelegramLink());
                return;
            default:
                String title = testTitleModel.getTitle();
                String string = testAnalysisFragment.getActivity().getResources().getString(2132017805);
                String string2 = testAnalysisFragment.getActivity().getResources().getString(2132018383);
                // overview must be set before this click, because its score and total are read
                // without a null check.
                OverviewEntity overviewEntity = testAnalysisFragment.overview;
                // Score and total are joined with a slash, so a score of 7 out of 10 appears as
                // 7/10. The text ends with a Play Store listing URL built from the app's package
                // name.
                String shareText = string + "\n\n" + string2 + " " + overviewEntity.score + "/" + overviewEntity.total + " "
                        + testAnalysisFragment.getActivity().getResources().getString(2132018384) + " \"" + title + "\" "
                        + testAnalysisFragment.getActivity().getResources().getString(2132018619, "Example Academy") + "\n\n"
                        + testAnalysisFragment.getActivity().getResources().getString(2132017514) + " "
                        + testAnalysisFragment.getActivity().getResources().getString(2132017248) + " "
                        + testAnalysisFragment.getActivity().getResources().getString(2132017244)
                        + "\n\nhttps://play.google.com/store/apps/details?id=" + testAnalysisFragment.getActivity().getPackageName();
                AppUtils.shareText(testAnalysisFragment.getActivity(), shareText);
                return;
        }
    }
}
