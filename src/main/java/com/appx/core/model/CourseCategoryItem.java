package com.appx.core.model;

public class CourseCategoryItem {

    private String examCategory;

    public String getExamCategory() {
        return examCategory;
    }
}
