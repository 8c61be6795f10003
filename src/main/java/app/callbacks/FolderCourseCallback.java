package app.callbacks;

import com.appx.core.model.CourseModel;

import java.util.List;

/** A home showing featured courses: the featured folder courses and (as FeaturedCourseListener) the featured courses. */
public interface FolderCourseCallback extends listeners.FeaturedCourseListener {
    void updateFolderCourses(List<CourseModel> folderCourses);
}
