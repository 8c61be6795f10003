/*
 * Holds the list of doubt exam entries from a response.
 */
package com.appx.core.model;

public class DoubtExamResponseModel {
    private java.util.List<DoubtExamDataModel> data;

    public java.util.List<DoubtExamDataModel> getData() {
        return data;
    }
}
