package com.appx.core.adapter;

import com.appx.core.model.CourseModel;

/** Taps on a course row: its details, its contents, its demo. */
public interface CourseActionListener {
    void viewDetails(CourseModel courseModel);

    void viewCourse(CourseModel courseModel);

    void viewDemo(CourseModel courseModel);
}
