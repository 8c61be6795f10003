package com.appx.core.model;

/** A Google Drive course category (get/gdcoursecategories_by_id, kept as ALL_GD_CATEGORIES_LIST): its name and logo. */
public class GdCategoryModel {
    private String examCategory;
    private String examLogo;

    public String getExamCategory() {
        return examCategory;
    }

    public String getExamLogo() {
        return examLogo;
    }
}
