package com.appx.core.model;

public class CourseCategoryItem {

    private String examCategory;

    public String getExamCategory() {
        return examCategory;
    }

    /** The category's logo (categorized courses screen). */
    private String examLogo;

    public String getExamLogo() {
        return examLogo;
    }
}
