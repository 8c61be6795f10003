/*
 * Stand-in for MPAndroidChart's PieDataSet under the short name the app's shrunk code calls it by
 * (chartdata.SliceDataSet): the slices, with the icon switch, icon offset and draw-values switch
 * read and written as properties; everything else is PieDataSet's.
 */
package chartdata;

import chartutils.ChartPoint;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class SliceDataSet extends PieDataSet implements BaseDataSet {
    private final ChartPoint iconOffset = new ChartPoint(0f, 0f);

    public SliceDataSet(List<? extends PieEntry> entries) {
        super(new java.util.ArrayList<>(entries), "");
    }

    public boolean getDrawIcons() {
        return mDrawIcons;
    }

    /** The offset of the slices' icons, changed in place by the caller. */
    public ChartPoint getIconOffset() {
        return iconOffset;
    }

    /** The pie sample's defaults: a highlighted slice moves out by 5dp. */
    public void applyDefaults() {
        setSelectionShift(5f);
    }

    @Override
    public boolean getDrawValues() {
        return isDrawValuesEnabled();
    }
}
