/*
 * BaseView contract fed five untyped lists (subjects, topics, recorded, concept and free content)
 * plus a loading flag.
 */
package app.callbacks;

import java.util.List;

public interface CourseContentView extends BaseView {

    void setCourseSubjects(List data);

    void setAllTopics(List data);

    void setAllRecorded(List data);

    void setAllConcept(List data);

    void setFreeContent(List data);

    void loading(boolean isLoading);
}
