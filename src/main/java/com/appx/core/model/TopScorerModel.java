package com.appx.core.model;

/** One row of a test's top scorers: who, and the marks they got. */
public class TopScorerModel {
    private String name;
    private String marks;

    public TopScorerModel(String name, String marks) {
        this.name = name;
        this.marks = marks;
    }

    public String getName() {
        return name;
    }

    public String getMarks() {
        return marks;
    }
}
