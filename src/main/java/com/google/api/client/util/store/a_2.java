package com.google.api.client.util.store;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.appx.core.receiver.MarketingNotificationReceiver;

/**
 * The app's notification channels, created by helpers that the shrinker outlined under this name
 * (not the API client's code).
 */
public final class a_2 {

    /** Channel of the account notifications (the welcome after sign-up). */
    public static final String ACCOUNT_CHANNEL_ID = "2";

    private a_2() {
    }

    /**
     * The shrinker's API-level outline that precedes each channel creation; channels exist on every
     * SDK level these callers reach (they check 26 first), so nothing is left to do.
     */
    public static void l() {
    }

    /** The account channel. */
    public static NotificationChannel A() {
        return new NotificationChannel(ACCOUNT_CHANNEL_ID, "Account", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** The channel of the course reminders and offers. */
    public static NotificationChannel w() {
        return new NotificationChannel(MarketingNotificationReceiver.CHANNEL_ID, "Offers and reminders",
                NotificationManager.IMPORTANCE_HIGH);
    }
}
