package com.appx.core.model;

import java.io.Serializable;

/**
 * A scheduled reminder about a free course, kept as JSON and passed to the notification receiver.
 */
public class RandomNotificationModel implements Serializable {

    private long notifyWhen;
    private String title;
    private String id;
    private String image;
    private PurchaseType type;

    public RandomNotificationModel(String title, String id, String image, PurchaseType type,
            long notifyWhen) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.type = type;
        this.notifyWhen = notifyWhen;
    }

    public long getNotifyWhen() {
        return notifyWhen;
    }

    public String getTitle() {
        return title;
    }
}
