/*
 * One section of a test: its title, id, a cutoff score as text, the section's questions and a
 * second question list named for translations. Both lists are returned by reference and may be
 * null.
 */
package com.appx.core.model;

import java.util.ArrayList;

public class TestSectionModel {

    private String sectionTitle;
    private ArrayList<TestQuestionModel> testQuestionModelArrayList;
    private String sectionId;
    private String cutoffScore;
    private ArrayList<TestQuestionModel> translationQuestionModelArrayList;

    public String getSectionTitle() {
        return sectionTitle;
    }

    public ArrayList<TestQuestionModel> getTestQuestionModelArrayList() {
        return testQuestionModelArrayList;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getCutoffScore() {
        return cutoffScore;
    }

    public ArrayList<TestQuestionModel> getTranslationQuestionModelArrayList() {
        return translationQuestionModelArrayList;
    }
}
