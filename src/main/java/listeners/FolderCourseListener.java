package listeners;

import com.appx.core.model.CourseModel;

import java.util.List;

/** Receives folder courses (FolderCourseViewModel). */
public interface FolderCourseListener {
    /** The courses of the folder filter; {@code count} is their number. */
    void setFolderCourses(List<CourseModel> folderCourses, int count);

    /** The featured folder courses to list. */
    void setFolderCourseList(List<CourseModel> courses);

    void setFolderCourse(CourseModel folderCourse);

    void setSubFolderCourse(List<CourseModel> courses);

    void setFolderFilterOneCourses(List<CourseModel> folderCourses, int showFilters, boolean show);

    void setFolderFilterTwoCourses(List<CourseModel> folderCourses, int showFilters, boolean show);

    void setFolderFilterThreeCourses(List<CourseModel> folderCourses, int showFilters, boolean show);
}
