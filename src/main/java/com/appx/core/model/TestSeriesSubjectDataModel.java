/*
 * Holds one test-series subject; Gson fills subjectName from the JSON key subject_name and
 * subjectid by its field name.
 */
package com.appx.core.model;

public class TestSeriesSubjectDataModel {

    private String subjectid;

    @com.google.gson.annotations.SerializedName("subject_name")
    private String subjectName;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
