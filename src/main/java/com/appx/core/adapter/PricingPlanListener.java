package com.appx.core.adapter;

import com.appx.core.model.MarketingNotification;

/**
 * Listener of a home's quick links and marketing cards: closing a marketing card comes to
 * dismissNotification (the card adapter calls markNotificationRead).
 */
public interface PricingPlanListener extends QuickLinkClickListener, MarketingNotificationListener {
    void dismissNotification(MarketingNotification notification);

    @Override
    default void markNotificationRead(MarketingNotification notification) {
        dismissNotification(notification);
    }
}
