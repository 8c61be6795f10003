/*
 * Stand-in for MPAndroidChart's ChartData under the short name the app's shrunk code types its pie
 * data by (chartdata.BaseChartData): the value text/formatter setters and the data sets are
 * PieData's (here only pies use it, so it is one, and PieChart.setData takes it).
 */
package chartdata;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class BaseChartData extends PieData {
    public BaseChartData(IPieDataSet dataSet) {
        super(dataSet);
    }
}
