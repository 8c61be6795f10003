/*
 * Wraps a list of CourseModel entries held in its data field.
 */
package com.appx.core.model;

import java.util.List;

public class SliderCourseResponse {

    private List<CourseModel> data;

    public List<CourseModel> getData() {
        return data;
    }
}
