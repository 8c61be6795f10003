package com.appx.core.model;

public class YoutubeClassStudyResponse {
    /** The YouTube study classes of the exam/course asked for. */
    private java.util.List<LiveVideoModel> data;

    public java.util.List<LiveVideoModel> getData() {
        return data;
    }
}
