package com.appx.core.model;

public class SelectedSubjectiveTest {
    /** The subjective test fetched by id. */
    private TestSubjectiveModel data;

    public TestSubjectiveModel getData() {
        return data;
    }
}
