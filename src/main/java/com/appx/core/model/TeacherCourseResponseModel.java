/*
 * Wraps a list of TeacherModel entries held in its data field.
 */
package com.appx.core.model;

public class TeacherCourseResponseModel {
    private java.util.List<TeacherModel> data;

    public java.util.List<TeacherModel> getData() {
        return data;
    }
}
