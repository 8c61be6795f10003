/*
 * Grades a finished test paper when the result screen's view is created, then fills a ViewPager
 * with result and solution pages. onViewCreated walks each section of the paper. It merges each
 * question with its solution record through mergeSolution and sorts the question as correct, wrong
 * or unattempted from the selected options. Along the way it adds scores and time into the shared
 * OverviewEntity and into maps keyed by section title. collectAttempts flattens those maps into
 * the lists handed to the overview, solution and report fragments. showQuestion opens one question
 * in the solution language stored in SharedPreferences, so it needs onCreateView to have set prefs
 * first.
 */
package app.ui;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.TestQuestionView;
import app.prinovex.ConfigAccessor;
import app.prinovex.TestUiResolver;
import app.logging.AppLogger;
import app.navigation.FragmentNavigator;
import com.appx.core.R;
import com.appx.core.adapter.ViewPagerAdapter;
import com.appx.core.model.AttemptType;
import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.OverviewEntity;
import com.appx.core.model.SectionOverviewEntity;
import com.appx.core.model.TestOptionModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestSectionModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TestUiTypes;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.AttemptPredicate;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.android.material.tabs.TabLayout;


import java.util.stream.Collectors;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.regex.Pattern;

public class TestResultFragment2 extends BaseFragment implements TestQuestionView {

    public TestSeriesViewModel seriesViewModel;
    public TabLayout tabLayout;
    public TestViewModel testViewModel;
    public ViewPager viewPager;
    /**
     * Primary and secondary solution records, held as the constructor's copies; secondary records
     * pair with the translated questions, and when the secondary list is empty none of the
     * secondary maps below get entries.
     */
    public ArrayList<TestQuestionSolutionModel> solutions, secondarySolutions;
    public ImageView helpButton;
    public ProgressBar progressBar;
    public TestPaperModel testPaper;
    /**
     * Read only when testPaper is null, to build the AttemptListFragment pages.
     */
    public final LinkedHashMap<AttemptType, List<NewTestQuestionCombinedModel>> attemptsByType = new LinkedHashMap<>();
    public TestUiResolver uiConfig;

    /**
     * Running totals for the whole paper: counts, time per outcome, total marks and the score,
     * which is rounded to two decimals after all sections are graded.
     */
    public final OverviewEntity overview = new OverviewEntity();
    /**
     * Per-section question lists keyed by section title in paper order; a later section with the
     * same title replaces the earlier section's lists when its entries are put.
     */
    public final LinkedHashMap<String, List<TestQuestionModel>> correctBySection = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<TestQuestionModel>> wrongBySection = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<TestQuestionModel>> unattemptedBySection = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<TestQuestionModel>> correctSecondaryBySection = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<TestQuestionModel>> wrongSecondaryBySection = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<TestQuestionModel>> unattemptedSecondaryBySection = new LinkedHashMap<>();
    /**
     * Primary questions wrapped with their attempt type in question order, later flattened and
     * filtered by collectAttempts.
     */
    public final LinkedHashMap<String, List<TestQuestionCombinedModel>> solutionsBySection = new LinkedHashMap<>();
    /**
     * Same as solutionsBySection but for the translated questions, filled only when
     * secondarySolutions is non-empty.
     */
    public final LinkedHashMap<String, List<TestQuestionCombinedModel>> sectionSolutionsOrder = new LinkedHashMap<>();
    /**
     * Number of primary questions in each section, taken from the section's question list size.
     */
    public final LinkedHashMap<String, Integer> questionCountBySection = new LinkedHashMap<>();
    /**
     * Both flags are read from ConfigAccessor once, when the fragment is constructed.
     */
    public final boolean hasReport = ConfigAccessor.isTopScorersEnabled();
    public final boolean hasSolutions = ConfigAccessor.isCombinedInResult();
    public BaseFragment correctFragment, wrongFragment, overviewFragment, unattemptedFragment;
    public SolutionFragment combinedFragment;
    public FrameLayout overlayContainer;
    public TextView titleView;
    public OverviewReportFragment reportFragment = null;
    /**
     * Total primary questions across all sections; compared with translatedCount to decide whether
     * the help button shows.
     */
    public int answeredCount = 0;
    public int translatedCount = 0;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * With this constructor testPaper stays null, so onViewCreated builds only the
     * AttemptListFragment pages from attemptsByType.
     */
    public TestResultFragment2() {
    }

