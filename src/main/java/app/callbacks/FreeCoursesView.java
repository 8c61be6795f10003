package app.callbacks;

import java.util.List;

/** View contract of the free-course screens: the exams of the free courses (list, filtered), an exam's live, upcoming and recorded classes, nothing to show. */
public interface FreeCoursesView {
    void noData();

    default void showFreeCourses(List<com.appx.core.model.YoutubeClassExamListModel> courses) {
    }

    default void onCoursesLoaded(List<com.appx.core.model.YoutubeClassExamListModel> courses) {
    }

    default void onCoursesFiltered(List<com.appx.core.model.YoutubeClassExamListModel> courses) {
    }

    default void onLiveCoursesLoaded(List list) {
    }

    default void onUpcomingCoursesLoaded(List list) {
    }

    default void onRecordedCoursesLoaded(List list) {
    }
}
