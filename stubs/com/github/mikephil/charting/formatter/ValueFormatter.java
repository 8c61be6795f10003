/*
 * Stand-in for MPAndroidChart's ValueFormatter (not served here): turns a chart value into the
 * text drawn for it; subclasses override getFormattedValue. Only the members the app calls are
 * here.
 */
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
