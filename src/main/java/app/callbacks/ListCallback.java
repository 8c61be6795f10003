package app.callbacks;

import java.util.List;

/** View contract of a screen that shows lists loaded for it: featured courses, video records, sessions. */
public interface ListCallback {
    void setFeaturedCourses(List courses);

    void onItemsLoaded(List items);

    void setCounsellingData(List list);
}
