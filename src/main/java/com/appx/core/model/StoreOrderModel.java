/*
 * Collects a store order that is filled step by step through setters. It holds the buyer's name,
 * email, user id, phones and delivery address, plus the product id, colour, size, quantity and
 * price. Only productId, userId, email and price can be read back here, because the other fields
 * have setters only.
 */
package com.appx.core.model;

public class StoreOrderModel {

    private String address;
    private String landmark;
    private String phone;
    /**
     * A second phone number kept beside phone; the setters accept any string, including null,
     * without checks.
     */
    private String phone2;
    private String careOf;
    private String post;
    private String city;
    private String color;
    private String state;
    private String size;
    /**
     * Kept as a string, so leading zeros in a postal code survive.
     */
    private String pinCode;
    private String name;
    private String productId;
    /**
     * Quantity and price are strings too, and this class does no arithmetic on them.
     */
    private String quantity;
    private String price;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Declared after the setters above, but these fields belong to the same order; among the buyer
     * details, only userId and email have getters.
     */
    private String userId;
    private String email;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getPrice() {
        return price;
    }
}
