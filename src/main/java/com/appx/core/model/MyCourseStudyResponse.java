package com.appx.core.model;

import java.util.List;

/** Answer of get/allsubjectfrmlivecourseclass: the subjects of a course's classes. */
public class MyCourseStudyResponse {
    private List<CourseSubjectModel> data;

    public List<CourseSubjectModel> getData() {
        return data;
    }
}
