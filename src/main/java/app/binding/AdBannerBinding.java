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
    public final GraphView marksGraph;
    public final TextView marksTitle;
    public final CardView marksCard;
    public final TextView rankTitle;
    public final CardView rankCard;
    public final RulerValuePicker rulerPicker;
    public final TextView rankText;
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
    public final TextView percentText;
    public final TextView correctText;
    public final TextView scoreText;
    public final TextView timeText;
    public final TextView wrongText;
    public final ProgressView percentProgress;
    public final ProgressView correctProgress;
    public final ProgressView scoreProgress;
    public final ProgressView timeProgress;
    public final ProgressView wrongProgress;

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
    }
}
