/*
 * Callbacks a video row uses to reach its host. They cover selecting the record and its position
 * for playback, fetching and setting a video's quiz title, and fetching, setting or selecting a
 * test title (including the max-attempt dialog). They also check whether a test paper exists for a
 * test id and fetch it.
 */
package com.appx.core.adapter;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestTitleModel;

/** Taps on a video row: play it, open its quiz or its test. */
public interface LiveItemListener {
    void setSelectedRecordVideo(AllRecordModel model);

    void setVideoPosition(int position);

    void getVideoQuiz(String titleId);

    void setQuizTitleModel(QuizTitleModel model);

    void getTestTitle(String titleId, boolean flag);

    void setTestTitleModel(TestTitleModel model, boolean flag);

    void selectTestTitle(TestTitleModel model, boolean flag);

    void showMaxTestAttemptDialog(TestTitleModel model, boolean flag);

    boolean isTestPaperPresent(String testId);

    TestPaperModel getTestPaperPresent(String testId);
}
