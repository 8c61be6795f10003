package com.appx.core.adapter;

import com.appx.core.model.CourseModel;

/** The buy button of a course row. */
public interface CoursePaymentListener {
    void paymentOptions(CourseModel courseModel);
}
