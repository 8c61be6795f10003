package app.callbacks;

import com.appx.core.model.GoogleDriveCourseModel;

import java.util.List;

/** A screen listing Google Drive courses of a sub-category (GDSubCategoryFragment): a row tap picks the course. */
public interface GoogleDriveCourseListener {
    void onEmptyList();

    void onListLoaded(List<GoogleDriveCourseModel> courses);

    void onCourseSelected(GoogleDriveCourseModel course);

    void setLayoutForNoConnection();
}
