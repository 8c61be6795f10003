/*
 * Fills a test result screen. onCreateView resolves every required view into a DashboardBinding,
 * plus a nested AdBannerBinding, and throws a NullPointerException naming the first absent id.
 * onViewCreated writes the scores, counts and times of overview, builds a half-donut PieChart of
 * time split and a BarChart of answer counts, toggles sections from flags of the view model's
 * selected TestTitleModel, then calls getTestRank and testAnalysisUrl with self. The overriding
 * showRank and showAnalysis take a RankModel and a TestAnalysisModel and fill the rank texts and
 * the user, average and topper comparison. onCreateView must run first, since it assigns binding
 * and self.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdBannerBinding;
import app.binding.DashboardBinding;
import app.callbacks.RankCallback;
import app.prinovex.ConfigAccessor;
import app.logging.AppLogger;
import app.notify.NotificationScheduler;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.adapter.ListPicker;
import com.appx.core.adapter.SectionOverviewAdapter;
import com.appx.core.model.DataX;
import com.appx.core.model.OverviewEntity;
import com.appx.core.model.RankModel;
import com.appx.core.model.RankPredictor;
import com.appx.core.model.TestAnalysisModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestViewModel;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.Viewport;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.skydoves.progressview.ProgressView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class TestAnalysisFragment extends BaseFragment implements RankCallback {
    /**
     * Assigned only at the end of a successful onCreateView; every other method reads its views
     * through this field, so none of them may run before that.
     */
    public DashboardBinding binding;
    /**
     * Created in onViewCreated; showRank also reads the selected test title from it, so showRank
     * relies on onViewCreated having run first.
     */
    public TestViewModel viewModel;
    /**
     * Result summary that drives the top of onViewCreated and the user's column in showAnalysis.
     * Nothing in this class assigns it, and when it is null both methods skip every step that
     * reads it.
     */
    public OverviewEntity overview;
    /**
     * Set to this in onCreateView and handed to getTestRank and testAnalysisUrl as the object
     * those requests report to.
     */
    public TestAnalysisFragment self;
    /**
     * Host activity, cast in onViewCreated; hosting this fragment in any activity that is not a
     * TestResultActivity makes that cast throw ClassCastException.
     */
    public TestResultActivity activity;
    /**
     * Three colors in the order correct, wrong, unattempted. The pie entries and the bar entries
     * are both added in that same order, so each slice and bar takes the color at its own index.
     */
    public int[] chartColors;
    /**
     * When true, and only in the light theme, the icon and subtitle are shown and the separator
     * text gets layout weight 1 instead of 3.
     */
    public boolean showDetails;
    /**
     * When false, onViewCreated hides listLayout; when true its visibility is left as inflated.
     */
    public boolean showProgress;

    /**
     * Reads both configuration flags and the palette once, at construction, so this instance keeps
     * those values even if the configuration or theme later changes.
     */
    public TestAnalysisFragment() {
        this.showDetails = ConfigAccessor.isAppDetailsInResult();
        this.showProgress = ConfigAccessor.isShowTestResultShare();
        // getChartColors takes a flag meaning light theme, hence the negation of isDarkTheme().
        this.chartColors = getChartColors(!AppUtils.isDarkTheme());
    }

    /**
     * Builds a new three-element array on every call, indexed 0 for correct, 1 for wrong and 2 for
     * unattempted; true selects the light palette and false the dark one.
     */
    public static int[] getChartColors(boolean isLightTheme) {
        return isLightTheme ?
                new int[]{
                        Color.parseColor("#30e162"), // Green for Correct answers
                        Color.parseColor("#f36459"),  // Red for Wrong answers
                        Color.parseColor("#BDBDBD")  // Gray for Unattempted questions
                } :
                new int[]{
                        Color.parseColor("#11d424"), // Green for Correct answers
                        Color.parseColor("#ff2632"), // Red for Wrong answers
                        Color.parseColor("#c6c25c")  // Unattempted questions
                };
    }

    /**
     * Converts an "HH:mm:ss" duration into whole minutes. Example: "01:30:45" parses to 5445000 ms
     * and returns 90, because the 45 seconds are truncated away. showAnalysis uses it for the
     * average and topper time labels.
     */
    public final long parseTimeToMinutes(String timeStr) {
        // Built per call, so no SimpleDateFormat instance, which is not thread-safe, is shared
        // between calls.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // In UTC the parsed Date's milliseconds are exactly the time of day counted from the
        // epoch, so the epoch value is the duration itself with no offset to subtract.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC")); // Ensure consistent time zone

        Date d;
        try {
            d = sdf.parse(timeStr);
        } catch (ParseException e) {
            // A malformed string surfaces as an unchecked RuntimeException wrapping the
            // ParseException, so it propagates out of showAnalysis instead of being handled there.
            throw new RuntimeException(e);
        }
        // Integer division truncates: "00:01:59" is 119000 ms and yields 1, not 2.
        return d.getTime() / (60 * 1000);
    }

    /**
     * Same parsing as parseTimeToMinutes but keeps second precision, e.g. "01:30:00" gives 5400;
     * showAnalysis divides such values to turn times into progress percentages.
     */
    public final long parseTimeToSeconds(String timeStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC")); // Ensure consistent time zone

        Date d;
        try {
            d = sdf.parse(timeStr);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // Dividing by 1000 drops the always-zero milliseconds: "00:02:05" is 125000 ms and becomes
        // 125.
        return d.getTime() / 1000;
    }

    /**
     * Splits a second count into hours, minutes and seconds and prints only from the largest
     * non-zero unit down. Example: 3725 gives hours 1, minutes 125 / 60 = 2 and seconds 5, so "1
     * hr 2 min 5 sec"; 125 gives "2 min 5 sec".
     */
    public final String formatDuration(long durationInSeconds) {
        long hours = durationInSeconds / 3600;
        long minutes = (durationInSeconds % 3600) / 60;
        long seconds = durationInSeconds % 60;
        // Once hours are present, zero minutes and seconds are still printed, so 3600 gives "1 hr
        // 0 min 0 sec".
        if (hours > 0) {
            return hours + " hr " + minutes + " min " + seconds + " sec";
        }
        if (minutes > 0) {
            return minutes + " min " + seconds + " sec";
        }
        // Reached for anything under one minute, including 0, which gives "0 sec", and negative
        // input, where -5 gives "-5 sec" because Java's % keeps the sign.
        return seconds + " sec";
    }

    /**
     * Inflates the result layout, collects each required view with a null check, and wraps them in
     * DashboardBinding; the first view found missing ends the method with a NullPointerException
     * instead of a partly filled binding.
     */
    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        // Inflated with a null parent and attachToRoot false, because the fragment framework
        // attaches the returned view itself; the binding construction later casts this root to
        // NestedScrollView, so the layout's root must be one.
        android.view.View inflate = layoutInflater.inflate(2131558991, (android.view.ViewGroup) null, false);
        // Always holds the id about to be checked, so a break out of the lookup block leaves the
        // failing id here for the error message at the end of the method.
        int missingId = 2131361850;
        // Any break out of this labeled block skips the binding construction and falls through to
        // the NullPointerException after it; only the return inside leaves the method normally.
        lookup:
        {
            // Each result is cast to the widget type the binding expects, so a view of another
            // type under that id throws ClassCastException rather than the missing-view error.
            TextView textView1 = (TextView) com.bumptech.glide.d_2.j(missingId, inflate);
            if (textView1 == null) {
                break lookup;
            }
            missingId = 2131361924;
            ImageView imageView1 = (ImageView) com.bumptech.glide.d_2.j(missingId, inflate);
            if (imageView1 == null) {
                break lookup;
            }
            missingId = 2131361925;
            TextView textView2 = (TextView) com.bumptech.glide.d_2.j(missingId, inflate);
            if (textView2 == null) {
                break lookup;
            }
            missingId = 2131361989;
            BarChart barChart = (BarChart) com.bumptech.glide.d_2.j(missingId, inflate);
            if (barChart == null) {
                break lookup;
            }
            missingId = 2131362155;
            PieChart pieChart = (PieChart) com.bumptech.glide.d_2.j(missingId, inflate);
            if (pieChart == null) {
                break lookup;
            }
            missingId = 2131362268;
            TextView textView3 = (TextView) com.bumptech.glide.d_2.j(missingId, inflate);
            if (textView3 == null) {
                break lookup;
            }
            missingId = 2131362271;
            TextView textView4 = (TextView) com.bumptech.glide.d_2.j(missingId, inflate);
            if (textView4 == null) {
                break lookup;
            }
            missingId = 2131362353;
            TextView textView5 = (TextView) com.bumptech.glide.d_2.j(missingId, inflate);
            if (textView5 == null) {
                break lookup;
            }
            missingId = 2131362888;
            TextView textView6 = (TextView) com.bumptech.glide.d_2.j(missingId, inflate);
            if (textView6 == null) {
                break lookup;
            }
            missingId = 2131362889;
            TextView textView7 = (TextView) com.bumptech.glide.d_2.j(missingId, inflate);
            if (textView7 == null) {
                break lookup;
            }
            missingId = 2131362957;
            LinearLayout layout1 = (LinearLayout) com.bumptech.glide.d_2.j(missingId, inflate);
            if (layout1 == null) {
                break lookup;
            }
            missingId = 2131363499;
            TextView textView8 = (TextView) com.bumptech.glide.d_2.j(missingId, inflate);
            if (textView8 == null) {
                break lookup;
            }
            missingId = 2131363500;
            LinearLayout layout2 = (LinearLayout) com.bumptech.glide.d_2.j(missingId, inflate);
            if (layout2 == null) {
                break lookup;
            }
            missingId = 2131363679;
            TextView textView9 = (TextView) com.bumptech.glide.d_2.j(missingId, inflate);
            if (textView9 == null) {
                break lookup;
            }
            missingId = 2131363680;
            LinearLayout layout3 = (LinearLayout) com.bumptech.glide.d_2.j(missingId, inflate);
            if (layout3 == null) {
                break lookup;
            }
            missingId = 2131363741;
            LinearLayout layout4 = (LinearLayout) com.bumptech.glide.d_2.j(missingId, inflate);
            if (layout4 == null) {
                break lookup;
            }
            missingId = 2131363897;
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(missingId, inflate);
            if (recyclerView == null) {
                break lookup;
            }
            missingId = 2131363899;
            TextView textView10 = (TextView) com.bumptech.glide.d_2.j(missingId, inflate);
            if (textView10 == null) {
                break lookup;
            }
            missingId = 2131363959;
            LinearLayout layout5 = (LinearLayout) com.bumptech.glide.d_2.j(missingId, inflate);
            if (layout5 == null) {
                break lookup;
            }
            missingId = 2131364013;
            ImageView imageView2 = (ImageView) com.bumptech.glide.d_2.j(missingId, inflate);
            if (imageView2 == null) {
                break lookup;
            }
            missingId = 2131364068;
            TextView textView11 = (TextView) com.bumptech.glide.d_2.j(missingId, inflate);
            if (textView11 == null) {
                break lookup;
            }
            missingId = 2131364198;
            // Root of the nested comparison section; it becomes the root of the AdBannerBinding,
            // and the cast there requires it to be a LinearLayout.
            android.view.View compareRoot = com.bumptech.glide.d_2.j(missingId, inflate);
            if (compareRoot == null) {
                break lookup;
            }
            // Views of the included comparison layout are looked up inside its root
            int missingInnerId = 2131361969;
            // A break of this label jumps to the throw that reports missingInnerId; the outer
            // lookups placed later inside this block break the outer label instead and report
            // missingId.
            compareLookup:
            {
                TextView avgAccuracyText = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (avgAccuracyText == null) {
                    break compareLookup;
                }
                missingInnerId = 2131361974;
                ProgressView avgAccuracyProgress = (ProgressView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (avgAccuracyProgress == null) {
                    break compareLookup;
                }
                missingInnerId = 2131361975;
                ProgressView avgCorrectProgress = (ProgressView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (avgCorrectProgress == null) {
                    break compareLookup;
                }
                missingInnerId = 2131361970;
                TextView avgCorrectText = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (avgCorrectText == null) {
                    break compareLookup;
                }
                missingInnerId = 2131361976;
                ProgressView avgScoreProgress = (ProgressView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (avgScoreProgress == null) {
                    break compareLookup;
                }
                missingInnerId = 2131361971;
                TextView avgScoreText = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (avgScoreText == null) {
                    break compareLookup;
                }
                missingInnerId = 2131361977;
                ProgressView avgTimeProgress = (ProgressView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (avgTimeProgress == null) {
                    break compareLookup;
                }
                missingInnerId = 2131361972;
                TextView avgTimeText = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (avgTimeText == null) {
                    break compareLookup;
                }
                missingInnerId = 2131361978;
                ProgressView avgWrongProgress = (ProgressView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (avgWrongProgress == null) {
                    break compareLookup;
                }
                missingInnerId = 2131361973;
                TextView avgWrongText = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (avgWrongText == null) {
                    break compareLookup;
                }
                missingInnerId = 2131362240;
                // Several ids are only checked for presence and not kept: the layout must contain
                // them, but the binding constructor takes no reference to them.
                if ((TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot) == null) {
                    break compareLookup;
                }
                missingInnerId = 2131362241;
                if ((CardView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot) == null) {
                    break compareLookup;
                }
                missingInnerId = 2131363007;
                GraphView marksGraph = (GraphView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (marksGraph == null) {
                    break compareLookup;
                }
                missingInnerId = 2131363100;
                TextView marksTitle = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (marksTitle == null) {
                    break compareLookup;
                }
                missingInnerId = 2131363101;
                CardView marksCard = (CardView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (marksCard == null) {
                    break compareLookup;
                }
                missingInnerId = 2131363683;
                TextView rankTitle = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (rankTitle == null) {
                    break compareLookup;
                }
                missingInnerId = 2131363684;
                CardView rankCard = (CardView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (rankCard == null) {
                    break compareLookup;
                }
                missingInnerId = 2131363685;
                RulerValuePicker rulerPicker = (RulerValuePicker) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (rulerPicker == null) {
                    break compareLookup;
                }
                missingInnerId = 2131363686;
                TextView rankText = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (rankText == null) {
                    break compareLookup;
                }
                missingInnerId = 2131363805;
                if ((LinearLayout) com.bumptech.glide.d_2.j(missingInnerId, compareRoot) == null) {
                    break compareLookup;
                }
                missingInnerId = 2131363806;
                if ((LinearLayout) com.bumptech.glide.d_2.j(missingInnerId, compareRoot) == null) {
                    break compareLookup;
                }
                missingInnerId = 2131363807;
                if ((LinearLayout) com.bumptech.glide.d_2.j(missingInnerId, compareRoot) == null) {
                    break compareLookup;
                }
                missingInnerId = 2131363808;
                if ((LinearLayout) com.bumptech.glide.d_2.j(missingInnerId, compareRoot) == null) {
                    break compareLookup;
                }
                missingInnerId = 2131363809;
                if ((LinearLayout) com.bumptech.glide.d_2.j(missingInnerId, compareRoot) == null) {
                    break compareLookup;
                }
                missingInnerId = 2131363810;
                if ((LinearLayout) com.bumptech.glide.d_2.j(missingInnerId, compareRoot) == null) {
                    break compareLookup;
                }
                missingInnerId = 2131363966;
                if ((LinearLayout) com.bumptech.glide.d_2.j(missingInnerId, compareRoot) == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364150;
                if ((LinearLayout) com.bumptech.glide.d_2.j(missingInnerId, compareRoot) == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364423;
                TextView topperAccuracyText = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (topperAccuracyText == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364428;
                ProgressView topperAccuracyProgress = (ProgressView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (topperAccuracyProgress == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364429;
                ProgressView topperCorrectProgress = (ProgressView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (topperCorrectProgress == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364424;
                TextView topperCorrectText = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (topperCorrectText == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364430;
                ProgressView topperScoreProgress = (ProgressView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (topperScoreProgress == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364425;
                TextView topperScoreText = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (topperScoreText == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364431;
                ProgressView topperTimeProgress = (ProgressView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (topperTimeProgress == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364426;
                TextView topperTimeText = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (topperTimeText == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364432;
                ProgressView topperWrongProgress = (ProgressView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (topperWrongProgress == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364427;
                TextView topperWrongText = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (topperWrongText == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364527;
                TextView percentText = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (percentText == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364528;
                TextView correctText = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (correctText == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364529;
                TextView scoreText = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (scoreText == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364530;
                TextView timeText = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (timeText == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364531;
                TextView wrongText = (TextView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (wrongText == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364725;
                ProgressView percentProgress = (ProgressView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (percentProgress == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364726;
                ProgressView correctProgress = (ProgressView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (correctProgress == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364727;
                ProgressView scoreProgress = (ProgressView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (scoreProgress == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364728;
                ProgressView timeProgress = (ProgressView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (timeProgress == null) {
                    break compareLookup;
                }
                missingInnerId = 2131364729;
                ProgressView wrongProgress = (ProgressView) com.bumptech.glide.d_2.j(missingInnerId, compareRoot);
                if (wrongProgress == null) {
                    break compareLookup;
                }
                // Arguments must follow the AdBannerBinding constructor's parameter order exactly;
                // since many share a type, swapping two TextViews or two ProgressViews would
                // compile and silently bind the wrong views.
                AdBannerBinding compareBinding = new AdBannerBinding((LinearLayout) compareRoot,
                        avgAccuracyText, avgAccuracyProgress, avgCorrectProgress, avgCorrectText, avgScoreProgress,
                        avgScoreText, avgTimeProgress, avgTimeText, avgWrongProgress, avgWrongText,
                        marksGraph, marksTitle, marksCard, rankTitle, rankCard,
                        rulerPicker, rankText, topperAccuracyText, topperAccuracyProgress, topperCorrectProgress,
                        topperCorrectText, topperScoreProgress, topperScoreText, topperTimeProgress, topperTimeText,
                        topperWrongProgress, topperWrongText, percentText, correctText, scoreText,
                        timeText, wrongText, percentProgress, correctProgress, scoreProgress,
                        timeProgress, wrongProgress);
                // The remaining outer lookups run only after the comparison binding exists, and
                // missingId takes over again as the id reported on failure.
                missingId = 2131364373;
                CardView cardView = (CardView) com.bumptech.glide.d_2.j(missingId, inflate);
                if (cardView == null) {
                    break lookup;
                }
                missingId = 2131364446;
                TextView textView12 = (TextView) com.bumptech.glide.d_2.j(missingId, inflate);
                if (textView12 == null) {
                    break lookup;
                }
                missingId = 2131364533;
                TextView textView13 = (TextView) com.bumptech.glide.d_2.j(missingId, inflate);
                if (textView13 == null) {
                    break lookup;
                }
                missingId = 2131364535;
                TextView textView14 = (TextView) com.bumptech.glide.d_2.j(missingId, inflate);
                if (textView14 == null) {
                    break lookup;
                }
                missingId = 2131364657;
                Button button1 = (Button) com.bumptech.glide.d_2.j(missingId, inflate);
                if (button1 == null) {
                    break lookup;
                }
                missingId = 2131364658;
                Button button2 = (Button) com.bumptech.glide.d_2.j(missingId, inflate);
                if (button2 == null) {
                    break lookup;
                }
                missingId = 2131364732;
                TextView textView15 = (TextView) com.bumptech.glide.d_2.j(missingId, inflate);
                if (textView15 == null) {
                    break lookup;
                }
                // Assigned only after every required view was found, so after this call binding is
                // either fully built or, if an exception was thrown, left unassigned by it.
                binding = new DashboardBinding((NestedScrollView) inflate, textView1,
                        imageView1, textView2, barChart, pieChart, textView3,
                        textView4, textView5, textView6, textView7, layout1,
                        textView8, layout2, textView9, layout3,
                        layout4, recyclerView, textView10, layout5,
                        imageView2, textView11, compareBinding, cardView, textView12,
                        textView13, textView14, button1, button2, textView15);
                // Must be set before onViewCreated, which passes self to getTestRank and
                // testAnalysisUrl.
                self = this;
                // The returned view is the binding's contentGroup, cast to NestedScrollView.
                return (NestedScrollView) binding.contentGroup;
            }
            // Reached only by breaking compareLookup; the message turns missingInnerId into its
            // resource name via compareRoot's resources.
            throw new NullPointerException("Missing required view with ID: ".concat(compareRoot.getResources().getResourceName(missingInnerId)));
        }
        // Reached by breaking the outer label; getResourceName turns the numeric missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Fills the result screen once the views exist. Steps needing overview run only when it is
     * set; the solution buttons, the image, the summary click listener and the analysis request
     * run in every case.
     */
    @Override
    public final void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        super.onViewCreated(view, bundle);
        // ViewModelProvider(this) scopes the TestViewModel to this fragment, so the same instance
        // is returned for as long as the fragment's ViewModelStore lives.
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // getActivity() is cast without a check; a host of any other type throws
        // ClassCastException here.
        activity = (TestResultActivity) getActivity();

        // With showProgress false listLayout is hidden, although its click listener is still
        // attached further down when overview is set.
        if (!showProgress) {
            binding.listLayout.setVisibility(android.view.View.GONE);
        }
        dismissPleaseWaitDialog();
        // With overview null the score, chart and rank sections keep their inflated state, but the
        // solution buttons below are still configured and the analysis is still requested.
        if (overview != null) {
            overview.toString();
            AppLogger.log();
            // Accuracy uses only attempted questions: correct 30 and incorrect 10 give 30 * 100 /
            // 40 = 75.0. The correct > 0 guard also keeps the denominator non-zero, so correct 0
            // with incorrect 10 gives 0.0 without dividing.
            double accuracy = (overview.correct > 0) ? (double) overview.correct * 100.0 / (overview.correct + overview.incorrect) : 0.0;
            double roundOffAccuracy = AppUtils.roundPercent(accuracy);

            ((TextView) binding.actionBinding).setText(overview.score + "/" + overview.total);
            // Counts are turned into strings by concatenating with "", since setText(int) would
            // treat the number as a string resource id.
            binding.valueText.setText("" + (overview.correct));
            binding.noteText.setText("" + (overview.incorrect));
            ((TextView) binding.progressView).setText("" + (overview.unattempted));
            binding.titleText.setText(roundOffAccuracy + "%");
            ((TextView) binding.barHolder).setText(formatDuration(overview.totalTimeConsumed));
            // Time fields are second counts passed through formatDuration, so 125 is shown as "2
            // min 5 sec".
            binding.amountText.setText(formatDuration(overview.correctAnswerTimeConsumed));

            ((TextView) binding.emptyView).setText(formatDuration(overview.wrongAnswerTimeConsumed));
            ((TextView) binding.navBinding).setText(formatDuration(overview.unAttemptedAnswerTimeConsumed));

            // Read once and reused for the link gate, the cutoff gate and the listLayout listener;
            // the rank block below reads it again inside its own try.
            TestTitleModel currentTestTitle = viewModel.getSelectedTestTitle();
            // The header stays hidden when the selected title has no link or its score threshold
            // is one of the exact strings "-1", "0.00" or "0". Only those spellings count as
            // disabled, so a threshold of "0.0" reaches the parse below as 0 and any non-negative
            // score shows the header.
            if (AppUtils.isNullOrEmpty(currentTestTitle.getTelegramLink())
                    || currentTestTitle.getTelegramScore().equals("-1")
                    || currentTestTitle.getTelegramScore().equals("0.00")
                    || currentTestTitle.getTelegramScore().equals("0")) {
                binding.headerLayout.setVisibility(View.GONE);
            } else {
                // A threshold that is not numeric text makes Double.parseDouble throw
                // NumberFormatException, which nothing here catches. Example: threshold "40" with
                // score 45 shows the header and attaches a TestTitleClickListener whose last
                // argument is 1.
                if (overview.score >= Double.parseDouble(currentTestTitle.getTelegramScore())) {
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    binding.headerLayout.setOnClickListener(new TestTitleClickListener(this, currentTestTitle, 1));
                } else {
                    binding.headerLayout.setVisibility(View.GONE);
                }
            }

            // Same gate as the header, applied to the cutoff: empty, "-1", "0.00" or "0" hide
            // countText; any other value is parsed and compared with the score, so cutoff "40"
            // with score 39 hides it and 40 shows it.
            if (AppUtils.isNullOrEmpty(currentTestTitle.getCutoffScore())
                    || currentTestTitle.getCutoffScore().equals("-1")
                    || currentTestTitle.getCutoffScore().equals("0.00")
                    || currentTestTitle.getCutoffScore().equals("0")) {
                binding.countText.setVisibility(View.GONE);
            } else {
                if (overview.score >= Double.parseDouble(currentTestTitle.getCutoffScore())) {
                    binding.countText.setVisibility(View.VISIBLE);
                    // Shows a fixed string resource, so the text does not change with how far the
                    // score is above the cutoff.
                    binding.countText.setText(AppUtils.getString(2132017429));
                } else {
                    binding.countText.setVisibility(View.GONE);
                }
            }

            // Weights are rewritten only in the light theme; in the dark theme the icon, subtitle
            // and separator keep whatever the layout file gives them.
            if(!AppUtils.isDarkTheme()){
                if (showDetails) {
                    binding.iconImage.setVisibility(View.VISIBLE);
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    // Width 0 with a weight makes the parent LinearLayout split spare width by
                    // weight; the separator takes weight 1 while the icon and subtitle are visible
                    // and weight 3 once they are gone.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            0, // width
                            ViewGroup.LayoutParams.WRAP_CONTENT, // height
                            1.0f // weight
                    );
                    ((TextView) binding.separatorView).setLayoutParams(params);
                } else {
                    binding.iconImage.setVisibility(View.GONE);
                    binding.subtitleText.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            0, // width
                            ViewGroup.LayoutParams.WRAP_CONTENT, // height
                            3.0f // weight
                    );
                    ((TextView) binding.separatorView).setLayoutParams(params);
                }
            }

            // A null or empty section list hides dividerView and leaves the RecyclerView without
            // an adapter.
            if (AppUtils.isListEmpty(overview.sectionOverviewEntityArrayList)) {
                ((TextView) binding.dividerView).setVisibility(View.GONE);
            } else {
                // Prepare section list binding
                ((TextView) binding.dividerView).setVisibility(View.VISIBLE);
                // SectionOverviewAdapter receives the entity's own list; a vertical, non-reversed
                // LinearLayoutManager stacks one row per section.
                RecyclerView.Adapter<?> adapter = new SectionOverviewAdapter(overview.sectionOverviewEntityArrayList);
                binding.listRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.listRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            // Prepare chart binding
            int total_time = overview.totalTimeConsumed;
            // Pie chart card is shown only for a positive total time, so everything inside this
            // branch may divide by totalTimeConsumed.
            if (total_time <= 0) {
                binding.summaryCard.setVisibility(View.GONE);
            } else {
                binding.summaryCard.setVisibility(View.VISIBLE);
                ((PieChart) binding.barContainer).setBackgroundColor(Color.WHITE);

                // Use screen dimensions to determine appropriate margins
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // Reads the current display's size in pixels to size the chart's negative margin.
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int screenHeight = displayMetrics.heightPixels;
                // Example: a 2000 px tall screen gives bottomMargin 1300, so the chart gets a
                // bottom margin of -1300 px. Because the pie is drawn as a 180 degree arc starting
                // at 180 degrees, this reduces the space left below the half ring.
                int bottomMargin = (int) (screenHeight * 0.65);

                // The cast requires the pie chart's parent to be a RelativeLayout; another parent
                // type makes it throw ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((PieChart) binding.barContainer).getLayoutParams();
                layoutParams.setMargins(0, 0, 0, -bottomMargin);
                ((PieChart)binding.barContainer).setLayoutParams(layoutParams);

                // The formatted result is not used
                long totalTimeSeconds = 3853;
                String formattedDuration = formatDuration(totalTimeSeconds);
                ((PieChart) binding.barContainer).setUsePercentValues(false);
                ((PieChart) binding.barContainer).getDescription().setEnabled(false);
                ((PieChart) binding.barContainer).setDrawHoleEnabled(true);
                ((PieChart) binding.barContainer).setHoleColor(Color.WHITE);
                ((PieChart) binding.barContainer).setTransparentCircleColor(Color.WHITE);
                ((PieChart) binding.barContainer).setTransparentCircleAlpha(110);
                ((PieChart) binding.barContainer).setHoleRadius(58f);
                ((PieChart) binding.barContainer).setTransparentCircleRadius(61f);
                ((PieChart) binding.barContainer).setDrawCenterText(true);
                ((PieChart) binding.barContainer).setRotationEnabled(false);
                ((PieChart) binding.barContainer).setHighlightPerTapEnabled(true);
                ((PieChart) binding.barContainer).setMaxAngle(180f);
                ((PieChart) binding.barContainer).setRotationAngle(180f);
                ((PieChart) binding.barContainer).setCenterTextOffset(0, -20);
                ((PieChart) binding.barContainer).setDrawEntryLabels(false);
                ArrayList<PieEntry> values = new ArrayList<>();
                // Each share starts at 0 and is overwritten only when the total is non-zero.
                float correctPercentage = 0;
                float wrongPercentage = 0;
                float unattemptedPercentage = 0;

                // Always true inside this branch because total_time was checked to be positive
                // above; the guard still keeps each division safe if that outer check changes.
                if (overview.totalTimeConsumed != 0) {
                    int totalTimeConsumed = overview.totalTimeConsumed;
                    // Shares are of time, not of question counts. Example: 120, 60 and 20 seconds
                    // out of 200 give 60, 30 and 10, and with setUsePercentValues(false) these
                    // numbers size the slices directly.
                    correctPercentage = (overview.correctAnswerTimeConsumed * 100) / totalTimeConsumed;
                    wrongPercentage = (overview.wrongAnswerTimeConsumed * 100) / totalTimeConsumed;
                    unattemptedPercentage = (overview.unAttemptedAnswerTimeConsumed * 100) / totalTimeConsumed;
                }

                // Added in the same order as chartColors, so slice 0 takes the correct color,
                // slice 1 the wrong color and slice 2 the unattempted color; the labels appear in
                // the legend because entry labels are turned off.
                values.add(new PieEntry(correctPercentage, "Correct"));
                values.add(new PieEntry(wrongPercentage, "Incorrect"));
                values.add(new PieEntry(unattemptedPercentage, "Unattempted"));

                PieDataSet dataSet = new PieDataSet(values, "");
                // Leaves a gap between slices, and a tapped slice is pushed out by the selection
                // shift, which pairs with setHighlightPerTapEnabled(true) above.
                dataSet.setSliceSpace(3f);
                dataSet.setSelectionShift(5f);
                dataSet.setColors(chartColors);

                PieData data = new PieData(dataSet);
                data.setValueFormatter(new ChartLabelFormatter(3));
                // setDrawValues(false) is what keeps slice values off the chart; the zero text
                // size and white color only matter if value drawing is turned back on.
                data.setValueTextSize(0f);
                data.setValueTextColor(Color.WHITE);
                data.setDrawValues(false);
                ((PieChart) binding.barContainer).setData(data);
                ((PieChart) binding.barContainer).invalidate();
                ((PieChart) binding.barContainer).animateY(1400, Easing.EaseInOutQuad);
                // Legend sits above the chart, centered and laid out horizontally outside the
                // drawing area, and it is the only place the three category names appear.
                Legend legend = ((PieChart) binding.barContainer).getLegend();
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                legend.setDrawInside(false);
                legend.setXEntrySpace(7f);
                legend.setYEntrySpace(0f);
                legend.setYOffset(0f);
                ((PieChart) binding.barContainer).setEntryLabelColor(Color.WHITE);
                ((PieChart) binding.barContainer).setEntryLabelTextSize(12f);
            }

            // Prepare bar chart binding
            if (overview.correct + overview.incorrect + overview.unattempted > 0) {
                ((BarChart) binding.pieContainer).setOnChartValueSelectedListener(new ChartSelectionListener());
                ((BarChart) binding.pieContainer).setDrawBarShadow(false);
                ((BarChart) binding.pieContainer).setDrawValueAboveBar(true);
                ((BarChart) binding.pieContainer).getDescription().setEnabled(false);

                ((BarChart) binding.pieContainer).getAxisLeft().setDrawGridLines(false);
                ((BarChart) binding.pieContainer).getAxisRight().setDrawGridLines(false);
                ((BarChart) binding.pieContainer).getAxisLeft().setEnabled(false);
                ((BarChart) binding.pieContainer).getAxisRight().setEnabled(false);
                ((BarChart) binding.pieContainer).getLegend().setEnabled(false);
                ((BarChart) binding.pieContainer).setMaxVisibleValueCount(60);
                ((BarChart) binding.pieContainer).setPinchZoom(false);
                ((BarChart) binding.pieContainer).setDrawGridBackground(false);
                ((BarChart) binding.pieContainer).animateY(2000);

                // X positions 0, 1 and 2 are the three answer categories; ChartLabelFormatter(0)
                // turns those positions into axis labels.
                XAxis xAxis = ((BarChart) binding.pieContainer).getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);
                // Granularity 1 keeps labels on whole x values, so no label lands between two
                // bars.
                xAxis.setGranularity(1f);
                xAxis.setLabelCount(7);
                xAxis.setValueFormatter(new ChartLabelFormatter(0));

                // Configured even though drawing of the left axis was disabled above:
                // setAxisMinimum(0f) fixes the lower bound at zero and setSpaceTop(15f) adds 15
                // percent headroom above the tallest bar.
                YAxis axisLeft = ((BarChart) binding.pieContainer).getAxisLeft();
                axisLeft.setLabelCount(8, false);
                axisLeft.setValueFormatter(new ChartLabelFormatter(1));
                axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                axisLeft.setSpaceTop(15f);
                axisLeft.setAxisMinimum(0f);

                // One entry per category, in chartColors order; the outer condition ensures at
                // least one of the three counts is positive.
                ArrayList<BarEntry> entries = new ArrayList<>();

                entries.add(new BarEntry(0, overview.correct));
                entries.add(new BarEntry(1, overview.incorrect));
                entries.add(new BarEntry(2, overview.unattempted));


                // If the chart already holds a data set, its values are replaced in place and both
                // the data and the chart are told to recompute; otherwise a new single-set BarData
                // is built with the palette and formatter.
                if (((BarChart) binding.pieContainer).getData() != null &&
                        ((BarChart) binding.pieContainer).getData().getDataSetCount() > 0) {
                    BarDataSet set = (BarDataSet) ((BarChart) binding.pieContainer).getData().getDataSetByIndex(0);

                    set.setValues(entries);
                    ((BarChart) binding.pieContainer).getData().notifyDataChanged();
                    ((BarChart) binding.pieContainer).notifyDataSetChanged();
                } else {
                    BarDataSet set = new BarDataSet(entries, "");
                    ArrayList<IBarDataSet> dataSets = new ArrayList<>();

                    set.setColors(chartColors);
                    set.setDrawIcons(false);

                    dataSets.add(set);

                    // setBarWidth is called twice below; the second call wins, so each bar spans
                    // 0.9 of its x unit.
                    BarData data = new BarData(dataSets);
                    data.setBarWidth(0.85f);
                    data.setValueTextSize(10f);
                    data.setBarWidth(0.9f);
                    data.setValueFormatter(new ChartLabelFormatter(2));
                    ((BarChart) binding.pieContainer).setData(data);
                }
                ((BarChart) binding.pieContainer).setVisibility(android.view.View.VISIBLE);
            } else {
                ((BarChart) binding.pieContainer).setVisibility(android.view.View.GONE);
            }

            // TestTitleClickListener is built here with 2 as its last argument, next to 1 for the
            // header and 0 for negativeButton below.
            binding.listLayout.setOnClickListener(new TestTitleClickListener(this, currentTestTitle, 2));

            // Any exception from the rank request or the flag checks below hides both rank-related
            // layouts instead of leaving them half set up.
            try {
                TestTitleModel currentTestTitle2 = viewModel.getSelectedTestTitle();
                // self is passed as the object that receives the result; showRank below is the
                // override that takes a RankModel.
                viewModel.getTestRank(self, overview.score);
                // detailLayout is shown only when getShowRank() is exactly "1"; null, empty or any
                // other text hides it.
                if (AppUtils.isNullOrEmpty(currentTestTitle2.getShowRank()) || !currentTestTitle2.getShowRank().equals("1")) {
                    binding.detailLayout.setVisibility(android.view.View.GONE);
                } else {
                    binding.detailLayout.setVisibility(android.view.View.VISIBLE);
                }
                if (AppUtils.isNullOrEmpty(currentTestTitle2.getShowPercentile()) || !currentTestTitle2.getShowPercentile().equals("1")) {
                    binding.cardLayout.setVisibility(android.view.View.GONE);
                } else {
                    binding.cardLayout.setVisibility(android.view.View.VISIBLE);
                }
            } catch (Exception exception) {
                // After logging, both layouts are hidden, matching the state for a title that
                // disables rank and percentile.
                exception.printStackTrace();
                binding.detailLayout.setVisibility(android.view.View.GONE);
                binding.cardLayout.setVisibility(android.view.View.GONE);
            }
        }



        // Read outside the overview check because the solution controls below depend only on the
        // selected test title.
        final TestTitleModel currentTestTitle3 = viewModel.getSelectedTestTitle();
        ((Button) binding.positiveButton).setVisibility(AppUtils.isNullOrEmpty(currentTestTitle3.getTestSolutionsVideo())
                || !"1".equals(currentTestTitle3.getShowSolutionsVideo()) ? View.GONE : View.VISIBLE);
        ((Button) binding.positiveButton).setOnClickListener(new ActionClickListener3(this, 0));

        ((Button) binding.negativeButton).setVisibility(AppUtils.isNullOrEmpty(currentTestTitle3.getShowSolutionsPdf())
                || !"1".equals(currentTestTitle3.getShowSolutionsPdf()) ? View.GONE : View.VISIBLE);

        ((Button) binding.negativeButton).setOnClickListener(new TestTitleClickListener(this, currentTestTitle3, 0));

        // The image is loaded only when getShowSolutionsImage() is exactly "1"; otherwise the view
        // is hidden and nothing is requested.
        if (AppUtils.isNullOrEmpty(currentTestTitle3.getShowSolutionsImage())
                || !currentTestTitle3.getShowSolutionsImage().equals("1")) {
            ((ImageView) binding.statsBinding).setVisibility(android.view.View.GONE);
        } else {
            ((ImageView) binding.statsBinding).setVisibility(android.view.View.VISIBLE);
            // Glide.with(this) ties the request to this fragment's lifecycle, and the result is
            // loaded into the cast ImageView.
            com.bumptech.glide.Glide.with(this).load(currentTestTitle3.getTestSolutionsImage()).into((ImageView) binding.statsBinding);
        }


        // ActionClickListener3 is built here with 1, while positiveButton's listener above uses 0.
        binding.summaryLayout.setOnClickListener(new ActionClickListener3(this, 1));
        // Requested after everything else is set up; showAnalysis below is the override that takes
        // the resulting TestAnalysisModel.
        viewModel.testAnalysisUrl(self);
    }

    /**
     * Fills the comparison section: reveals its root, plots the marks distribution, sets up the
     * rank ruler, then writes the user, average and topper texts and bars. Every number arrives as
     * text and is parsed here, so non-numeric text throws NumberFormatException and a bad time
     * string throws RuntimeException, ending the method with the rest of the section untouched.
     */
    @Override
    public final void showAnalysis(TestAnalysisModel testAnalysisModel) {
        ((AdBannerBinding) binding.chartHolder).root.setVisibility(android.view.View.VISIBLE);
        testAnalysisModel.toString();
        AppLogger.log();
        ((AdBannerBinding) binding.chartHolder).marksGraph.setTitle("Marks Distribution");
        ((AdBannerBinding) binding.chartHolder).marksGraph.setTitleColor(ContextCompat.getColor(((AdBannerBinding) binding.chartHolder).marksGraph.getContext(), 2131099747));
        ((AdBannerBinding) binding.chartHolder).marksGraph.setTitleTextSize(12.0f);

        // The line is plotted only when the distribution has exactly 10 entries; with any other
        // size the card and title are hidden, while the viewport bounds below are still computed
        // from the list.
        if (testAnalysisModel.getMarksDistData().getData().size() == 10) {
            ((AdBannerBinding) binding.chartHolder).marksCard.setVisibility(android.view.View.VISIBLE);
            ((AdBannerBinding) binding.chartHolder).marksTitle.setVisibility(android.view.View.VISIBLE);
            // Each point takes getToMarks() parsed as float for x and getCount() parsed as int for
            // y, from the value obtained for indices 0 to 9 in turn.
            DataPoint dataPoint1 = new DataPoint(
                    Float.parseFloat(com.google.protobuf.a_2.f(testAnalysisModel, 0).getToMarks()),
                    Integer.parseInt(com.google.protobuf.a_2.f(testAnalysisModel, 0).getCount()));

            DataPoint dataPoint2 = new DataPoint(Float.parseFloat(com.google.protobuf.a_2.f(testAnalysisModel, 1).getToMarks()), Integer.parseInt(com.google.protobuf.a_2.f(testAnalysisModel, 1).getCount()));
            DataPoint dataPoint3 = new DataPoint(Float.parseFloat(com.google.protobuf.a_2.f(testAnalysisModel, 2).getToMarks()), Integer.parseInt(com.google.protobuf.a_2.f(testAnalysisModel, 2).getCount()));
            DataPoint dataPoint4 = new DataPoint(Float.parseFloat(com.google.protobuf.a_2.f(testAnalysisModel, 3).getToMarks()), Integer.parseInt(com.google.protobuf.a_2.f(testAnalysisModel, 3).getCount()));
            DataPoint dataPoint5 = new DataPoint(Float.parseFloat(com.google.protobuf.a_2.f(testAnalysisModel, 4).getToMarks()), Integer.parseInt(com.google.protobuf.a_2.f(testAnalysisModel, 4).getCount()));
            DataPoint dataPoint6 = new DataPoint(Float.parseFloat(com.google.protobuf.a_2.f(testAnalysisModel, 5).getToMarks()), Integer.parseInt(com.google.protobuf.a_2.f(testAnalysisModel, 5).getCount()));
            DataPoint dataPoint7 = new DataPoint(Float.parseFloat(com.google.protobuf.a_2.f(testAnalysisModel, 6).getToMarks()), Integer.parseInt(com.google.protobuf.a_2.f(testAnalysisModel, 6).getCount()));
            DataPoint dataPoint8 = new DataPoint(Float.parseFloat(com.google.protobuf.a_2.f(testAnalysisModel, 7).getToMarks()), Integer.parseInt(com.google.protobuf.a_2.f(testAnalysisModel, 7).getCount()));
            DataPoint dataPoint9 = new DataPoint(Float.parseFloat(com.google.protobuf.a_2.f(testAnalysisModel, 8).getToMarks()), Integer.parseInt(com.google.protobuf.a_2.f(testAnalysisModel, 8).getCount()));
            DataPoint dataPoint10 = new DataPoint(Float.parseFloat(com.google.protobuf.a_2.f(testAnalysisModel, 9).getToMarks()), Integer.parseInt(com.google.protobuf.a_2.f(testAnalysisModel, 9).getCount()));

            // All ten points go into one series, so the line joins consecutive buckets in index
            // order.
            LineGraphSeries<DataPoint> series = new LineGraphSeries<>(new DataPoint[]{
                    dataPoint1,
                    dataPoint2,
                    dataPoint3,
                    dataPoint4,
                    dataPoint5,
                    dataPoint6,
                    dataPoint7,
                    dataPoint8,
                    dataPoint9,
                    dataPoint10
            });

            ((AdBannerBinding) binding.chartHolder).marksGraph.addSeries(series);
            // Drawing data points marks each bucket with a dot of radius 10 on the line.
            series.setDrawDataPoints(true);
            series.setDataPointsRadius(10f);
        } else {
            ((AdBannerBinding) binding.chartHolder).marksTitle.setVisibility(android.view.View.GONE);
            ((AdBannerBinding) binding.chartHolder).marksCard.setVisibility(android.view.View.GONE);
        }


        // Lets the user zoom and scroll the graph inside the manual bounds set below.
        Viewport viewport = ((AdBannerBinding) binding.chartHolder).marksGraph.getViewport();
        viewport.setScalable(true);
        ((AdBannerBinding) binding.chartHolder).marksGraph.getViewport().setScrollable(true);
        Viewport viewport2 = ((AdBannerBinding) binding.chartHolder).marksGraph.getViewport();

        // Manual x bounds stop the graph from choosing its own range; they run from 0 to the
        // largest getToMarks() value.
        viewport2.setXAxisBoundsManual(true);

        ((AdBannerBinding) binding.chartHolder).marksGraph.getViewport().setMinX(0.0d);

        Viewport viewport3 = ((AdBannerBinding) binding.chartHolder).marksGraph.getViewport();

        List<DataX> data2 = testAnalysisModel.getMarksDistData().getData();

        // Starting at 0 means negative marks never raise the bound, and an empty list leaves maxX
        // at 0.
        float h = 0.0f;

        // Example: upper marks of 10, 20 and so on up to 100 give a maximum x of 100.
        for (int i = 0; i < data2.size(); i++) {
            if (Float.parseFloat(data2.get(i).getToMarks()) > h)
                h = Float.parseFloat(data2.get(i).getToMarks());
        }
        viewport3.setMaxX((double) h);

        Viewport viewport4 = ((AdBannerBinding) binding.chartHolder).marksGraph.getViewport();
        // Y bounds are fixed from 0 to the largest count, so the highest bucket touches the top
        // edge.
        viewport4.setYAxisBoundsManual(true);

        ((AdBannerBinding) binding.chartHolder).marksGraph.getViewport().setMinY(0.0d);

        Viewport viewport5 = ((AdBannerBinding) binding.chartHolder).marksGraph.getViewport();

        List<DataX> data = testAnalysisModel.getMarksDistData().getData();

        int j = 0;

        // Example: counts 3, 37 and 12 give maxY 37; as with x, an empty list leaves the bound at
        // 0.
        for (int i = 0; i < data.size(); i++) {
            if (Integer.parseInt(data.get(i).getCount()) > j)
                j = Integer.parseInt(data.get(i).getCount());
        }
        viewport5.setMaxY((double) j);

        ((AdBannerBinding) binding.chartHolder).marksGraph.getViewport().setScrollable(true);

        // An empty predictor list hides the rank card and title and skips the ruler setup, though
        // the ruler listener below is still attached.
        if (testAnalysisModel.getRankPredictor().size() == 0) {
            ((AdBannerBinding) binding.chartHolder).rankCard.setVisibility(android.view.View.GONE);
            ((AdBannerBinding) binding.chartHolder).rankTitle.setVisibility(android.view.View.GONE);
        } else {
            ((AdBannerBinding) binding.chartHolder).rankCard.setVisibility(android.view.View.VISIBLE);
            ((AdBannerBinding) binding.chartHolder).rankTitle.setVisibility(android.view.View.VISIBLE);
            RulerValuePicker rulerValuePicker = ((AdBannerBinding) binding.chartHolder).rulerPicker;

            List<RankPredictor> data1 = testAnalysisModel.getRankPredictor();

            float maxMarks = 0.0f;

            // Finds the highest marks value in the predictor list to size the ruler.
            for (int i = 0; i < data1.size(); i++) {
                if (Float.parseFloat(data1.get(i).getMarks()) > maxMarks)
                    maxMarks = Float.parseFloat(data1.get(i).getMarks());
            }

            // Keeps the ruler at least 0 to 100: a maximum of 80 becomes 100, while 180 becomes
            // 181 so the top value stays reachable.
            if (maxMarks < 100.0f) {
                maxMarks = 100.0f;
            } else {
                maxMarks = maxMarks + 1.0f;
            }

            // Math.round makes the float bound an int for setMinMaxValue. The ruler then starts at
            // 50, and the rank text is filled for 50 marks through getRankForMarks, after the
            // fixed label "Rank  " with two spaces.
            rulerValuePicker.setMinMaxValue(0, Math.round(maxMarks));

            ((AdBannerBinding) binding.chartHolder).rulerPicker.selectValue(50);

            ((AdBannerBinding) binding.chartHolder).rankText.setText("Rank  " + getRankForMarks(50, testAnalysisModel.getRankPredictor()));

        }

        ((AdBannerBinding) binding.chartHolder).rulerPicker.setValuePickerListener(new NotificationScheduler(24, this, testAnalysisModel, false));
        // The user's column and the bars that compare the user with the topper need overview; the
        // average and topper bars after this block do not.
        if (overview != null) {

            // Same attempted-only accuracy as in onViewCreated, with the same guard against a zero
            // denominator.
            double accuracy = 0.0;
            if (overview.correct > 0) {
                accuracy = (overview.correct * 100.0) / (overview.correct + overview.incorrect);
            }
            double roundOffAccuracy = AppUtils.roundPercent(accuracy);

            ((AdBannerBinding) binding.chartHolder).scoreText.setText(overview.score + "/" + overview.total);

            ((AdBannerBinding) binding.chartHolder).percentText.setText(roundOffAccuracy + "%");

            // The user's correct count is shown against the topper's getTotalCorrect(), not
            // against the question total.
            String correctText = overview.correct + "/" + testAnalysisModel.getCompare().getTopper().getTotalCorrect();

            ((AdBannerBinding) binding.chartHolder).correctText.setText(correctText);

            String wrongText = overview.incorrect + "/" + testAnalysisModel.getCompare().getTopper().getTotalWrong();

            ((AdBannerBinding) binding.chartHolder).wrongText.setText(wrongText);

            // totalTimeConsumed is an int of seconds, so / 60 truncates: 2730 gives 45, and a
            // topper total of "01:30:00" gives 90, showing "45/90 min".
            String timeStatText = overview.totalTimeConsumed / 60 + "/" + parseTimeToMinutes(testAnalysisModel.getCompare().getTopper().getTotalTime()) + " min";

            ((AdBannerBinding) binding.chartHolder).timeText.setText(timeStatText);

            // Both parts are parsed to float before concatenation, so "45" and "100" display as
            // "45.0/100.0".
            String avgScoreText = (Float.parseFloat(testAnalysisModel.getCompare().getAverage().getScore())) + "/" + Float.parseFloat(testAnalysisModel.getCompare().getAverage().getTotalScore());

            ((AdBannerBinding) binding.chartHolder).avgScoreText.setText(avgScoreText);

            // Accuracy strings are shown exactly as received; only the progress bars below strip a
            // "%" before parsing.
            String accuracySts = testAnalysisModel.getCompare().getAverage().getAccuracy();

            ((AdBannerBinding) binding.chartHolder).avgAccuracyText.setText(accuracySts);

            // Shown raw as "correct/total", with no parsing, so no NumberFormatException can come
            // from this label.
            String avgCorrectText = testAnalysisModel.getCompare().getAverage().getCorrect() + "/" + testAnalysisModel.getCompare().getAverage().getTotalCorrect();

            ((AdBannerBinding) binding.chartHolder).avgCorrectText.setText(avgCorrectText);

            String avgWrongText = testAnalysisModel.getCompare().getAverage().getWrong() + "/" + testAnalysisModel.getCompare().getAverage().getTotalWrong();

            ((AdBannerBinding) binding.chartHolder).avgWrongText.setText(avgWrongText);

            // Both times are truncated to whole minutes, e.g. "00:45:30" and "01:30:00" give
            // "45/90 min".
            String avgtimeStatsText = parseTimeToMinutes(testAnalysisModel.getCompare().getAverage().getTimeTaken()) + "/" + parseTimeToMinutes(testAnalysisModel.getCompare().getAverage().getTotalTime()) + " min";

            ((AdBannerBinding) binding.chartHolder).avgTimeText.setText(avgtimeStatsText);


            // Same float formatting as the average score, e.g. "88" over "100" shows "88.0/100.0".
            String topperScoreText = (Float.parseFloat(testAnalysisModel.getCompare().getTopper().getScore())) + "/" + Float.parseFloat(testAnalysisModel.getCompare().getTopper().getTotalScore());

            ((AdBannerBinding) binding.chartHolder).topperScoreText.setText(topperScoreText);

            // Shown as received, like the average accuracy.
            String topperAccuracy = testAnalysisModel.getCompare().getTopper().getAccuracy();

            ((AdBannerBinding) binding.chartHolder).topperAccuracyText.setText(topperAccuracy);

            String topperCorrectText = testAnalysisModel.getCompare().getTopper().getCorrect() + "/" + testAnalysisModel.getCompare().getTopper().getTotalCorrect();

            ((AdBannerBinding) binding.chartHolder).topperCorrectText.setText(topperCorrectText);

            String topperwrongText = testAnalysisModel.getCompare().getTopper().getWrong() + "/" + testAnalysisModel.getCompare().getTopper().getTotalWrong();

            ((AdBannerBinding) binding.chartHolder).topperWrongText.setText(topperwrongText);

            // Same minute truncation as the average time label.
            String topperTimeText = parseTimeToMinutes(testAnalysisModel.getCompare().getTopper().getTimeTaken()) + "/" + parseTimeToMinutes(testAnalysisModel.getCompare().getTopper().getTotalTime()) + " min";

            ((AdBannerBinding) binding.chartHolder).topperTimeText.setText(topperTimeText);

            ((AdBannerBinding) binding.chartHolder).scoreProgress.setProgress((float) (overview.score / overview.total * 100.0));

            ((AdBannerBinding) binding.chartHolder).scoreProgress.setMax(100);

            ((AdBannerBinding) binding.chartHolder).scoreProgress.setLabelSpace(0);

            ((AdBannerBinding) binding.chartHolder).percentProgress.setProgress((float) roundOffAccuracy);

            ((AdBannerBinding) binding.chartHolder).percentProgress.setMax(100);

            ((AdBannerBinding) binding.chartHolder).percentProgress.setLabelSpace(0);

            // Float division, so a topper total of zero yields Infinity or NaN instead of
            // throwing. Example: 30 correct against a topper total of "50" gives 60.0.
            float correctProgress = (Float.parseFloat(String.valueOf(overview.correct)) / Float.parseFloat(testAnalysisModel.getCompare().getTopper().getTotalCorrect())) * 100;

            ((AdBannerBinding) binding.chartHolder).correctProgress.setProgress(correctProgress);

            ((AdBannerBinding) binding.chartHolder).correctProgress.setMax(100);

            ((AdBannerBinding) binding.chartHolder).correctProgress.setLabelSpace(0);

            // Same ratio as the correct bar, using the user's incorrect count over the topper's
            // total wrong.
            float wrongProgress = (Float.parseFloat(String.valueOf(overview.incorrect)) / Float.parseFloat(testAnalysisModel.getCompare().getTopper().getTotalWrong())) * 100;

            ((AdBannerBinding) binding.chartHolder).wrongProgress.setProgress(wrongProgress);

            ((AdBannerBinding) binding.chartHolder).wrongProgress.setMax(100);

            ((AdBannerBinding) binding.chartHolder).wrongProgress.setLabelSpace(0);

            // Compares the user's seconds with the topper's total time in seconds: 2700 against
            // "01:30:00" (5400) gives 50.0.
            float timeProgress = (Float.parseFloat(String.valueOf(overview.totalTimeConsumed)) / (parseTimeToSeconds(testAnalysisModel.getCompare().getTopper().getTotalTime()))) * 100;

            ((AdBannerBinding) binding.chartHolder).timeProgress.setProgress(timeProgress);

            ((AdBannerBinding) binding.chartHolder).timeProgress.setMax(100);

            ((AdBannerBinding) binding.chartHolder).timeProgress.setLabelSpace(0);

        }

        // From here on every bar depends only on testAnalysisModel, so these run even when
        // overview is null. Example: average score "45" of "100" gives 45.0.
        float avgScoreProgress = (Float.parseFloat((testAnalysisModel.getCompare()).getAverage().getScore()) / Float.parseFloat(testAnalysisModel.getCompare().getAverage().getTotalScore())) * 100;

        ((AdBannerBinding) binding.chartHolder).avgScoreProgress.setProgress(avgScoreProgress);

        ((AdBannerBinding) binding.chartHolder).avgScoreProgress.setMax(100);

        ((AdBannerBinding) binding.chartHolder).avgScoreProgress.setLabelSpace(0);


        // The "%" is stripped before parsing, so "72.5%" gives 72.5; text without the sign parses
        // unchanged.
        float avgAccuracyProgress = Float.parseFloat(testAnalysisModel.getCompare().getAverage().getAccuracy().replace("%", ""));

        ((AdBannerBinding) binding.chartHolder).avgAccuracyProgress.setProgress(avgAccuracyProgress);

        ((AdBannerBinding) binding.chartHolder).avgAccuracyProgress.setMax(100);

        ((AdBannerBinding) binding.chartHolder).avgAccuracyProgress.setLabelSpace(0);


        // Average correct over average total correct, times 100; float division turns a zero total
        // into Infinity or NaN rather than an exception.
        float avgCorrectProgress = (Float.parseFloat((testAnalysisModel.getCompare()).getAverage().getCorrect()) / Float.parseFloat(testAnalysisModel.getCompare().getAverage().getTotalCorrect())) * 100;

        ((AdBannerBinding) binding.chartHolder).avgCorrectProgress.setProgress(avgCorrectProgress);

        ((AdBannerBinding) binding.chartHolder).avgCorrectProgress.setMax(100);

        ((AdBannerBinding) binding.chartHolder).avgCorrectProgress.setLabelSpace(0);

        // Same ratio pattern applied to the average wrong count and its total.
        float avgWrongProgress = (Float.parseFloat((testAnalysisModel.getCompare()).getAverage().getWrong()) / Float.parseFloat(testAnalysisModel.getCompare().getAverage().getTotalWrong())) * 100;

        ((AdBannerBinding) binding.chartHolder).avgWrongProgress.setProgress(avgWrongProgress);

        ((AdBannerBinding) binding.chartHolder).avgWrongProgress.setMax(100);

        ((AdBannerBinding) binding.chartHolder).avgWrongProgress.setLabelSpace(0);


        // Both times go through parseTimeToSeconds, so "00:45:00" over "01:30:00" is 2700 / 5400
        // and gives 50.0.
        float avgTimeProgress = (Float.parseFloat(String.valueOf(parseTimeToSeconds(testAnalysisModel.getCompare().getAverage().getTimeTaken()))) / parseTimeToSeconds(testAnalysisModel.getCompare().getAverage().getTotalTime())) * 100;

        ((AdBannerBinding) binding.chartHolder).avgTimeProgress.setProgress(avgTimeProgress);

        ((AdBannerBinding) binding.chartHolder).avgTimeProgress.setMax(100);

        ((AdBannerBinding) binding.chartHolder).avgTimeProgress.setLabelSpace(0);

        // Topper score over topper total score, times 100, e.g. "88" of "100" gives 88.0.
        float topperScoreProgress = ((Float.parseFloat((testAnalysisModel.getCompare()).getTopper().getScore())) / Float.parseFloat(testAnalysisModel.getCompare().getTopper().getTotalScore())) * 100;
        ((AdBannerBinding) binding.chartHolder).topperScoreProgress.setProgress(topperScoreProgress);

        ((AdBannerBinding) binding.chartHolder).topperScoreProgress.setMax(100);

        ((AdBannerBinding) binding.chartHolder).topperScoreProgress.setLabelSpace(0);

        // Strips "%" the same way as the average accuracy bar.
        float topperAccuracyProgress = Float.parseFloat(testAnalysisModel.getCompare().getTopper().getAccuracy().replace("%", ""));

        ((AdBannerBinding) binding.chartHolder).topperAccuracyProgress.setProgress(topperAccuracyProgress);

        ((AdBannerBinding) binding.chartHolder).topperAccuracyProgress.setMax(100);

        ((AdBannerBinding) binding.chartHolder).topperAccuracyProgress.setLabelSpace(0);

        // Topper correct over topper total correct, times 100.
        float topperCorrectProgress = (Float.parseFloat((testAnalysisModel.getCompare()).getTopper().getCorrect()) / Float.parseFloat(testAnalysisModel.getCompare().getTopper().getTotalCorrect())) * 100;

        ((AdBannerBinding) binding.chartHolder).topperCorrectProgress.setProgress(topperCorrectProgress);

        ((AdBannerBinding) binding.chartHolder).topperCorrectProgress.setMax(100);

        ((AdBannerBinding) binding.chartHolder).topperCorrectProgress.setLabelSpace(0);

        // Topper wrong over topper total wrong, times 100.
        float topperWrongProgress = (Float.parseFloat((testAnalysisModel.getCompare()).getTopper().getWrong()) / Float.parseFloat(testAnalysisModel.getCompare().getTopper().getTotalWrong())) * 100;

        ((AdBannerBinding) binding.chartHolder).topperWrongProgress.setProgress(topperWrongProgress);

        ((AdBannerBinding) binding.chartHolder).topperWrongProgress.setMax(100);

        ((AdBannerBinding) binding.chartHolder).topperWrongProgress.setLabelSpace(0);

        // Same time-to-percent conversion as the average time bar, using the topper's times.
        float topperTimeProgress = (Float.parseFloat(String.valueOf(parseTimeToSeconds(testAnalysisModel.getCompare().getTopper().getTimeTaken()))) / parseTimeToSeconds(testAnalysisModel.getCompare().getTopper().getTotalTime())) * 100;

        ((AdBannerBinding) binding.chartHolder).topperTimeProgress.setProgress(topperTimeProgress);

        ((AdBannerBinding) binding.chartHolder).topperTimeProgress.setMax(100);

        ((AdBannerBinding) binding.chartHolder).topperTimeProgress.setLabelSpace(0);

    }

    /**
     * Writes the rank and percentile text. The total is shown after the rank when
     * getShowTotalStudents() is null, empty or "1", e.g. rank 12 of 340 gives "12 / 340"; any
     * other value shows only "12".
     */
    @Override
    public final void showRank(RankModel rankModel) {
        // Reads the selected title through viewModel, which onViewCreated assigns, so this must
        // not run before onViewCreated.
        if (AppUtils.isNullOrEmpty(viewModel.getSelectedTestTitle().getShowTotalStudents())) {
            ((TextView) binding.toolbarBinding).setText(rankModel.getRank() + " / " + rankModel.getTotal());
        } else if (viewModel.getSelectedTestTitle().getShowTotalStudents().equals("1")) {
            ((TextView) binding.toolbarBinding).setText(rankModel.getRank() + " / " + rankModel.getTotal());
        } else {
            ((TextView) binding.toolbarBinding).setText(String.valueOf(rankModel.getRank()));
        }
        ((TextView) binding.footerView).setText(rankModel.getPercentile());
    }

    /**
     * Looks up the predicted rank for i marks. The entry given by ListPicker.pick(1, list) is
     * tested first: matching marks return its rank and higher marks return 0. Otherwise the list
     * is scanned for the bucket containing i, and 0 is returned when none matches.
     */
    public final int getRankForMarks(int i, List<RankPredictor> list) {
        // Each comparison parses getMarks() again, so any entry with non-numeric marks throws
        // NumberFormatException.
        if (((float) i) == Float.parseFloat(((RankPredictor) ListPicker.pick(1, (List) list)).getMarks())) {
            return ((RankPredictor) ListPicker.pick(1, (List) list)).getRank();
        }

        // Marks above that entry's value get rank 0 at once, before the scan runs.
        if (((float) i) > Float.parseFloat(((RankPredictor) ListPicker.pick(1, (List) list)).getMarks())) {
            return 0;
        }

        // Scans in list order and returns the first match, so with overlapping buckets the earlier
        // entry wins.
        for (int i2 = 0; i2 < list.size(); i2++) {
            float parseFloat = Float.parseFloat(list.get(i2).getMarks());
            // An entry matches when marks <= i < marks + step, where step is the difference
            // between the marks of the first two entries. Example: entries at 0, 10, 20 and so on
            // give step 10, so i = 57 matches the entry at 50. A step of zero or less matches
            // nothing, and a list of fewer than two entries throws IndexOutOfBoundsException once
            // an entry passes the first test.
            if (parseFloat <= ((float) i)
                    && Float.parseFloat(list.get(1).getMarks()) - Float.parseFloat(list.get(0).getMarks()) + parseFloat > ((float) i)) {
                return list.get(i2).getRank();
            }
        }
        // Reached when no bucket contains i, e.g. when i is below the lowest marks in the list.
        return 0;
    }

    /**
     * Skips the default constructor, so showDetails and showProgress stay false and chartColors
     * stays null.
     */
    public TestAnalysisFragment(int ignored) {}
}
