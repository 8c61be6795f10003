package com.appx.core.model;

import java.io.Serializable;

public class CourseSubscriptionModel implements Serializable {

    private String rzp_plan_id;

    public String getRzp_plan_id() {
        return rzp_plan_id;
    }
}
