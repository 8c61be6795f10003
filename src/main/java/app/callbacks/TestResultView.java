package app.callbacks;

import com.appx.core.model.RankModel;
import com.appx.core.model.TestAnalysisModel;

/** The test result screen: binds the user's rank and the test's analysis once they are fetched. */
public interface TestResultView extends RankCallback {
    void onRankLoaded(RankModel rankModel);

    void bindAnalysis(TestAnalysisModel analysisModel);

    @Override
    default void showRank(RankModel rankModel) {
        onRankLoaded(rankModel);
    }

    @Override
    default void showAnalysis(TestAnalysisModel testAnalysisModel) {
        bindAnalysis(testAnalysisModel);
    }
}
