/*
 * Carries one purchasable item's name, id, thumbnail, prices and PurchaseType. It is filled either
 * field by field or from a DialogPaymentModel, and it converts into a MarketingNotification due at
 * a given time.
 */
package com.appx.core.model;

/** The item being bought, kept as JSON for the purchase notification (AppUtils). */
public class PurchaseNotificationModel {

    private String courseName;
    private String id;
    private String courseThumbnail;
    private String price;
    private String priceWithoutGst;
    private String mrp;
    private String testSeriesId;
    private PurchaseType type;

    public PurchaseNotificationModel(String courseName, String id, String courseThumbnail,
            String price, String priceWithoutGst, String mrp, String testSeriesId,
            PurchaseType type) {
        this.courseName = courseName;
        this.id = id;
        this.courseThumbnail = courseThumbnail;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.testSeriesId = testSeriesId;
        this.type = type;
    }

    /**
     * Copies the title, item id, image, price, price without GST and item type from the
     * DialogPaymentModel. The mrp and testSeriesId fields stay null, so a MarketingNotification
     * built from such an instance gets a null mrp.
     */
    public PurchaseNotificationModel(DialogPaymentModel model) {
        this.courseName = model.getTitle();
        this.id = model.getItemId();
        this.courseThumbnail = model.getImage();
        this.price = model.getPrice();
        this.priceWithoutGst = model.getPriceWithoutGst();
        this.type = model.getItemType();
    }

    /** A reminder of this item, due at notifyWhen (the marketing reminders of NotificationScheduler kind 25). */
    public MarketingNotification toMarketingNotification(long notifyWhen) {
        // Passes id, type, name, price, mrp and thumbnail in that order; testSeriesId and
        // priceWithoutGst are not carried over.
        return new MarketingNotification(id, type, courseName, price, mrp, courseThumbnail, notifyWhen);
    }

    public String getCourseName() {
        return courseName;
    }

    public String getId() {
        return id;
    }
}
