package com.appx.core.adapter;

import com.appx.core.model.CourseSubscriptionModel;

/** Taps on a course's subscription in the subscriptions sheet: the user picked that subscription. */
public interface ItemActionListener {
    void onSubscriptionSelected(CourseSubscriptionModel model);
}
