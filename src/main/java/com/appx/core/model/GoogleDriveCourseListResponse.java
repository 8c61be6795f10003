/*
 * Wrapper holding GoogleDriveCourseModel entries in data, null until a deserializer fills it.
 */
package com.appx.core.model;

public class GoogleDriveCourseListResponse {
    private java.util.List<GoogleDriveCourseModel> data;

    public java.util.List<GoogleDriveCourseModel> getData() {
        return data;
    }
}
