/*
 * Holds a purchased course's name and five feature strings, all read through getters. It also
 * holds an extended validity price, which this class only sets and never reads.
 */
package com.appx.core.model;

public class PurchasedCourseModel {

    /**
     * The features are declared out of order, with 4 before 3, but each getter returns its own
     * numbered field.
     */
    private String courseFeature1;
    private String courseFeature2;
    private String courseName;
    private String courseFeature4;
    private String courseFeature3;
    private String courseFeature5;
    private String extendedValidityPrice;

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public void setExtendedValidityPrice(String extendedValidityPrice) {
        this.extendedValidityPrice = extendedValidityPrice;
    }
}
