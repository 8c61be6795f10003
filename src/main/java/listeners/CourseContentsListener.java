package listeners;

import com.appx.core.model.AllRecordModel;

import java.util.List;

/** Receives the contents (videos, files) of a folder course's folder (FolderCourseViewModel). */
public interface CourseContentsListener {
    void setCourseContents(List<AllRecordModel> courseContents, String parentId);

    /** The contents of folder {@code folderId} (empty when it holds none). */
    void setCourseContentsV2(List<AllRecordModel> courseContents, String folderId);

    /** The parent folders of the course's contents. */
    void setParentContents(List<AllRecordModel> parentContents);
}
