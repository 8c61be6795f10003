package app.callbacks;

import java.util.List;

/** View contract of the free-classes screen: the free course list, the live videos, the live/upcoming classes, nothing to show. */
public interface FreeCourseView {
    void onFreeCourseListLoaded(List list);

    void onLiveVideosLoaded(List list);

    void showCourses(List courses);

    void noData();
}