    /**
     * Both lists are copied into new ArrayLists, so the caller's lists are not mutated through
     * these fields.
     */
    public TestResultFragment2(TestPaperModel testPaper, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> secondarySolutions) {
        this.testPaper = testPaper;
        this.solutions = new ArrayList<>(solutions);
        this.secondarySolutions = new ArrayList<>(secondarySolutions);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets prefs here because showQuestion reads the language choice from it.
        View view = layoutInflater.inflate(R.layout.fragment_test_solution, container, false);
        prefs = AppUtils.getPrefs(requireActivity());
        prefsEditor = prefs.edit();
        return view;
    }

    @Override
    public void onViewCreated(View parentView, Bundle savedInstanceState) {
        super.onViewCreated(parentView, savedInstanceState);
        helpButton = parentView.findViewById(R.id.app_bar_overflow);
        seriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        titleView = parentView.findViewById(R.id.toolbar_title);
        viewPager = parentView.findViewById(R.id.solutionViewPager);
        tabLayout = parentView.findViewById(R.id.solution_tab_layout);
        overlayContainer = parentView.findViewById(R.id.result_fragment_root);
        // Binds the tabs to the pager, so tab titles come from the adapter set at the end of this
        // method.
        tabLayout.setupWithViewPager(viewPager);
        progressBar = parentView.findViewById(R.id.testSolutionProgressBar);
        titleView.setText(requireActivity().getResources().getString(R.string.test_result) + "");

        testViewModel.getSelectedTestTitle();
        uiConfig = new TestUiResolver();
        // uiType chosen here switches the none-of-the-above and unattempted-penalty rules for GPSC
        // and RSSMSB during grading.
        uiConfig.applyUiType(testViewModel.getSelectedTestTitle());

        if (testPaper != null) {
            answeredCount = 0;
            translatedCount = 0;

            overview.totalTimeConsumed = 0;
            overview.correctAnswerTimeConsumed = 0;
            overview.wrongAnswerTimeConsumed = 0;
            overview.unAttemptedAnswerTimeConsumed = 0;
            // Total marks keep only the integer part by cutting at the first '.', e.g. "100.50"
            // gives 100 and "100" gives 100; a non-numeric value throws NumberFormatException.
            overview.total = Integer.parseInt(testPaper.getMarks().contains(".") ? testPaper.getMarks().substring(0, testPaper.getMarks().indexOf('.')) : testPaper.getMarks());
            // With no sections the overview keeps its zero counts and the score ends as 0.0 after
            // rounding.
            if (!AppUtils.isEmptyList(testPaper.getTestSectionModelArrayList())) {
                for (TestSectionModel section : testPaper.getTestSectionModelArrayList()) {
                    correctBySection.put(section.getSectionTitle(), new ArrayList<>());
                    wrongBySection.put(section.getSectionTitle(), new ArrayList<>());
                    unattemptedBySection.put(section.getSectionTitle(), new ArrayList<>());
                    solutionsBySection.put(section.getSectionTitle(), new ArrayList<>());

                    correctSecondaryBySection.put(section.getSectionTitle(), new ArrayList<>());
                    wrongSecondaryBySection.put(section.getSectionTitle(), new ArrayList<>());
                    unattemptedSecondaryBySection.put(section.getSectionTitle(), new ArrayList<>());
                    sectionSolutionsOrder.put(section.getSectionTitle(), new ArrayList<>());
                    questionCountBySection.put(section.getSectionTitle(), section.getTestQuestionModelArrayList().size());

                    // One SectionOverviewEntity per section, filled while its questions are graded
                    // and appended to the overview after the loop.
                    SectionOverviewEntity sectionOverviewEntity = new SectionOverviewEntity();
                    sectionOverviewEntity.sectionName = section.getSectionTitle();
                    sectionOverviewEntity.sectionId = section.getSectionId();
                    sectionOverviewEntity.cutOffScore = section.getCutoffScore();

                    answeredCount += section.getTestQuestionModelArrayList().size();
                    translatedCount += section.getTranslationQuestionModelArrayList().size();

                    // Running section score in double; it can go negative through negative marks.
                    double sectionScore = 0;
                    for (int i = 0; i < section.getTestQuestionModelArrayList().size(); i++) {
                        TestQuestionModel englishQuestion = section.getTestQuestionModelArrayList().get(i);
                        // Must run before the answer and marks are read below, because
                        // mergeSolution overwrites them, together with the option texts, from the
                        // matching solution record.
                        mergeSolution(englishQuestion, solutions);
                        // Translated questions are paired by position i; this stays null when the
                        // section has no translations, when there are no secondary solutions, or
                        // when the translation list is shorter than i. In that case null is what
                        // the secondary lists receive.
                        TestQuestionModel hindiQuestion = null;
                        if (!section.getTranslationQuestionModelArrayList().isEmpty() && secondarySolutions.size() > 0) {
                            if (section.getTranslationQuestionModelArrayList().size() > i) {
                                hindiQuestion = section.getTranslationQuestionModelArrayList().get(i);
                                mergeSolution(hindiQuestion, secondarySolutions);
                            }
                        }
                        // The answer is a comma-separated list of 1-based option positions, e.g.
                        // "1,3" splits to {"1","3"}.
                        String[] answers = englishQuestion.getAnswer().split(",");

                        // Section total adds the positive marks truncated to an int, e.g. "2.5"
                        // adds 2.
                        sectionOverviewEntity.total += (int) Double.parseDouble(englishQuestion.getPositiveMarks());
                        boolean isSubmitted = false;
                        boolean gpscSwitch = false;
                        ArrayList<Integer> selected = new ArrayList<>();
                        // Typed answer: "[[a/b]]" accepts any listed value, "((min,max))" accepts a numeric range
                        if (englishQuestion.getTestOptionModelArrayList().size() == 1 && !AppUtils.isEmptyString(englishQuestion.getTestOptionModelArrayList().get(0).getOptionVal()) && !englishQuestion.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(englishQuestion.getTestOptionModelArrayList().get(0).getOption())) {
                            boolean isMatched = false;
                            // "[[4/four]]" gives values {"4","four"}; a typed "four" matches
                            // exactly, with case and spacing significant.
                            if (englishQuestion.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && englishQuestion.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")) {
                                String[] values = englishQuestion.getTestOptionModelArrayList().get(0).getOption().substring(2, englishQuestion.getTestOptionModelArrayList().get(0).getOption().length() - 2).split("/");
                                for (int index = 0; index < values.length; index++) {
                                    if (englishQuestion.getTestOptionModelArrayList().get(0).getOptionVal().equals(values[index])) {
                                        isMatched = true;
                                    }
                                }
                                // With more than one accepted value, the shown text becomes "Any
                                // of the following :" followed by the slash list, e.g. "4/four".
                                englishQuestion.getTestOptionModelArrayList().get(0).setOption((values.length > 1 ? "Any of the following :\n\n" : "") + englishQuestion.getTestOptionModelArrayList().get(0).getOption().substring(2, englishQuestion.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                            }
                            // "((2.5,3.5))" gives bounds 2.5 and 3.5; a typed "3" passes the
                            // pattern and 2.5 <= 3 <= 3.5, so it matches, bounds included.
                            if (englishQuestion.getTestOptionModelArrayList().get(0).getOption().startsWith("((") && englishQuestion.getTestOptionModelArrayList().get(0).getOption().endsWith("))")) {
                                String[] values = englishQuestion.getTestOptionModelArrayList().get(0).getOption().substring(2, englishQuestion.getTestOptionModelArrayList().get(0).getOption().length() - 2).split(",");
                                // Accepts an optional minus, digits and an optional decimal part,
                                // so values like "+3" or ".5" are never matched.
                                Pattern pattern = Pattern.compile("-?\\d+(\\.\\d+)?");
                                if (englishQuestion.getTestOptionModelArrayList().get(0).getOptionVal() == null ? false : pattern.matcher(englishQuestion.getTestOptionModelArrayList().get(0).getOptionVal()).matches()) {
                                    if (Double.parseDouble(englishQuestion.getTestOptionModelArrayList().get(0).getOptionVal()) >= (Double.parseDouble(values[0])) && Double.parseDouble(englishQuestion.getTestOptionModelArrayList().get(0).getOptionVal()) <= (Double.parseDouble(values[1]))) {
                                        isMatched = true;
                                    }
                                }
                                // When matched, the option shows the typed value; otherwise it
                                // shows "Answer should lie between :" followed by the range text.
                                englishQuestion.getTestOptionModelArrayList().get(0).setOption(isMatched ? englishQuestion.getTestOptionModelArrayList().get(0).getOptionVal() : "Answer should lie between :\n\n" + englishQuestion.getTestOptionModelArrayList().get(0).getOption().substring(2, englishQuestion.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                            }
                            // An unmatched typed answer is appended as a new option numbered 2
                            // holding the typed value in a paragraph, and the original option is
                            // deselected.
                            if (!isMatched) {
                                TestOptionModel o = new TestOptionModel(2, "<p>" + englishQuestion.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>", "", true, englishQuestion.getTestOptionModelArrayList().get(0).getTextviewoption().trim(), englishQuestion.getTestOptionModelArrayList().get(0).getFontfamily().trim());
                                englishQuestion.getTestOptionModelArrayList().get(0).setSelected(false);
                                englishQuestion.getTestOptionModelArrayList().add(o);
                            }

                        }
                        // Collects 1-based list positions of selected options, e.g. the second and
                        // fourth selected gives [2,4]; positions, not optionNumber, are compared
                        // to the answer.
                        for (int index = 0; index < englishQuestion.getTestOptionModelArrayList().size(); index++) {
                            TestOptionModel optionModel = englishQuestion.getTestOptionModelArrayList().get(index);
                            if (optionModel.isSelected()) {
                                // For GPSC and RSSMSB, choosing the option whose text equals the
                                // localized none-of-the-above string is recorded but marks the
                                // question as not submitted. Options are visited in order, so
                                // isSubmitted ends with the value set by the last selected option.
                                if (TestUiTypes.GPSC == uiConfig.uiType || TestUiTypes.RSSMSB==uiConfig.uiType) {
                                    if (optionModel.getOption().equalsIgnoreCase(context.getResources().getString(R.string.none_of_the_above))) {
                                        selected.add(index + 1);
                                        optionModel.setSelected(true);
                                        gpscSwitch = true;
                                        isSubmitted = false;
                                    } else {
                                        selected.add(index + 1);
                                        isSubmitted = true;
                                    }
                                } else {
                                    selected.add(index + 1);
                                    isSubmitted = true;
                                }
                            }
                        }
                        boolean isCorrect = false;
                        int markingCount = 0;
                        // Full-match grading: sizes must be equal and every answer must be
                        // selected, e.g. answers "1,3" with [3,1] is correct and [1] is not.
                        // Answers are parsed only when the sizes match.
                        if (selected.size() == answers.length) {
                            isCorrect = true;
                            for (String answer : answers) {
                                if (!selected.contains(Integer.parseInt(answer))) {
                                    isCorrect = false;
                                }
                            }
                        }
                        // With partial marking ("1") and at least one selection, this overrides
                        // the full-match result. The question counts as correct only if every
                        // selection is in the answers, and markingCount counts those hits. For
                        // answers "1,3", [1] is correct with count 1, while [1,2] is not.
                        if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking()) && selected.size() > 0) {
                            isCorrect = true;
                            int val = 0;

                            for (Integer selectedValue : selected) {
                                // Compares as strings, so an answer entry with spaces, e.g. " 3",
                                // never matches the selection 3.
                                if (Arrays.stream(answers).noneMatch(String.valueOf(selectedValue)::equals)) {
                                    isCorrect = false;
                                } else {
                                    val++;
                                }
                            }
                            markingCount = val;
                        }
                        if (isCorrect) {
                            if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking())) {
                                // Partial score is hits over answer count times positive marks,
                                // e.g. 1/2 × 4 = 2.0; the ratio is computed in float.
                                float ratio = ((float) markingCount / answers.length);
                                sectionScore += ((ratio) * (Double.parseDouble(englishQuestion.getPositiveMarks())));
                            } else {
                                sectionScore += Double.parseDouble(englishQuestion.getPositiveMarks());
                            }
                            overview.correctAnswerTimeConsumed += englishQuestion.getTimeConsumed();
                            overview.correct += 1;
                            sectionOverviewEntity.correctAnswerTimeConsumed += englishQuestion.getTimeConsumed();
                            sectionOverviewEntity.correct += 1F;
                            correctBySection.get(section.getSectionTitle()).add(englishQuestion);
                            // The attempt type stored here is what collectAttempts later uses to
                            // split the correct, wrong and unattempted lists.
                            solutionsBySection.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(englishQuestion, AttemptType.correct));
                            // Secondary lists mirror the primary ones only when secondary
                            // solutions exist.
                            if (secondarySolutions.size() > 0) {
                                correctSecondaryBySection.get(section.getSectionTitle()).add(hindiQuestion);
                                sectionSolutionsOrder.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(hindiQuestion, AttemptType.correct));
                            }
                        } else if (isSubmitted) {
                            // A wrong submission subtracts the negative marks, e.g. "0.25" lowers
                            // the section score by 0.25.
                            sectionScore -= Double.parseDouble(englishQuestion.getNegativeMarks());
                            overview.incorrect += 1;
                            sectionOverviewEntity.incorrect += 1;
                            overview.wrongAnswerTimeConsumed += englishQuestion.getTimeConsumed();
                            sectionOverviewEntity.wrongAnswerTimeConsumed += englishQuestion.getTimeConsumed();
                            wrongBySection.get(section.getSectionTitle()).add(englishQuestion);
                            solutionsBySection.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(englishQuestion, AttemptType.wrong));
                            if (secondarySolutions.size() > 0) {
                                wrongSecondaryBySection.get(section.getSectionTitle()).add(hindiQuestion);
                                sectionSolutionsOrder.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(hindiQuestion, AttemptType.wrong));
                            }
                        } else {
                            overview.unattempted += 1;
                            sectionOverviewEntity.unattempted += 1;
                            overview.unAttemptedAnswerTimeConsumed += englishQuestion.getTimeConsumed();
                            sectionOverviewEntity.unAttemptedAnswerTimeConsumed += englishQuestion.getTimeConsumed();
                            unattemptedBySection.get(section.getSectionTitle()).add(englishQuestion);
                            solutionsBySection.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(englishQuestion, AttemptType.unattempted));
                            if (secondarySolutions.size() > 0) {
                                unattemptedSecondaryBySection.get(section.getSectionTitle()).add(hindiQuestion);
                                sectionSolutionsOrder.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(hindiQuestion, AttemptType.unattempted));
                            }
                            // For GPSC an unattempted question still costs its negative marks,
                            // e.g. -0.33, unless none-of-the-above was chosen, which costs 0.
                            if (TestUiTypes.GPSC == uiConfig.uiType) {
                                sectionScore -= !gpscSwitch ? Double.parseDouble(englishQuestion.getNegativeMarks()) : 0D;
                            } else if (TestUiTypes.RSSMSB==uiConfig.uiType) {
                               sectionScore-=0d;
                            }
                        }
                        overview.totalTimeConsumed += englishQuestion.getTimeConsumed();
                        sectionOverviewEntity.totalTimeConsumed += englishQuestion.getTimeConsumed();
                        // Rewritten after every question, so after the loop it holds the section's
                        // running total as a Double string, e.g. "7.5".
                        sectionOverviewEntity.score = String.valueOf(sectionScore);
                    }
                    if (!AppUtils.isEmptyString(sectionOverviewEntity.score)) {
                        // The overall score adds the unrounded section total; rounding happens
                        // only for display on the section and once at the end for the overview.
                        overview.score += Double.parseDouble(sectionOverviewEntity.score);
                    }
                    float finalSectionScore = Float.parseFloat(sectionOverviewEntity.score);
                    // Rounds half-up to two places through the float's decimal string, e.g.
                    // 3.3333333333333335 becomes "3.33" and 2.675 becomes "2.68".
                    sectionOverviewEntity.score = new BigDecimal(Float.toString(finalSectionScore)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                    overview.sectionOverviewEntityArrayList.add(sectionOverviewEntity);
                }
            }
            float finalScore = (float) overview.score;
            // Same two-place rounding for the overall score, stored back as a double.
            overview.score = new BigDecimal(Float.toString(finalScore)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            // The help button shows only when the primary and translated question totals are equal
            // and non-zero, e.g. 50 and 50 shows it, while 50 and 0 hides it.
            if (answeredCount == translatedCount && answeredCount > 0) {
                helpButton.setVisibility(View.VISIBLE);
            } else {
                helpButton.setVisibility(View.GONE);
            }


            // New result UI: a single TestResultFragment gets the overview, the split attempt
            // lists and both solution sets. showSolutions falls back to false when reading the
            // title throws.
            if (ConfigAccessor.isTestResultNewUpdatedUi()) {
                boolean showSolutions;
                try {
                    TestTitleModel title = testViewModel.getSelectedTestTitle();
                    showSolutions = title.getShowSolutions() != null && title.getShowSolutions().equals("1");
                } catch (Exception e) {
                    e.toString();
                    AppLogger.log();
                    showSolutions = false;
                }
                BaseFragment f1 = new TestResultFragment();
                List<NewTestQuestionCombinedModel> correctAttempts = collectAttempts(solutionsBySection, AttemptType.correct);
                List<NewTestQuestionCombinedModel> correctSecondaryAttempts = collectAttempts(sectionSolutionsOrder, AttemptType.correct);
                List<NewTestQuestionCombinedModel> incorrectAttempts = collectAttempts(solutionsBySection, AttemptType.wrong);
                List<NewTestQuestionCombinedModel> incorrectSecondaryAttempts = collectAttempts(sectionSolutionsOrder, AttemptType.wrong);
                List<NewTestQuestionCombinedModel> unattempteAttempts = collectAttempts(solutionsBySection, AttemptType.unattempted);
                List<NewTestQuestionCombinedModel> unattempteSecondaryAttempts = collectAttempts(sectionSolutionsOrder, AttemptType.unattempted);
                overviewFragment= TestResultFragment.newInstance(overview,correctAttempts,correctSecondaryAttempts,incorrectAttempts,incorrectSecondaryAttempts,unattempteAttempts,unattempteSecondaryAttempts,solutions,secondarySolutions,answeredCount,translatedCount
                ,testPaper.getId(),showSolutions);
            } else {
                BaseFragment f1 = new TestAnalysisFragment(0);
                ((TestAnalysisFragment) f1).showDetails = ConfigAccessor.isAppDetailsInResult();
                ((TestAnalysisFragment) f1).showProgress = ConfigAccessor.isShowTestResultShare();
                ((TestAnalysisFragment) f1).chartColors = TestAnalysisFragment.getChartColors(!AppUtils.isTablet());
                ((TestAnalysisFragment) f1).overview = overview;
                overviewFragment = f1;

            }
            // Built in both UI modes; the combined type is not filtered, so those lists hold every
            // question of every section.
            List<NewTestQuestionCombinedModel> correctAttempts = collectAttempts(solutionsBySection, AttemptType.correct);
            List<NewTestQuestionCombinedModel> correctSecondaryAttempts = collectAttempts(sectionSolutionsOrder, AttemptType.correct);
            List<NewTestQuestionCombinedModel> incorrectAttempts = collectAttempts(solutionsBySection, AttemptType.wrong);
            List<NewTestQuestionCombinedModel> incorrectSecondaryAttempts = collectAttempts(sectionSolutionsOrder, AttemptType.wrong);
            List<NewTestQuestionCombinedModel> unattempteAttempts = collectAttempts(solutionsBySection, AttemptType.unattempted);
            List<NewTestQuestionCombinedModel> unattempteSecondaryAttempts = collectAttempts(sectionSolutionsOrder, AttemptType.unattempted);
            List<NewTestQuestionCombinedModel> combinedAttempts = collectAttempts(solutionsBySection, AttemptType.combined);
            List<NewTestQuestionCombinedModel> combinedSecondaryAttempts = collectAttempts(sectionSolutionsOrder, AttemptType.combined);
            new SolutionFragment();
            correctFragment = SolutionFragment.newInstance(correctAttempts, correctSecondaryAttempts, solutions, secondarySolutions);
            new SolutionFragment();
            wrongFragment = SolutionFragment.newInstance(incorrectAttempts, incorrectSecondaryAttempts, solutions, secondarySolutions);
            new SolutionFragment();
            unattemptedFragment = SolutionFragment.newInstance(unattempteAttempts, unattempteSecondaryAttempts, solutions, secondarySolutions);
            new SolutionFragment();
            combinedFragment = SolutionFragment.newInstance(combinedAttempts, combinedSecondaryAttempts, solutions, secondarySolutions);
            // reportFragment is created only here, so it is non-null whenever hasReport is true
            // and testPaper is non-null.
            if (hasReport) {
                reportFragment = new OverviewReportFragment(testPaper.getId(), overview);
            }
        } else {
            // Without a paper, pages come from attemptsByType and overviewFragment is not assigned
            // in this branch.
            correctFragment = new AttemptListFragment(AttemptType.correct, attemptsByType.get(AttemptType.correct));
            wrongFragment = new AttemptListFragment(AttemptType.wrong, attemptsByType.get(AttemptType.wrong));
            unattemptedFragment = new AttemptListFragment(AttemptType.unattempted, attemptsByType.get(AttemptType.unattempted));
        }
        // Raised below as pages are added so the added pages stay loaded in the pager.
        int offScreenLimit = 1;
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        if (overviewFragment != null) {
            viewPagerAdapter.addFragment(overviewFragment, requireActivity().getResources().getString(R.string.overview));
        }
        if (!ConfigAccessor.isTestResultNewUpdatedUi()) {
            // Solution tabs need solutions not hidden by the series view model and a paper with at
            // least one section; otherwise the tab strip is hidden.
            if (!seriesViewModel.getHideSolution() && testPaper != null && (testPaper == null || !AppUtils.isEmptyList(testPaper.getTestSectionModelArrayList()))) {
                tabLayout.setVisibility(View.VISIBLE);
                try {
                    TestTitleModel title = testViewModel.getSelectedTestTitle();
                    // Unless the test title's showSolutions is "1", only the overview and, when
                    // enabled, the top scorers tab are added.
                    if (title.getShowSolutions() == null || !title.getShowSolutions().equals("1")) {
                        offScreenLimit = 1;
                    } else {
                        viewPagerAdapter.addFragment(correctFragment, requireActivity().getResources().getString(R.string.correct));
                        viewPagerAdapter.addFragment(wrongFragment, requireActivity().getResources().getString(R.string.incorrect));
                        viewPagerAdapter.addFragment(unattemptedFragment, requireActivity().getResources().getString(R.string.unattempted));
                        offScreenLimit = 4;
                        if (hasSolutions) {
                            viewPagerAdapter.addFragment(combinedFragment, requireActivity().getResources().getString(R.string.solutions));
                            offScreenLimit = 5;
                        }
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                // Safe to add reportFragment here, since this block requires testPaper non-null
                // and hasReport, the same conditions under which it was created.
                if (hasReport) {
                    viewPagerAdapter.addFragment(reportFragment, getString(R.string.top_scorers));
                    offScreenLimit++;
                }
                viewPager.setOffscreenPageLimit(offScreenLimit);
            } else {
                tabLayout.setVisibility(View.GONE);
            }

        }
        // Set after all addFragment calls, so the tab strip bound earlier picks up every page
        // title.
        viewPager.setAdapter(viewPagerAdapter);
        progressBar.setVisibility(View.GONE);
        // Clicks go to OnClickAdapter with this fragment and the code 13.
        helpButton.setOnClickListener(new OnClickAdapter(this, 13));


        // In the new UI only the overview page was added, so the overlay container and tabs are
        // hidden.
        if (ConfigAccessor.isTestResultNewUpdatedUi()) {
            ConfigAccessor.isTestResultNewUpdatedUi();
            AppLogger.log();
            overlayContainer.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Flattens the map in insertion order, tagging each entry with its section key and skipping
     * null lists. It then filters by an AttemptPredicate built with a number chosen per type; any
     * other type, such as combined, returns the full list.
     */
    public static List<NewTestQuestionCombinedModel> collectAttempts(LinkedHashMap<String, List<TestQuestionCombinedModel>> test, AttemptType type) {
        List<NewTestQuestionCombinedModel> list = new ArrayList<>();
        for (String key : test.keySet()) {
            if (test.get(key) != null) {
                for (TestQuestionCombinedModel item : Objects.requireNonNull(test.get(key))) {
                    list.add(new NewTestQuestionCombinedModel(key, item.getQuestionModel(), item.getType()));
                }
            }
        }
        if (type == AttemptType.correct) {
            return list.stream().filter(new AttemptPredicate(1)).collect(Collectors.toList());
        }
        if (type == AttemptType.unattempted) {
            return list.stream().filter(new AttemptPredicate(2)).collect(Collectors.toList());
        }
        if (type == AttemptType.wrong) {
            return list.stream().filter(new AttemptPredicate(3)).collect(Collectors.toList());
        }
        return list;
    }

    /**
     * Returns null when either text or image is null, or when both are empty; otherwise returns an
     * option with the given number.
     */
    public static TestOptionModel createOption(int index, String option, String optionImage, String textview, String Fontface) {
        if (option == null || optionImage == null) {
            return null;
        }
        if (!option.equals("") || !optionImage.equals("")) {
            return new TestOptionModel(index, option, optionImage, false, textview, Fontface);
        }
        return null;
    }

    /**
     * Uses the first solution whose id equals the question id; with no match the question is left
     * unchanged. Otherwise it copies text, answer, marks, metadata and up to ten options onto the
     * question.
     */
    public static void mergeSolution(TestQuestionModel englishQuestion, ArrayList<TestQuestionSolutionModel> solutions) {
        Optional<TestQuestionSolutionModel> optional = solutions.stream().filter(item -> item.getId().equals(englishQuestion.getQuestionId())).findFirst();
        TestQuestionSolutionModel solution = optional.orElse(null);
        if (solution != null) {
            englishQuestion.setQuestion(solution.getQuestion());
            englishQuestion.setAnswer(solution.getAnswer());
            englishQuestion.setQuestionType(solution.getQuestionType());
            englishQuestion.setImageLink1(solution.getImageLink1());
            englishQuestion.setImageLink2(solution.getImageLink2());
            englishQuestion.setImageLink3(solution.getImageLink3());
            englishQuestion.setDifficultyLevel(solution.getDifficultyLevel());

            englishQuestion.setTopic(solution.getTopic());
            englishQuestion.setExam(solution.getExam());
            englishQuestion.setSubject(solution.getSubject());
            englishQuestion.setConcept(solution.getConcept());

            englishQuestion.setReportCount(solution.getReportCount());

            englishQuestion.setPositiveMarks(solution.getPositiveMarks());

            englishQuestion.setNegativeMarks(solution.getNegativeMarks());

            englishQuestion.setQuestionHeading(solution.getQuestionHeading());

            englishQuestion.setDirective(solution.getDirective());
            ArrayList<TestOptionModel> options = new ArrayList<>();
            TestOptionModel option1 = createOption(1, solution.getOption1(), solution.getOptionImage1(), solution.getOption1Text(), solution.getOption1Font());
            if (option1 != null) options.add(option1);
            TestOptionModel option2 = createOption(2, solution.getOption2(), solution.getOptionImage2(), solution.getOption2Text(), solution.getOption2Font());
            if (option2 != null) options.add(option2);
            TestOptionModel option3 = createOption(3, solution.getOption3(), solution.getOptionImage3(), solution.getOption3Text(), solution.getOption3Font());
            if (option3 != null) options.add(option3);
            TestOptionModel option4 = createOption(4, solution.getOption4(), solution.getOptionImage4(), solution.getOption4Text(), solution.getOption4Font());
            if (option4 != null) options.add(option4);
            TestOptionModel option5 = createOption(5, solution.getOption5(), solution.getOptionImage5(), solution.getOption5Text(), solution.getOption5Font());
            if (option5 != null) options.add(option5);
            TestOptionModel option6 = createOption(6, solution.getOption6(), solution.getOptionImage6(), solution.getOption6Text(), solution.getOption6Font());
            if (option6 != null) options.add(option6);
            TestOptionModel option7 = createOption(7, solution.getOption7(), solution.getOptionImage7(), solution.getOption7Text(), solution.getOption7Font());
            if (option7 != null) options.add(option7);
            TestOptionModel option8 = createOption(8, solution.getOption8(), solution.getOptionImage8(), solution.getOption8Text(), solution.getOption8Font());
            if (option8 != null) options.add(option8);
            TestOptionModel option9 = createOption(9, solution.getOption9(), solution.getOptionImage9(), solution.getOption9Text(), solution.getOption9Font());
            if (option9 != null) options.add(option9);
            TestOptionModel option10 = createOption(10, solution.getOption10(), solution.getOptionImage10(), solution.getOption10Text(), solution.getOption10Font());
            if (option10 != null) options.add(option10);
            // Only text and image of existing options with the same optionNumber are replaced,
            // keeping their selection state. Solution options without a counterpart are not added,
            // and list order is preserved.
            ArrayList<TestOptionModel> temp = new ArrayList<>();
            for (TestOptionModel optionModel : englishQuestion.getTestOptionModelArrayList()) {
                Optional<TestOptionModel> temp_optional = options.stream().filter(item -> item.getOptionNumber() == optionModel.getOptionNumber()).findFirst();
                TestOptionModel temp_option = temp_optional.orElse(null);
                if (temp_option != null) {
                    optionModel.setOption(temp_option.getOption());
                    optionModel.setOptionImage(temp_option.getOptionImage());
                }
                temp.add(optionModel);
            }
            englishQuestion.setTestOptionModelArrayList(temp);
        }
    }

    @Override
    public void showQuestion(TestQuestionModel question, ArrayList combinedQuestions, int position) {
        Optional<TestQuestionSolutionModel> optional = (prefs.getBoolean("CHANGE_SOLUTION_LANGUAGE", false) ? secondarySolutions : solutions).stream().filter(item -> item.getId().equals(question.getQuestionId())).findFirst();
        TestQuestionSolutionModel solution = optional.orElse(null);
        FragmentNavigator.replaceFragment(requireActivity(), R.id.test_series_contanier_layout, new TestQuestionFragment(question, solution, combinedQuestions, position, prefs.getBoolean("CHANGE_SOLUTION_LANGUAGE", false) ? secondarySolutions : solutions), "FullSolutionFragment");
    }
}
