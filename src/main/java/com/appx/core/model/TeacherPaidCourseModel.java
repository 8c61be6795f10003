/*
 * Read-only holder for one paid course: identity, demo video and PDF, thumbnail, name,
 * description, content counts, price, five feature lines and a list of add-on offers. Nothing in
 * the class assigns a field, so values can only arrive reflectively and otherwise stay null.
 */
package com.appx.core.model;

public class TeacherPaidCourseModel {

    private String id;
    private String courseDemoVideo;
    private String courseThumbnail;
    private String courseName;
    private String courseDescription;
    /**
     * The three counts and the price are kept as text, so callers must parse them before any
     * arithmetic and cope with null or non-numeric values.
     */
    private String videoCount;
    private String pdfCount;
    private String testCount;
    private String price;
    /**
     * These are five fixed feature slots rather than a list, and an absent feature is simply null.
     */
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String courseDemoPdf;
    /** Add-ons offered with the course (the course detail's upsell dialog). */
    private java.util.List<CourseUpSellModel> upSellModelList;

    /**
     * Returns the field itself, so changes made to the returned list are seen by this object; it
     * is null when no add-ons were filled.
     */
    public java.util.List<CourseUpSellModel> getUpSellModelList() {
        return upSellModelList;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    public String getId() {
        return id;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getPrice() {
        return price;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }
}
