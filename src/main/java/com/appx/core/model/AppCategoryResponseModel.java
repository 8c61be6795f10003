/*
 * Wraps the app category list in data, which may be null.
 */
package com.appx.core.model;

import java.util.List;

public class AppCategoryResponseModel {
    private List<AppCategoriesModel> data;

    public List<AppCategoriesModel> getData() {
        return data;
    }
}
