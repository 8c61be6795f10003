package app.callbacks;

import java.util.List;

/** The folder-contents screen as FolderCourseViewModel answers it: a folder's contents, its parents, the sub courses. */
public interface FolderContentsListener {
    void fetchingData(boolean loading);

    void setCourseContents(List contents, String parentId);

    /** The contents of folder {@code parentId} (empty when it holds none). */
    void setCourseContentsV2(List contents, String parentId);

    void setParentContents(List parentContents);

    /** The sub courses of a combo course (empty when it has none). */
    void setSubFolderCourse(List courses);

    void refresh();
}
