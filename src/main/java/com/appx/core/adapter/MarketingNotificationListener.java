package com.appx.core.adapter;

import com.appx.core.model.MarketingNotification;

/** The close button of a marketing card: the notification is read and leaves the cards. */
public interface MarketingNotificationListener {
    void markNotificationRead(MarketingNotification notification);
}
