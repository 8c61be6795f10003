/*
 * Receives purchased courses and teacher course lists through two separate untyped setters.
 */
package app.callbacks;

import java.util.List;

public interface PurchasedCoursesView extends BaseView {
    void setPurchasedCourses(List purchasedCourseModels);
    void setPurchasedTeachersList(List teacherPaidCourseModels);
}
