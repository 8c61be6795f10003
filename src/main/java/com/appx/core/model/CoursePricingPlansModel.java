/*
 * One pricing plan of a course, with id, title, price and duration all kept as text; it is
 * Serializable, so it can travel inside CourseModel.
 */
package com.appx.core.model;

import java.io.Serializable;

public class CoursePricingPlansModel implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    private String title;
    private String price;
    private String duration;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDuration() {
        return duration;
    }
}
