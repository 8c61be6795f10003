/*
 * A single setter passing an untyped linked-course list to the implementer.
 */
package app.callbacks;

import java.util.List;

public interface LinkedCourseView extends BaseView {

    void setLinkedCourse(List linkedCourse);
}
