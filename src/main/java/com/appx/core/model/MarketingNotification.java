/*
 * Serializable record of an item the user may be notified about: id, PurchaseType, title, price,
 * mrp, image and a notifyWhen time. The constructor fixes id and type, which have no setters;
 * title, prices, image, the notify time, the notified flag and a notification counter can all be
 * changed later through setters.
 */
package com.appx.core.model;

import java.io.Serializable;

public class MarketingNotification implements Serializable {

    private PurchaseType type;
    /**
     * Neither the constructor nor a setter assigns it, so it is null unless deserialization fills
     * it; unboxing it to long would then throw NullPointerException.
     */
    private Long expiryOn;
    private String id;
    /**
     * Starts false, and noOfNotifications starts at 0; only their setters change them.
     */
    private boolean isNotified;
    private int noOfNotifications;
    private long notifyWhen;
    private String title;
    private String mrp;
    private String price;
    private String image;

    public MarketingNotification(String id, PurchaseType type, String title, String price, String mrp, String image, long notifyWhen) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.price = price;
        this.mrp = mrp;
        this.image = image;
        this.notifyWhen = notifyWhen;
    }

    public PurchaseType getType() {
        return type;
    }

    public Long getExpiryOn() {
        return expiryOn;
    }

    public String getId() {
        return id;
    }

    public boolean isNotified() {
        return isNotified;
    }

    public void setNotified(boolean isNotified) {
        this.isNotified = isNotified;
    }

    public int getNoOfNotifications() {
        return noOfNotifications;
    }

    public void setNoOfNotifications(int noOfNotifications) {
        this.noOfNotifications = noOfNotifications;
    }

    public long getNotifyWhen() {
        return notifyWhen;
    }

    public void setNotifyWhen(long notifyWhen) {
        this.notifyWhen = notifyWhen;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
