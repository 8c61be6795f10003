package app.callbacks;

import com.appx.core.model.QuizTitleModel;

import java.util.List;

/**
 * Receives quizzes: a course's (QuizTitleModel, from CourseQuizViewModel: showQuizzes), the daily quiz's exams
 * (QuizExam, from QuizMainViewModel.getQuizExams: onExams) and its quiz pages (QuizTitleModel: showQuizList for the
 * latest quizzes, showQuizPage for one exam's). Each screen implements the ones it is handed.
 */
public interface QuizListener {
    default void showQuizzes(List list) {
    }

    default void onQuizzesLoaded(List list) {
    }

    default void onQuizListRefreshed(List list) {
    }

    default void onExams(List exams) {
    }

    default void onTitles(List exams) {
    }

    default void onQuizList(List list) {
    }

    default void onQuizTitle(QuizTitleModel model) {
    }

    default void onQuizTitleClick(QuizTitleModel model) {
    }

    default void showQuizList(List list) {
    }

    default void showQuizPage(List list) {
    }

    default void onQuizzesEmpty(List list) {
    }
}
