/*
 * Holds data as a raw List, so element types are unchecked and callers must cast each item.
 */
package com.appx.core.model;

public class CurrentAffairBytesResponseModel {
    private java.util.List data;

    public java.util.List getData() {
        return data;
    }
}
