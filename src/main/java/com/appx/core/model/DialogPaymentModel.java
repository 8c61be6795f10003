/*
 * Carries what a payment dialog needs about one item: its identity and type, title and image, the
 * price variants, the book and test-pass choices and the extended-validity option. The only
 * constructor is positional, and many neighbouring parameters are Strings, so callers must keep
 * the exact order because the compiler cannot catch a swapped pair. CustomOrderModel copies
 * itemId, itemType, title and price out of an instance. testPassSelected is the only value that
 * can change after construction.
 */
package com.appx.core.model;

import java.util.Map;

/**
 * Constructor (itemId, itemType, title, image, price, priceWithoutGst, mrp, priceKicker,
 * isStudyMaterialSelected, isBookSelected, testSeriesId, upSellItems, extendedValidityPrice,
 * discountModel, isExtended, unused16, unused17, pricingPlanId, uhsPrice, testPassSelected,
 * isTestPassCompulsory, disableDiscountCode, bookPrice, bookPriceKicker): mrp,
 * isStudyMaterialSelected, testSeriesId, upSellItems, discountModel, unused16, unused17,
 * pricingPlanId, bookPrice, bookPriceKicker are read by no caller and not kept.
 */
public class DialogPaymentModel {

    /**
     * The constructor assigns all fourteen fields, so none keeps its Java default; each holds
     * exactly what the caller passed.
     */
    private String itemId;
    private PurchaseType itemType;
    private String title;
    private String image;
    private String price;
    private String priceWithoutGst;
    private String priceKicker;
    private String uhsPrice;
    private String extendedValidityPrice;
    private String disableDiscountCode;
    private int isBookSelected;
    private String isTestPassCompulsory;
    /**
     * Whether the extended-validity option applies; extendedValidityPrice is stored whatever this
     * flag says, so readers need to check both.
     */
    private boolean isExtended;
    /**
     * Test-pass choice as an int, while the compulsory flag beside it is text; it can be read
     * through both getTestPassSelected and isTestPassSelected.
     */
    private int testPassSelected;

    /**
     * Assigns each kept argument straight to its field with no parsing or null check, so a null or
     * non-numeric price is stored as given.
     */
    public DialogPaymentModel(String itemId, PurchaseType itemType, String title, String image,
            String price, String priceWithoutGst, String mrp, String priceKicker,
            int isStudyMaterialSelected, int isBookSelected, String testSeriesId,
            Map<String, String> upSellItems, String extendedValidityPrice,
            DiscountModel discountModel, boolean isExtended, String unused16, String unused17,
            String pricingPlanId, String uhsPrice, int testPassSelected,
            String isTestPassCompulsory, String disableDiscountCode, String bookPrice,
            String bookPriceKicker) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.image = image;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.priceKicker = priceKicker;
        this.isBookSelected = isBookSelected;
        this.extendedValidityPrice = extendedValidityPrice;
        this.isExtended = isExtended;
        this.uhsPrice = uhsPrice;
        this.testPassSelected = testPassSelected;
        this.isTestPassCompulsory = isTestPassCompulsory;
        this.disableDiscountCode = disableDiscountCode;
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

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }

    public int getIsBookSelected() {
        return isBookSelected;
    }

    public String getIsTestPassCompulsory() {
        return isTestPassCompulsory;
    }

    public boolean isExtended() {
        return isExtended;
    }

    public int getTestPassSelected() {
        return testPassSelected;
    }

    /**
     * The only setter; it changes what both getters return, e.g. setTestPassSelected(1) makes
     * getTestPassSelected and isTestPassSelected both return 1.
     */
    public void setTestPassSelected(int testPassSelected) {
        this.testPassSelected = testPassSelected;
    }

    /** Same value as {@link #getTestPassSelected()}; the payment sheet reads it under this name. */
    public int isTestPassSelected() {
        return testPassSelected;
    }
}
