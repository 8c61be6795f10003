package com.appx.core.model;

import java.util.List;

/** get/getsubjectivetestattempt: the user's evaluated attempts of a subjective test (result and solution PDFs). */
public class TestSubjectiveResponseResultModel {
    private List<TestSubjectiveResultModel> data;

    public List<TestSubjectiveResultModel> getData() {
        return data;
    }
}
