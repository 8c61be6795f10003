package listeners;

import com.appx.core.model.CourseModel;

import java.util.List;

/** Receives course lists and the course the user picked (CourseViewModel, course list rows). */
public interface CourseListener {
    void setCourses(List<CourseModel> courses);

    /** The user picked the course in a list. */
    void setSelectedCourse(CourseModel course);

    void setCourseSubs(List<CourseModel> courseSubs);

    void onListLoaded(List<CourseModel> courses);
}
