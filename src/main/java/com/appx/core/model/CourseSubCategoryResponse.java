package com.appx.core.model;

import java.util.List;

public class CourseSubCategoryResponse {

    /** The backend answers the sub-categories as its list (data); older answers name them types. */
    @com.google.gson.annotations.SerializedName(value = "data", alternate = {"types"})
    private List<SubCategoryType> types;

    public List<SubCategoryType> getTypes() {
        return types;
    }
}
