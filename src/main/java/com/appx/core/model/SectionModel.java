package com.appx.core.model;

import java.util.ArrayList;

/**
 * Constructor (title, list): title, list are read by no caller and not kept.
 */
public class SectionModel {

    public SectionModel(String title, ArrayList<YoutubeClassExamListModel> list) {
    }
}
