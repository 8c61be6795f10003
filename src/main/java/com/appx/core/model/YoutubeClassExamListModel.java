/*
 * Holds one free-course exam entry: its id, name, category and video count, the count kept as a
 * string to parse before use.
 */
package com.appx.core.model;

public class YoutubeClassExamListModel {

    private String totalvideos;
    private String exam_category;
    private String exam_name;
    private String id;

    public String getId() {
        return id;
    }

    public String getTotalvideos() {
        return totalvideos;
    }

    public String getExam_category() {
        return exam_category;
    }

    public String getExam_name() {
        return exam_name;
    }
}
