/*
 * Shows the result of an OMR test. It inflates a result layout, fills in accuracy, score, answer
 * counts and time taken from an overview model, and on resume requests the user's rank, which
 * comes back through the TestOmrView callback setUserRankDetails. The caller must set testOmrModel
 * and testOmrResultOverviewModel before the view is created: onViewCreated and onResume do nothing
 * more once they find the overview model null. The view model is created in onViewCreated and read
 * by onResume and the rank callback. The remaining interface callbacks are empty.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrResultOverviewModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.UserRankItem;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.bumptech.glide.d_2;
import com.google.protobuf.a_2;
import app.binding.TestOmrResultBinding;
import app.callbacks.TestOmrView;
import app.prinovex.ConfigAccessor;
import logging.AppLogger;
import intrinsics.KotlinIntrinsics;

import java.util.Arrays;
import java.util.Locale;

public final class TestOmrResultFragment extends CheckoutFragment implements TestOmrView {
    /**
     * Set in onCreateView only after every required view was found, then read by onViewCreated and
     * setUserRankDetails.
     */
    public TestOmrResultBinding binding;
    public final ConfigAccessor appSettings;
    /**
     * Supplies the test id for the rank request and the duration, remaining time and question
     * count for the summary.
     */
    public TestOmrModel testOmrModel;
    /**
     * While this is null, onViewCreated stops right after creating the view model and onResume
     * sends no rank request.
     */
    public TestOmrResultOverviewModel testOmrResultOverviewModel;
    public TestOmrViewModel testOmrViewModel;
    /**
     * Fixed once at construction, so a configuration change made later does not affect this
     * fragment.
     */
    public final boolean showTopScorers;

    public TestOmrResultFragment() {
        this.appSettings = ConfigAccessor.INSTANCE;
        // Top scorers are shown only when the configuration has been updated and the flag is
        // exactly "1"; a null or empty value, or any other text such as "0", leaves them hidden.
        this.showTopScorers = ConfigAccessor.isConfigurationUpdated() &&
                !AppUtils.isNullOrEmpty( ConfigAccessor.getConfiguration().getBasic().getSHOW_OMR_TEST_TOP_SCORERS()) &&
                "1".equals( ConfigAccessor.getConfiguration().getBasic().getSHOW_OMR_TEST_TOP_SCORERS());
    }

    /**
     * Each required id is passed with the inflated root to d_2.j, and each result is null-checked
     * in turn. id is updated before every call, so on the first null result the exception at the
     * end names that resource. Only when every result is non-null is the binding built and the
     * root returned; score_parent must be present even though it is not passed to the binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkParameterNotNull(inflater, "inflater");
        // Inflated with no parent and attachToRoot false; the container argument goes unused.
        View inflate = inflater.inflate(R.layout.activity_test_analysis_w4, null, false);
        int id = R.id.accuracy;
        TextView accuracy = (TextView) d_2.j(R.id.accuracy, inflate);
        if (accuracy != null) {
            id = R.id.accuracy_progress;
            ProgressBar accuracyProgress = (ProgressBar) d_2.j(R.id.accuracy_progress, inflate);

            if (accuracyProgress != null) {
                id = R.id.correct;
                TextView correct = (TextView) d_2.j(R.id.correct, inflate);

                if (correct != null) {
                    id = R.id.incorrect;
                    TextView incorrect = (TextView) d_2.j(R.id.incorrect, inflate);

                    if (incorrect != null) {
                        id = R.id.unattempted;
                        TextView unattempted = (TextView) d_2.j(R.id.unattempted, inflate);

                        if (unattempted != null) {
                            id = R.id.outOf;
                            TextView outOf = (TextView) d_2.j(R.id.outOf, inflate);

                            if (outOf != null) {
                                id = R.id.percentile_layout;
                                LinearLayout percentileLayout = (LinearLayout) d_2.j(R.id.percentile_layout, inflate);

                                if (percentileLayout != null) {
                                    id = R.id.action_solutions;
                                    Button actionSolutions = (Button) d_2.j(R.id.action_solutions, inflate);

                                    if (actionSolutions != null) {
                                        id = R.id.percentile;
                                        TextView percentile = (TextView) d_2.j(R.id.percentile, inflate);

                                        if (percentile != null) {
                                            id = R.id.rank_parent;
                                            LinearLayout rankParent = (LinearLayout) d_2.j(R.id.rank_parent, inflate);

                                            if (rankParent != null) {
                                                id = R.id.rank;
                                                TextView rank = (TextView) d_2.j(R.id.rank, inflate);

                                                if (rank != null) {
                                                    id = R.id.score_parent;
                                                    LinearLayout scoreParent = (LinearLayout) d_2.j(R.id.score_parent, inflate);

                                                    if (scoreParent != null) {
                                                        id = R.id.solution_layout;
                                                        LinearLayout solutionLayout = (LinearLayout) d_2.j(R.id.solution_layout, inflate);

                                                        if (solutionLayout != null) {
                                                            id = R.id.view_solutions;
                                                            Button viewSolutions = (Button) d_2.j(R.id.view_solutions, inflate);

                                                            if (viewSolutions != null) {
                                                                id = R.id.score;
                                                                TextView score = (TextView) d_2.j(R.id.score, inflate);

                                                                if (score != null) {
                                                                    id = R.id.topScorersButton;
                                                                    Button topScorersButton = (Button) d_2.j(R.id.topScorersButton, inflate);

                                                                    if (topScorersButton != null) {
                                                                        id = R.id.total_time;
                                                                        TextView totalTime = (TextView) d_2.j(R.id.total_time, inflate);

                                                                        if (totalTime != null) {
                                                                            id = R.id.total_ques;
                                                                            TextView totalQues = (TextView) d_2.j(R.id.total_ques, inflate);

                                                                            if (totalQues != null) {
                                                                                // The cast requires the layout's top-level element
                                                                                // to be a LinearLayout.
                                                                                LinearLayout root = (LinearLayout) inflate;
                                                                                this.binding = new TestOmrResultBinding(root, accuracy, accuracyProgress, correct, incorrect, unattempted, outOf, percentileLayout, actionSolutions, percentile, rankParent, rank, solutionLayout, viewSolutions, score, topScorersButton, totalTime, totalQues);

                                                                                KotlinIntrinsics.checkExpressionNotNull(root, "getRoot(...)");
                                                                                return root;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a result above was null, and id still holds the resource of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Sends a rank request on each resume with the test id and the overview score converted to
     * text, passing this fragment as the TestOmrView that receives the result.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.testOmrResultOverviewModel == null) return;
        TestOmrViewModel testOmrViewModel = this.testOmrViewModel;
        if (testOmrViewModel != null) {
            // testOmrModel must be set whenever the overview model is, because its id is read on
            // the next line.
            KotlinIntrinsics.checkNotNull(this.testOmrModel);
            String testId = this.testOmrModel.getId();
            String valueOf = String.valueOf(this.testOmrResultOverviewModel.getScore());
            testOmrViewModel.fetchUserRankDetail(testId, valueOf, (TestOmrView) this);
            return;
        }
        // Reached only if the view model was never assigned, since onViewCreated creates it.
        KotlinIntrinsics.throwUninitializedProperty("testOmrViewModel");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Assigned before the early return, so it exists even when there is no overview model.
        this.testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        if (this.testOmrResultOverviewModel == null) return;
        String timeTaken = "";
        // Time taken is computed only when the test, its duration and its remaining time are all
        // present; otherwise timeTaken stays empty and the time row is hidden below.
        if (!(this.testOmrModel == null || AppUtils.isNullOrEmpty(this.testOmrModel.getTime()) || AppUtils.isNullOrEmpty(this.testOmrModel.getTimeRemaining()))) {
            // Duration is read as minutes and remaining time as seconds: time "90" with remaining
            // "1500" gives 5400 - 1500 = 3900 seconds, which splits into 1 hour, 5 minutes and 0
            // seconds. Text that is not a number makes parseLong throw.
            long elapsedSeconds = (Long.parseLong(this.testOmrModel.getTime()) * 60) - Long.parseLong(this.testOmrModel.getTimeRemaining());

            long hours = elapsedSeconds / 3600;
            long minutes = (elapsedSeconds % 3600) / 60;
            long seconds = elapsedSeconds % 60;

            // An elapsed time of exactly zero leaves timeTaken empty.
            if (!(hours == 0 && minutes == 0 && seconds == 0)) {
                String format = "%02d Hours : %02d Minutes : %02d Seconds";
                // Under an hour the hours field is dropped, so 125 seconds gives "02 Minutes : 05
                // Seconds".
                if (hours == 0) {
                    format = "%02d Minutes : %02d Seconds";
                    timeTaken = String.format(Locale.getDefault(), format, Long.valueOf(minutes), Long.valueOf(seconds));
                } else {
                    timeTaken = String.format(Locale.getDefault(), format, Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
                }
            }
        }
        // The label rounds the accuracy while the progress bar truncates it: 66.6 shows "67%
        // Accuracy" but sets progress 66.
        long round = Math.round(this.testOmrResultOverviewModel.getAccuracy());
        TestOmrResultBinding viewBinding = this.binding;
        viewBinding.accuracy.setText(String.format("%d%% Accuracy", Arrays.copyOf(new Object[]{Long.valueOf(round)}, 1)));
        // A maximum of 100 makes the bar read the accuracy as a percentage.
        this.binding.accuracyProgress.setMax(100);
        this.binding.outOf.setText("Out of " + this.testOmrResultOverviewModel.getMaxScore());
        if (AppUtils.isNullOrEmpty(timeTaken)) {
            this.binding.totalTime.setVisibility(View.GONE);
        } else {
            this.binding.totalTime.setVisibility(View.VISIBLE);
            this.binding.totalTime.setText("Time Taken - ".concat(timeTaken));
        }
        this.binding.accuracyProgress.setProgress((int) this.testOmrResultOverviewModel.getAccuracy());
        this.binding.totalQuestions.setText(this.testOmrModel.getQuestions());
        this.binding.correct.setText(String.valueOf(this.testOmrResultOverviewModel.getCorrect()));
        this.binding.incorrect.setText(String.valueOf(this.testOmrResultOverviewModel.getIncorrect()));
        this.binding.unattempted.setText(String.valueOf(this.testOmrResultOverviewModel.getUnattempted()));
        TestPdfModel selectedTestPdfModel = this.testOmrViewModel.getSelectedTestPdfModel();
        // Without a selected PDF model or a solution PDF, only actionSolutions is hidden, and
        // solutionLayout keeps the visibility the layout gives it.
        if (selectedTestPdfModel == null || AppUtils.isNullOrEmpty(selectedTestPdfModel.getSolutionPdf())) {
            this.binding.actionSolutions.setVisibility(View.GONE);
        } else {
            this.binding.solutionLayout.setVisibility(View.VISIBLE);
            // Both solution buttons get the same PDF model; action codes 0 and 1 tell them apart
            // in TestPdfClickListener.
            this.binding.actionSolutions.setOnClickListener(new TestPdfClickListener(this, selectedTestPdfModel, 0));
            this.binding.viewSolutions.setOnClickListener(new TestPdfClickListener(this, selectedTestPdfModel, 1));
        }
        // The button is only ever made visible here, never hidden, so otherwise its visibility
        // comes from the layout.
        if(showTopScorers) {
            this.binding.topScorersButton.setVisibility(View.VISIBLE);
        }
        // The listener is attached whether or not the button is shown.
        this.binding.topScorersButton.setOnClickListener(new OnClickAdapter(this, 17));
    }

    /**
     * The rank row appears only when the selected PDF model's show_rank is "1". It then shows
     * "rank/ total", for example "12/ 340", when showTotalStudents is also "1", and the bare rank
     * otherwise. The percentile row depends on whether a percentile value is present, and the
     * score text is then set from the overview model.
     */
    @Override
    public void setUserRankDetails(UserRankItem rankItem) {
        if (this.testOmrViewModel.getSelectedTestPdfModel() == null || AppUtils.isNullOrEmpty(this.testOmrViewModel.getSelectedTestPdfModel().getShow_rank()) || !KotlinIntrinsics.areEqual(this.testOmrViewModel.getSelectedTestPdfModel().getShow_rank(), "1")) {
            this.binding.rankParent.setVisibility(View.GONE);
        } else {
            this.binding.rankParent.setVisibility(View.VISIBLE);
            if (AppUtils.isNullOrEmpty(this.testOmrViewModel.getSelectedTestPdfModel().getShowTotalStudents()) || !KotlinIntrinsics.areEqual(this.testOmrViewModel.getSelectedTestPdfModel().getShowTotalStudents(), "1")) {
                this.binding.rank.setText(String.valueOf(rankItem.getRank()));
            } else {
                this.binding.rank.setText(rankItem.getRank() + "/ " + rankItem.getTotal());
            }
        }
        if (!AppUtils.isNullOrEmpty(rankItem.getPercentile())) {
            this.binding.percentile.setText(String.valueOf(rankItem.getPercentile()));
            this.binding.percentileLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.percentileLayout.setVisibility(View.GONE);
        }
        rankItem.getRank();
        AppLogger.log();
        // The overview model is dereferenced here, which holds up because onResume only sends the
        // rank request when that model is non-null.
        this.binding.score.setText(String.valueOf(this.testOmrResultOverviewModel.getScore()));
    }

    /**
     * These TestOmrView callbacks do nothing in this fragment.
     */
    @Override
    public void close() {
    }

    @Override
    public void errorGeneratingReport() {
    }

    @Override
    public void moveToResult(TestOmrModel testOmrModel) {
    }

    @Override
    public void moveToTest(boolean z) {
    }

    @Override
    public void setUi() {
    }
}
