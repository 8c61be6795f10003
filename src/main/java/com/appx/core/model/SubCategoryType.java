/*
 * Holds a single type string, read through its only getter.
 */
package com.appx.core.model;

public class SubCategoryType {

    private String type;

    public String getType() {
        return type;
    }
}
