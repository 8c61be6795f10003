/*
 * Turns chart values into label text, chosen by the mode fixed at construction. Mode 0 names
 * answer outcomes, modes 1 and 2 use the whole-number part with a suffix, and any other mode gives
 * an empty label.
 */
package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.protobuf.a_2;

public final class ChartLabelFormatter extends ValueFormatter {
    public final int mode;

    public ChartLabelFormatter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final String getFormattedValue(float value) {
        String string;
        switch (this.mode) {
            case 0:
                // Only the exact values 0, 1 and 2 get a name; for example, 1.5f falls through to
                // "".
                return (value == 0.0f ? "Correct" : value == 1.0f ? "Incorrect" : value == 2.0f ? "Unattempted" : "");
            case 1:
                // The int cast drops the fraction, so 3.7f is passed on as 3.
                string = a_2.j(new StringBuilder(), (int) value, "");
                break;
            case 2:
                string = a_2.j(new StringBuilder(), (int) value, " Questions");
                break;
            default:
                return "";
        }
        return string;
    }
}
