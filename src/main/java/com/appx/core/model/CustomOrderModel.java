package com.appx.core.model;

/**
 * An order for the payment gateway: the item of the payment dialog it comes from and its plan.
 */
public class CustomOrderModel {

    private String testPassSelected;
    private String itemId;
    private PurchaseType itemType;
    private String title;
    private String price;
    private String planId;

    public CustomOrderModel(DialogPaymentModel model, String planId) {
        this.itemId = model.getItemId();
        this.itemType = model.getItemType();
        this.title = model.getTitle();
        this.price = model.getPrice();
        this.planId = planId;
    }

    public String getItemId() {
        return itemId;
    }

    public PurchaseType getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    /** The sum to pay: the total the payment sheet shows (coupon taken off), which the gateway charges. */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getPlanId() {
        return planId;
    }

    public String isTestPassSelected() {
        return testPassSelected;
    }

    public void setTestPassSelected(String testPassSelected) {
        this.testPassSelected = testPassSelected;
    }

    /** Same value as {@link #isTestPassSelected()}; the payment code assigns it under this name. */
    public String getTestPassSelected() {
        return testPassSelected;
    }
}
