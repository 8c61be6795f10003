/*
 * Holds, as final references, every view of a test result's comparison card, and publishes each
 * one under two names: the short names the constructor takes and the longer alias names that other
 * code reads. Nothing is inflated or looked up here. The caller finds each view and passes it in,
 * and the constructor copies the references, first into the short-name fields and then into the
 * aliases. Because an alias and its source field are the same object, a change made through either
 * name shows through the other.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jjoe64.graphview.GraphView;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.skydoves.progressview.ProgressView;

/**
 * Binding of a test result's comparison card: the user's, the average and the topper's score,
 * accuracy, correct, wrong and time (text and bar each), the marks distribution graph and the rank
 * predictor (ruler and rank text).
 */
public final class AdBannerBinding {
    public final LinearLayout root;
    /**
     * Average column: for each of accuracy, correct, score, time and wrong, a text that holds the
     * value and a progress bar that draws it.
     */
    public final TextView avgAccuracyText;
    public final ProgressView avgAccuracyProgress;
    public final ProgressView avgCorrectProgress;
    public final TextView avgCorrectText;
    public final ProgressView avgScoreProgress;
    public final TextView avgScoreText;
    public final ProgressView avgTimeProgress;
    public final TextView avgTimeText;
    public final ProgressView avgWrongProgress;
    public final TextView avgWrongText;
    /**
     * Marks distribution section: the graph, its title text and its card.
     */
    public final GraphView marksGraph;
    public final TextView marksTitle;
    public final CardView marksCard;
    /**
     * Rank predictor section: the title, the card, the ruler picker and the text that shows the
     * rank.
     */
    public final TextView rankTitle;
    public final CardView rankCard;
    public final RulerValuePicker rulerPicker;
    public final TextView rankText;
    /**
     * Topper column, laid out like the average column.
     */
    public final TextView topperAccuracyText;
    public final ProgressView topperAccuracyProgress;
    public final ProgressView topperCorrectProgress;
    public final TextView topperCorrectText;
    public final ProgressView topperScoreProgress;
    public final TextView topperScoreText;
    public final ProgressView topperTimeProgress;
    public final TextView topperTimeText;
    public final ProgressView topperWrongProgress;
    public final TextView topperWrongText;
    /**
     * The user's own values; percentText is the accuracy, as the overallAccuracy aliases below
     * show.
     */
    public final TextView percentText;
    public final TextView correctText;
    public final TextView scoreText;
    public final TextView timeText;
    public final TextView wrongText;
    /**
     * Bars for the five user texts above, in the same order.
     */
    public final ProgressView percentProgress;
    public final ProgressView correctProgress;
    public final ProgressView scoreProgress;
    public final ProgressView timeProgress;
    public final ProgressView wrongProgress;
    // The same views under the names TestResultFragment reads them by.
    public final TextView averageAccuracyText;
    /**
     * Each alias is filled from a short-name parameter in the constructor and is never looked up
     * on its own.
     */
    public final ProgressView averageAccuracyBar;
    public final ProgressView topperAccuracyBar;
    public final TextView averageCorrectText;
    public final ProgressView averageCorrectBar;
    public final ProgressView topperCorrectBar;
    public final TextView averageScoreText;
    public final ProgressView averageScoreBar;
    public final ProgressView topperScoreBar;
    public final TextView averageTimeText;
    public final ProgressView averageTimeBar;
    public final ProgressView topperTimeBar;
    public final TextView averageWrongText;
    public final ProgressView averageWrongBar;
    public final ProgressView topperWrongBar;
    public final TextView overallAccuracyText;
    public final ProgressView overallAccuracyBar;
    public final TextView overallCorrectText;
    public final ProgressView overallCorrectBar;
    public final TextView overallScoreText;
    public final ProgressView overallScoreBar;
    public final TextView overallTimeText;
    public final ProgressView overallTimeBar;
    public final TextView overallWrongText;
    public final ProgressView overallWrongBar;
    public final TextView marksLabel;
    public final TextView rankLabel;
    public final RulerValuePicker rankPicker;

