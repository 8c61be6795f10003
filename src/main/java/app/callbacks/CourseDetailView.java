package app.callbacks;

import com.appx.core.model.CourseModel;

/** A course's detail screen: shows the course the user picked (CourseViewModel.getSelectedCourse). */
public interface CourseDetailView {
    void setView(CourseModel course);
}
