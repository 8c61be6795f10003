package com.appx.core.model;

import java.util.List;

/** Answer of Test_Series/test_section: the sections of a test the user may choose from. */
public class TestSectionResponseModel {
    private List<TestSectionModel> data;

    public List<TestSectionModel> getData() {
        return data;
    }
}
