package com.appx.core.model;

import java.util.List;

public class YoutubeClassResponse {

    private List<YoutubeClassExamListModel> data;

    public List<YoutubeClassExamListModel> getData() {
        return data;
    }
}
