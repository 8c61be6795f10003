package com.appx.core.adapter;

import com.appx.core.model.QuizTitleModel;

/** Taps on a quiz row (QuizAdapter). */
public interface QuizAdapterListener {
    void openQuiz(QuizTitleModel quizTitleModel);

    void saveQuizModel(QuizTitleModel quizTitleModel);

    void markQuizAttempted(QuizTitleModel quizTitleModel);
}
