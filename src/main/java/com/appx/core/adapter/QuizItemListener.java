package com.appx.core.adapter;

import com.appx.core.model.QuizTitleModel;

/** Taps on a daily-quiz row (ItemAdapter, quiz kind): the quiz is kept as the current one, then opened. */
public interface QuizItemListener {
    void saveCurrentQuiz(QuizTitleModel quizTitleModel);

    void onAttempted(QuizTitleModel quizTitleModel);

    void onQuizClicked(QuizTitleModel quizTitleModel);
}
