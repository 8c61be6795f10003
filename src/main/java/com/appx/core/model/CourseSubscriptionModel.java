/*
 * One subscription option of a course, with id, title, price and duration as text plus a separate
 * plan id. It is Serializable, so it can be passed inside CourseModel.
 */
package com.appx.core.model;

import java.io.Serializable;

public class CourseSubscriptionModel implements Serializable {

    private String rzp_plan_id;

    public String getRzp_plan_id() {
        return rzp_plan_id;
    }

    private String id;
    private String title;
    private String price;
    private String duration;

    public String getId() {
        return id;
    }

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
