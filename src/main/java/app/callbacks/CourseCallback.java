package app.callbacks;

import com.appx.core.model.CourseModel;

import java.util.List;

/** View contract of a screen that lists courses: the courses, the subscribed ones, the picked one. */
public interface CourseCallback {
    void hideDialog();

    void setLayoutForNoConnection();

    void setCourses(List courses);

    void setCourseSubs(List courseSubs);

    void setSelectedCourse(CourseModel course);
}
