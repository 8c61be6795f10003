/*
 * Read-only course entry: id, name, description, price, demo video and sub-exam category, all
 * strings, with getters but no setters, so values come only from reflective deserialization.
 */
package com.appx.core.model;

public class GoogleDriveCourseModel {

    private String subExamCategory;
    private String id;
    private String courseName;
    private String courseDescription;
    private String price;
    private String courseDemoVideo;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    /**
     * Price arrives as text; any arithmetic needs parsing first, and a non-numeric value would
     * fail there.
     */
    public String getPrice() {
        return price;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getSubExamCategory() {
        return subExamCategory;
    }
}
