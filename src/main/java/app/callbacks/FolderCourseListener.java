package app.callbacks;

import java.util.List;

/** Receives a page of free folder courses (FolderCourseViewModel.getFolderFreeCourse); {@code count} is their number. */
public interface FolderCourseListener {
    void setFolderCourses(List courses, int count);
}
