/*
 * Holds a list of course categories; nothing in the class assigns it, so getData returns null
 * until it is set elsewhere.
 */
package com.appx.core.model;

import java.util.List;

public class CourseCategoriesModel {
    private List<CourseCategoryItem> data;

    public List<CourseCategoryItem> getData() {
        return data;
    }
}
