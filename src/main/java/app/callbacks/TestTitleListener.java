/*
 * Declares the callbacks a screen listing a test series' tests must implement: the series shown,
 * its tests, the test mode, the loading and offline states, attempt counts, and lookups of papers
 * and subjective attempts already held. None has a default, so an implementing screen must supply
 * every method.
 */
package app.callbacks;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveAttemptModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;

import java.util.List;

/** A screen listing the tests (titles, PDFs, subjective tests) of the selected test series. */
public interface TestTitleListener {
    /**
     * The two setView overloads differ only by parameter type, so a call with a bare null is
     * ambiguous and will not compile without a cast.
     */
    void setView(TestSeriesModel testSeriesModel);

    void setView(QuizTestSeriesDataModel quizTestSeriesDataModel);

    /**
     * Titles, PDFs and subjective tests arrive together as three separate lists in one call.
     */
    void setTestTitle(List testTitles, List testPdfs, List testSubjectives);

    void setTestMode(int mode);

    void loadingData(boolean loading);

    void setLayoutForNoConnection();

    void selectTestTitle(TestTitleModel testTitleModel);

    void getTestAttemptsCount(TestTitleModel testTitleModel, boolean reattempt);

    void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean reattempt);

    void testAttemptCountFailure(TestTitleModel testTitleModel);

    /**
     * Each lookup comes as a pair: a boolean presence check, then a getter returning the matching
     * object.
     */
    boolean isTestPaperPresent(TestTitleModel testTitleModel);

    TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel);

    boolean isTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel);

    TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel);

    void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel);
}
