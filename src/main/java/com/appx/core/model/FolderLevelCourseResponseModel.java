package com.appx.core.model;

import java.util.List;

/** The answer of get/folder_courses: the courses of a folder. */
public class FolderLevelCourseResponseModel {
    private List<CourseModel> data;

    public List<CourseModel> getData() {
        return data;
    }
}
