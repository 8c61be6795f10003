package app.callbacks;

import com.appx.core.model.CourseSubjectModel;

import java.util.List;

/** A screen listing the subjects of a course. */
public interface CourseSubjectsView extends BaseView {
    void setSubjects(List<CourseSubjectModel> subjects);
}
