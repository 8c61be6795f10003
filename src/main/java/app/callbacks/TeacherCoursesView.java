/*
 * Shows one selected TeacherPaidCourseModel, a course list and a no-connection layout.
 */
package app.callbacks;

import com.appx.core.model.TeacherPaidCourseModel;

import java.util.List;

public interface TeacherCoursesView extends BaseView {
    void showTeacher(TeacherPaidCourseModel selectedTeacherPaidCourseModel);

    /** Shows the teacher's courses. */
    void showCourses(List courses);

    /**
     * The default passes the teacher list straight to showCourses, so one implementation renders
     * both unless this is overridden.
     */
    default void setTeacherList(List<TeacherPaidCourseModel> teacherPaidCourseModels) {
        showCourses(teacherPaidCourseModels);
    }

    void setLayoutForNoConnection();
}
