package com.appx.core.model;

import java.util.List;

/** Answer of get/getcombo: the course combos on sale. */
public class ComboResponseModel {
    private List<CourseModel> data;

    public List<CourseModel> getData() {
        return data;
    }
}
