package com.appx.core.model;

import java.util.List;

/** Answer of get/zoomcategory_courselist: the courses of an offline centre (records with "zoomcategory", the centre's id). */
public class OfflineCenterCourseResponse {
    private List<CourseModel> data;

    public List<CourseModel> getData() {
        return data;
    }
}
