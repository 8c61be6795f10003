/*
 * Holds the list of doubts that a response returns.
 */
package com.appx.core.model;

public class DoubtListResponseModel {
    private java.util.List<DoubtListDataModel> data;

    public java.util.List<DoubtListDataModel> getData() {
        return data;
    }
}
