package app.ui;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Listens to taps on the analysis screen's bar chart. The bars already show their values, so a tap
 * changes nothing else on the screen.
 */
public final class ChartSelectionListener implements OnChartValueSelectedListener {
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }
}
