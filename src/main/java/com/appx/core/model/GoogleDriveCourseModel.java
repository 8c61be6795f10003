package com.appx.core.model;

public class GoogleDriveCourseModel {

    private String subExamCategory;

    public String getSubExamCategory() {
        return subExamCategory;
    }
}
