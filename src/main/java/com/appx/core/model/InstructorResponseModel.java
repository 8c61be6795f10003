/*
 * Wrapper around a list of FacultyModel entries in data, null until deserialized.
 */
package com.appx.core.model;

import java.util.List;

/** The app's teachers (get/teacherlist). */
public class InstructorResponseModel {
    private List<FacultyModel> data;

    public List<FacultyModel> getData() {
        return data;
    }
}
