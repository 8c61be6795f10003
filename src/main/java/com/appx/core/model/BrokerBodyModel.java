/*
 * A mutable body naming a broker and an item by type and id. Callers fill it through the three
 * setters, and any field left unset reads back as null.
 */
package com.appx.core.model;

public class BrokerBodyModel {

    private String brokerName;
    private String itemType;
    private String itemId;

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }
}
