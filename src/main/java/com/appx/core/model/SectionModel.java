package com.appx.core.model;

import java.util.ArrayList;

/** One exam category of the free courses: its title and its exams (SectionAdapter rows). */
public class SectionModel {
    public final String title;
    public final ArrayList<YoutubeClassExamListModel> list;

    public SectionModel(String title, ArrayList<YoutubeClassExamListModel> list) {
        this.title = title;
        this.list = list;
    }
}
