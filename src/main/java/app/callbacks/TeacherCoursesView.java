package app.callbacks;

import com.appx.core.model.TeacherPaidCourseModel;

import java.util.List;

public interface TeacherCoursesView extends BaseView {
    void showTeacher(TeacherPaidCourseModel selectedTeacherPaidCourseModel);

    void setTeacherList(List<TeacherPaidCourseModel> teacherPaidCourseModels);

    void setLayoutForNoConnection();
}
