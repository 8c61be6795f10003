/*
 * Holds the views of an OMR test's result layout as they are passed to its constructor. It has no
 * inflate or lookup of its own, so whoever builds it finds the views and decides their order.
 * Every field is final and set once, in parameter order.
 */
package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Views of layout activity_test_analysis_w4 (an OMR test's result, TestOmrResultFragment). */
public final class TestOmrResultBinding {
    public final LinearLayout root;
    public final TextView accuracy;
    public final ProgressBar accuracyProgress;
    public final TextView correct;
    public final TextView incorrect;
    public final TextView unattempted;
    public final TextView outOf;
    public final LinearLayout percentileLayout;
    public final Button actionSolutions;
    public final TextView percentile;
    public final LinearLayout rankParent;
    public final TextView rank;
    public final LinearLayout solutionLayout;
    public final Button viewSolutions;
    public final TextView score;
    public final Button topScorersButton;
    public final TextView totalTime;
    public final TextView totalQuestions;

    /**
     * Stores each argument as given, with no null check. Many parameters share the TextView type,
     * so swapped arguments still compile and would, for example, put the rank text where the score
     * is expected.
     */
    public TestOmrResultBinding(LinearLayout root, TextView accuracy, ProgressBar accuracyProgress, TextView correct, TextView incorrect,
            TextView unattempted, TextView outOf, LinearLayout percentileLayout, Button actionSolutions, TextView percentile,
            LinearLayout rankParent, TextView rank, LinearLayout solutionLayout, Button viewSolutions, TextView score,
            Button topScorersButton, TextView totalTime, TextView totalQuestions) {
        this.root = root;
        this.accuracy = accuracy;
        this.accuracyProgress = accuracyProgress;
        this.correct = correct;
        this.incorrect = incorrect;
        this.unattempted = unattempted;
        this.outOf = outOf;
        this.percentileLayout = percentileLayout;
        this.actionSolutions = actionSolutions;
        this.percentile = percentile;
        this.rankParent = rankParent;
        this.rank = rank;
        this.solutionLayout = solutionLayout;
        this.viewSolutions = viewSolutions;
        this.score = score;
        this.topScorersButton = topScorersButton;
        this.totalTime = totalTime;
        this.totalQuestions = totalQuestions;
    }
}
