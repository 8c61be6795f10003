/*
 * Read-only payment order details: an order id, an amount, a currency and a key id, all held as
 * strings as received.
 */
package com.appx.core.model;

public class RazorPayOrderModel {
    private String orderId;
    private String amount;
    private String currency;
    private String keyId;

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getKeyId() {
        return keyId;
    }
}
