/*
 * Serializable store product whose identity is its id alone: two items sharing an id but differing
 * in price or status count as equal and collapse into one entry in a set or map. Fields are
 * strings with getters; status and price also have setters.
 */
package com.appx.core.model;

import java.util.Objects;

public class ProductDataItem implements java.io.Serializable {

    private String id;
    private String status;
    private String price;
    private String sizes;
    private String colors;
    private String image;
    private String title;
    private String description;
    private String priceWithoutShipping;
    private String shippingPrice;
    private String mrp;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getPrice() {
        return price;
    }

    public String getSizes() {
        return sizes;
    }

    public String getColors() {
        return colors;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPriceWithoutShipping() {
        return priceWithoutShipping;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public String getMrp() {
        return mrp;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference is equal at once; null and other types then fail instanceof and return
        // false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductDataItem)) {
            return false;
        }
        // Objects.equals also makes two items with null ids equal to each other.
        return Objects.equals(id, ((ProductDataItem) o).id);
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null id, matching equals; it ignores status and price, so changing them
        // leaves the item findable in a HashSet.
        return Objects.hashCode(id);
    }

    /** The order form's copy of the product keeps the chosen quantity in status and the total in price (OnClickAdapter kind 11). */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
