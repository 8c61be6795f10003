package app.callbacks;

import com.appx.core.model.GoogleDriveCourseModel;

import java.util.List;

/** A screen listing a teacher's Google Drive courses. */
public interface GDCourseCallback {
    void showGDCourses(List list);

    void stopRefreshing();

    void onGDCourseSelected(GoogleDriveCourseModel course);

    void setLayoutForNoConnection();
}
