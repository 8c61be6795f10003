package app.callbacks;

import com.appx.core.model.CourseModel;

import java.util.List;

/** Receives folder courses by filter (FolderCourseViewModel): the three home filter rows, a folder's courses, one folder course. */
public interface FolderFilterView extends com.appx.core.adapter.QuickLinkClickListener {
    void setFolderFilterOneCourses(List courses, int code, boolean horizontal);

    void setFolderFilterTwoCourses(List courses, int code, boolean horizontal);

    void setFolderFilterThreeCourses(List courses, int code, boolean horizontal);

    void setFolderCourses(List courses, int code);

    void setFolderCourse(CourseModel course);
}
