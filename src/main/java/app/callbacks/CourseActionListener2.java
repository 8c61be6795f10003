package app.callbacks;

import com.appx.core.model.CourseModel;

/** A tap on a folder course that opens its folder. */
public interface CourseActionListener2 {
    void folderOnClick(CourseModel course);
}
