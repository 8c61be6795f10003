/*
 * Holds a list of DataX entries under data, null until set by deserialization.
 */
package com.appx.core.model;

import java.util.List;

public class MarksDistDataModel {

    private List<DataX> data;

    public List<DataX> getData() {
        return data;
    }
}
