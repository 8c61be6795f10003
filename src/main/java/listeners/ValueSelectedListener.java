package listeners;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A chart tap listener that does nothing unless the screen overrides it. */
public interface ValueSelectedListener extends OnChartValueSelectedListener {
    @Override
    default void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    default void onNothingSelected() {
    }
}