    /**
     * Parameter order differs between pairs: accuracy passes the text and then the bar, while
     * correct, score, time and wrong pass the bar and then the text. Swapping a text with a bar
     * will not compile. Swapping two bars, say avgScoreProgress with topperScoreProgress, does
     * compile, and it quietly puts the topper's score bar in the average slot.
     */
    public AdBannerBinding(LinearLayout root,
            TextView avgAccuracyText,
            ProgressView avgAccuracyProgress,
            ProgressView avgCorrectProgress,
            TextView avgCorrectText,
            ProgressView avgScoreProgress,
            TextView avgScoreText,
            ProgressView avgTimeProgress,
            TextView avgTimeText,
            ProgressView avgWrongProgress,
            TextView avgWrongText,
            GraphView marksGraph,
            TextView marksTitle,
            CardView marksCard,
            TextView rankTitle,
            CardView rankCard,
            RulerValuePicker rulerPicker,
            TextView rankText,
            TextView topperAccuracyText,
            ProgressView topperAccuracyProgress,
            ProgressView topperCorrectProgress,
            TextView topperCorrectText,
            ProgressView topperScoreProgress,
            TextView topperScoreText,
            ProgressView topperTimeProgress,
            TextView topperTimeText,
            ProgressView topperWrongProgress,
            TextView topperWrongText,
            TextView percentText,
            TextView correctText,
            TextView scoreText,
            TextView timeText,
            TextView wrongText,
            ProgressView percentProgress,
            ProgressView correctProgress,
            ProgressView scoreProgress,
            ProgressView timeProgress,
            ProgressView wrongProgress) {
        // References are stored as given, with no null checks, so a missing view fails only later,
        // when some code calls it.
        this.root = root;
        this.avgAccuracyText = avgAccuracyText;
        this.avgAccuracyProgress = avgAccuracyProgress;
        this.avgCorrectProgress = avgCorrectProgress;
        this.avgCorrectText = avgCorrectText;
        this.avgScoreProgress = avgScoreProgress;
        this.avgScoreText = avgScoreText;
        this.avgTimeProgress = avgTimeProgress;
        this.avgTimeText = avgTimeText;
        this.avgWrongProgress = avgWrongProgress;
        this.avgWrongText = avgWrongText;
        this.marksGraph = marksGraph;
        this.marksTitle = marksTitle;
        this.marksCard = marksCard;
        this.rankTitle = rankTitle;
        this.rankCard = rankCard;
        this.rulerPicker = rulerPicker;
        this.rankText = rankText;
        this.topperAccuracyText = topperAccuracyText;
        this.topperAccuracyProgress = topperAccuracyProgress;
        this.topperCorrectProgress = topperCorrectProgress;
        this.topperCorrectText = topperCorrectText;
        this.topperScoreProgress = topperScoreProgress;
        this.topperScoreText = topperScoreText;
        this.topperTimeProgress = topperTimeProgress;
        this.topperTimeText = topperTimeText;
        this.topperWrongProgress = topperWrongProgress;
        this.topperWrongText = topperWrongText;
        this.percentText = percentText;
        this.correctText = correctText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.wrongText = wrongText;
        this.percentProgress = percentProgress;
        this.correctProgress = correctProgress;
        this.scoreProgress = scoreProgress;
        this.timeProgress = timeProgress;
        this.wrongProgress = wrongProgress;
        // Alias mapping: the average names take the avg views, the topper Bar names take the
        // topper Progress views, and the overall names take the user's percent, correct, score,
        // time and wrong views; for example, overallAccuracyBar is percentProgress.
        this.averageAccuracyText = avgAccuracyText;
        this.averageAccuracyBar = avgAccuracyProgress;
        this.topperAccuracyBar = topperAccuracyProgress;
        this.averageCorrectText = avgCorrectText;
        this.averageCorrectBar = avgCorrectProgress;
        this.topperCorrectBar = topperCorrectProgress;
        this.averageScoreText = avgScoreText;
        this.averageScoreBar = avgScoreProgress;
        this.topperScoreBar = topperScoreProgress;
        this.averageTimeText = avgTimeText;
        this.averageTimeBar = avgTimeProgress;
        this.topperTimeBar = topperTimeProgress;
        this.averageWrongText = avgWrongText;
        this.averageWrongBar = avgWrongProgress;
        this.topperWrongBar = topperWrongProgress;
        // Accuracy maps to percent, not to a view named accuracy; every other overall alias keeps
        // its word.
        this.overallAccuracyText = percentText;
        this.overallAccuracyBar = percentProgress;
        this.overallCorrectText = correctText;
        this.overallCorrectBar = correctProgress;
        this.overallScoreText = scoreText;
        this.overallScoreBar = scoreProgress;
        this.overallTimeText = timeText;
        this.overallTimeBar = timeProgress;
        this.overallWrongText = wrongText;
        this.overallWrongBar = wrongProgress;
        // marksLabel and rankLabel are the section titles and rankPicker is the ruler; root, the
        // graph, both cards, rankText and the five topper texts get no alias.
        this.marksLabel = marksTitle;
        this.rankLabel = rankTitle;
        this.rankPicker = rulerPicker;
    }
}
