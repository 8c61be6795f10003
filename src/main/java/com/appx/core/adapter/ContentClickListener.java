package com.appx.core.adapter;

import com.appx.core.model.CourseModel;

/** A locked item of a contents row: open the course, where it can be bought. */
public interface ContentClickListener {
    void openFolderContents(CourseModel courseModel);
}
