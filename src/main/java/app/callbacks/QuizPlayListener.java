package app.callbacks;

import java.util.Map;

/** The quiz-play screen's side of QuizMainViewModel: the answers given, and the attempt saved on the backend. */
public interface QuizPlayListener {
    /** The answered questions' ids and chosen option numbers, in question order. */
    void onResponses(Map<String, String> responses);

    /** The attempt was saved (post/quizattempt); submitted is true once the user submitted the quiz. */
    void onResponseSaved(boolean submitted);
}
