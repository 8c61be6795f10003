/*
 * Builds a test paper from a title record and its sections. Marks, id and completion are copied
 * once from the title, and the section list is kept by reference.
 */
package com.appx.core.model;

import java.util.ArrayList;

public class TestPaperModel {

    private String marks;
    private ArrayList<TestSectionModel> testSectionModelArrayList;
    private String id;
    private boolean completed;

    public TestPaperModel(TestTitleModel testTitleModel,
            ArrayList<TestSectionModel> testSectionModelArrayList) {
        // The caller's list itself is stored, so later changes to it show through the getter; a
        // null testTitleModel throws NullPointerException.
        this.testSectionModelArrayList = testSectionModelArrayList;
        this.marks = testTitleModel.getMarks();
        this.id = testTitleModel.getId();
        // Copied once, so setCompleted later changes only this paper, not the title model.
        this.completed = testTitleModel.isCompleted();
    }

    public String getMarks() {
        return marks;
    }

    public ArrayList<TestSectionModel> getTestSectionModelArrayList() {
        return testSectionModelArrayList;
    }

    public String getId() {
        return id;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
