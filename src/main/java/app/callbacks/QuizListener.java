package app.callbacks;

import java.util.List;

/** Receives a course's quizzes (QuizTitleModel) from CourseQuizViewModel. */
public interface QuizListener {
    void showQuizzes(List list);

    void onQuizzesLoaded(List list);

    void onQuizListRefreshed(List list);
}
