/*
 * A test-pass subscription offer: id, course name, small logo and price as strings, plus is_paid
 * as an int.
 */
package com.appx.core.model;

public class TestPassSubscriptionDataModel {

    private String id;
    private String course_name;
    private String small_course_logo;
    private String price;
    private int is_paid;

    public String getId() {
        return id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getSmall_course_logo() {
        return small_course_logo;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Named like the field, this getter returns the raw int, which is 0 when never set.
     */
    public int is_paid() {
        return is_paid;
    }
}
