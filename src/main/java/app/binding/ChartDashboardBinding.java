/*
 * Holds twenty-three references for a chart dashboard: twenty-two views and a nested toolbar
 * binding. The views include header and value texts, up and down icons, two MPAndroidChart
 * LineCharts, a stats row, a progress bar, an empty-state text and four caption texts. The class
 * has no inflate or bind step of its own. Whoever builds it must already have found each view, and
 * nothing checks them here.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.LineChart;

import toolbar.ToolbarBinding;

public final class ChartDashboardBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final NestedScrollView scrollView;
    public final TextView changeText;
    public final ImageView upIcon;
    public final ImageView downIcon;
    /**
     * Both charts share one type, so which is primary and which is secondary is decided only by
     * argument order at construction.
     */
    public final LineChart chartPrimary;
    public final LineChart chartSecondary;
    public final TextView labelText1;
    public final TextView labelText2;
    public final LinearLayout statsRow;
    public final TextView statValue1;
    public final TextView statValue2;
    public final ProgressBar progressBar;
    public final TextView emptyText;
    public final LinearLayout contentRow;
    public final TextView footerText;
    public final ToolbarBinding toolbar;
    public final TextView captionText1;
    public final TextView captionText2;
    public final TextView captionText3;
    public final TextView captionText4;

    /**
     * Most parameters are TextViews, so swapping two of them still compiles but binds the wrong
     * views. Values are stored without null checks, so a null shows up only when a caller touches
     * that field.
     */
    public ChartDashboardBinding(
        LinearLayout dummy,
        TextView titleText,
        TextView subtitleText,
        TextView valueText,
        NestedScrollView scrollView,
        TextView changeText,
        ImageView upIcon,
        ImageView downIcon,
        LineChart chartPrimary,
        LineChart chartSecondary,
        TextView labelText1,
        TextView labelText2,
        LinearLayout statsRow,
        TextView statValue1,
        TextView statValue2,
        ProgressBar progressBar,
        TextView emptyText,
        LinearLayout contentRow,
        TextView footerText,
        ToolbarBinding toolbar,
        TextView captionText1,
        TextView captionText2,
        TextView captionText3,
        TextView captionText4
    ) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.scrollView = scrollView;
        this.changeText = changeText;
        this.upIcon = upIcon;
        this.downIcon = downIcon;
        this.chartPrimary = chartPrimary;
        this.chartSecondary = chartSecondary;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.statsRow = statsRow;
        this.statValue1 = statValue1;
        this.statValue2 = statValue2;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.contentRow = contentRow;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.captionText1 = captionText1;
        this.captionText2 = captionText2;
        this.captionText3 = captionText3;
        this.captionText4 = captionText4;
    }
}
