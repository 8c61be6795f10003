package com.appx.core.adapter;

import com.appx.core.model.CourseModel;

/** Taps on a folder course row: its details, its demo, its purchase, or the folder it opens. */
public interface FolderCourseClickListener extends CourseActionListener, CoursePaymentListener {
    /** The row is a folder: open the courses inside it. */
    void folderOnClick(CourseModel courseModel);
}
