/*
 * Moves to the test or to the result, sets up the UI, sets rank details, reports report-generation
 * errors and closes.
 */
package app.callbacks;

import com.appx.core.model.TestOmrModel;
import com.appx.core.model.UserRankItem;

public interface TestOmrView extends BaseView {
    void moveToTest(boolean failed);

    void moveToResult(TestOmrModel testOmrModel);

    void setUi();

    void close();

    void errorGeneratingReport();

    void setUserRankDetails(UserRankItem courseLeaderBoardData);
}
