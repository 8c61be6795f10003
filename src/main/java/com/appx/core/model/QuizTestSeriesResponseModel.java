package com.appx.core.model;

import java.util.List;

/** Answer of get/quiz_test_series: the quiz test series. */
public class QuizTestSeriesResponseModel {
    private int status;
    private List<QuizTestSeriesDataModel> data;

    public int getStatus() {
        return status;
    }

    public List<QuizTestSeriesDataModel> getData() {
        return data;
    }
}
