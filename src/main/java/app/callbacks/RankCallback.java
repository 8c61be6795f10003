package app.callbacks;

import com.appx.core.model.RankModel;
import com.appx.core.model.TestAnalysisModel;

/** A test result screen that shows the user's rank and the test's analysis once they are fetched. */
public interface RankCallback {
    void showRank(RankModel rankModel);

    void showAnalysis(TestAnalysisModel testAnalysisModel);
}
