package com.appx.core.adapter;

import com.appx.core.model.CourseModel;

import java.util.List;

/** Receives folder courses by filter (FolderCourseViewModel) for a home with typed course lists. */
public interface FolderFilterListener {
    void setFolderFilterOneCourses(List<CourseModel> courses, int code, boolean horizontal);

    void setFolderFilterTwoCourses(List<CourseModel> courses, int code, boolean horizontal);

    void setFolderFilterThreeCourses(List<CourseModel> courses, int code, boolean horizontal);

    void setFolderCourses(List<CourseModel> courses, int code);

    void setFolderCourse(CourseModel course);
}
