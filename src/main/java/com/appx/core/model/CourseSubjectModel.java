package com.appx.core.model;

/** A subject of a course's live classes (get/allsubjectfrmlivecourseclass). */
public class CourseSubjectModel {
    private String subjectid;
    private String subject_name;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectName() {
        return subject_name;
    }
}
