/*
 * Holds the list of teachers that a response returns.
 */
package com.appx.core.model;

import java.util.List;

public class FacultyResponseModel {
    private List<FacultyModel> data;

    public List<FacultyModel> getData() {
        return data;
    }
}
