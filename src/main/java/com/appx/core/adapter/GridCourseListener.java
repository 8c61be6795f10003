package com.appx.core.adapter;

import com.appx.core.model.CourseModel;

import java.util.List;

/**
 * The folder-course catalogue as its course cards and FolderCourseViewModel see it: a card's taps
 * (details, buy) and the pages of folder courses the view model hands back ({@code count} of them).
 */
public interface GridCourseListener extends CourseActionListener, CoursePaymentListener {
    void setFolderCourses(List courses, int count);

    void setFolderCourse(CourseModel course);

    void setFolderFilterOneCourses(List courses, int count, boolean show);

    void setFolderFilterTwoCourses(List courses, int count, boolean show);

    void setFolderFilterThreeCourses(List courses, int count, boolean show);
}
