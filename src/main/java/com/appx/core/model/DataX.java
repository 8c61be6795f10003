/*
 * Pairs a toMarks value with a count, both kept as text.
 */
package com.appx.core.model;

public class DataX {

    private String toMarks;
    private String count;

    public String getToMarks() {
        return toMarks;
    }

    public String getCount() {
        return count;
    }
}
