/*
 * One purchase entry: item id, item type id, its purchased courses and an invoice link, all
 * read-only.
 */
package com.appx.core.model;

import java.util.List;

public class MyPurchaseModel {

    private String itemid;
    private String itemtypeid;
    private List<PurchasedCourseModel> course;
    private String invoice_url;

    /**
     * Exposes the snake_case field invoice_url under a camelCase getter.
     */
    public String getInvoiceUrl() {
        return invoice_url;
    }

    public String getItemid() {
        return itemid;
    }

    public String getItemtypeid() {
        return itemtypeid;
    }

    public List<PurchasedCourseModel> getCourse() {
        return course;
    }
}
