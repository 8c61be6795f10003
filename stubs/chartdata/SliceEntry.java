/*
 * Stand-in for MPAndroidChart's PieEntry under the short name the app's shrunk code calls it by
 * (chartdata.SliceEntry): a pie slice's value and optional label, handed on to PieEntry.
 */
package chartdata;

import com.github.mikephil.charting.data.PieEntry;

public class SliceEntry extends PieEntry {
    public SliceEntry(float value) {
        super(value, null);
    }

    public SliceEntry(String label, float value) {
        super(value, label);
    }
}
