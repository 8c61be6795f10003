package com.appx.core.model;

/**
 * Kind of item a purchase is for; {@link #getKey()} is the item type number sent to the backend
 * (1 course and 3 test series as the payment and lead code sends them; 10 and 11 chosen here).
 */
public enum PurchaseType {
    Course(1),
    FolderCourse(10),
    /** A Google Drive course (item type 6, as its coupon request sends it). */
    GDCourse(6),
    TestSeries(3),
    TestPass(11),
    /** A store product (the store's order form; item type chosen here). */
    StoreProduct(12);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
