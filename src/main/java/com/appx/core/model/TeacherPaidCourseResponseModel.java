/*
 * Wraps a list of paid courses under a data field, null until filled.
 */
package com.appx.core.model;

public class TeacherPaidCourseResponseModel {
    private java.util.List<TeacherPaidCourseModel> data;

    public java.util.List<TeacherPaidCourseModel> getData() {
        return data;
    }
}
