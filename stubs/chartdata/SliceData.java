/*
 * Stand-in for MPAndroidChart's PieData under the short name the app's shrunk code calls it by
 * (chartdata.SliceData): the one data set of a pie.
 */
package chartdata;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class SliceData extends BaseChartData {
    public SliceData(IPieDataSet dataSet) {
        super(dataSet);
    }
}
