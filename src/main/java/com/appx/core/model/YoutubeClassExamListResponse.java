/*
 * Wraps the exam entries as a list under data, which stays null when the key is absent.
 */
package com.appx.core.model;

import java.util.List;

/** The free-course exams (get/examslist). */
public class YoutubeClassExamListResponse {
    private List<YoutubeClassExamListModel> data;

    public List<YoutubeClassExamListModel> getData() {
        return data;
    }
}
