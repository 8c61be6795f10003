/*
 * Builds a test-review screen from a paper model and two solution lists, one original and one
 * translated. onViewCreated merges each question with its solution and grades the user's selected
 * options. It adds counts, marks and time per section and overall into an OverviewEntity, and
 * sorts questions into per-section correct, wrong and unattempted maps, with translated copies
 * alongside. filterAttempts flattens those maps into lists for SolutionFragment pages, and
 * filterMode decides which single page the ViewPager shows. showQuestion opens one question with
 * its solution, picking the original or translated list from a stored preference.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.TestQuestionView;
import app.prinovex.ConfigAccessor;
import app.prinovex.TestUiResolver;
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
import com.appx.core.model.TestUiTypes;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.AttemptPredicate;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Review screen host; as a TestQuestionView it receives showQuestion calls and opens the chosen
 * question over the list.
 */
public class TestReviewFragment extends BaseFragment implements TestQuestionView {
    public TestPaperModel paperModel;
    /**
     * Copy of the constructor's solution list; questions find their solution here by matching
     * question id to solution id.
     */
    public ArrayList<TestQuestionSolutionModel> solutionList;
    /**
     * When this list is empty, grading skips every translated map, so translated pages get empty
     * lists.
     */
    public ArrayList<TestQuestionSolutionModel> translatedSolutionList;
    public BaseFragment correctFragment;
    public BaseFragment wrongFragment;
    public BaseFragment unattemptedFragment;
    /**
     * Read only when paperModel is null, to build one AttemptListFragment per attempt type.
     */
    public final LinkedHashMap<AttemptType, List<TestQuestionModel>> attemptFragments = new LinkedHashMap<>();
    /**
     * Overall totals built up across all sections during onViewCreated; its score is the sum of
     * the rounded section scores.
     */
    public final OverviewEntity overview = new OverviewEntity();
    public ImageView backButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TextView titleText;
    public ProgressBar progressBar;

    public LinearLayout contentLayout;
    public FrameLayout noDataLayout;

    /**
     * Keyed by section title in paper order; LinkedHashMap keeps that order so filterAttempts
     * flattens sections in the order they were graded. Sections that share a title share one key,
     * and the later put replaces the earlier list.
     */
    public final LinkedHashMap<String,List<TestQuestionModel>> correctBySection = new LinkedHashMap<>();
    public final LinkedHashMap<String,List<TestQuestionModel>> wrongBySection = new LinkedHashMap<>();
    public final LinkedHashMap<String,List<TestQuestionModel>> unattemptedBySection = new LinkedHashMap<>();

    /**
     * Filled only when translatedSolutionList is non-empty; an entry can be null when a section
     * has fewer translated questions than original ones.
     */
    public final LinkedHashMap<String,List<TestQuestionModel>> correctTranslatedBySection = new LinkedHashMap<>();
    public final LinkedHashMap<String,List<TestQuestionModel>> wrongTranslatedBySection = new LinkedHashMap<>();
    public final LinkedHashMap<String,List<TestQuestionModel>> unattemptedTranslatedBySection = new LinkedHashMap<>();

    /**
     * Every graded question in each section, tagged with its AttemptType, in question order; this
     * is the source for all SolutionFragment pages.
     */
    public final LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedBySection = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedTranslatedBySection = new LinkedHashMap<>();

    /**
     * Question count per section title, taken from the untranslated question list.
     */
    public final LinkedHashMap<String,Integer> sectionQuestionCounts = new LinkedHashMap<>();

    /**
     * Read once, when the fragment object is created.
     */
    public final boolean trackingEnabled = ConfigAccessor.isTopScorersEnabled();
    public TestViewModel testViewModel;
    /**
     * 0 shows the combined page, 1 correct, 2 wrong, 3 unattempted; any other value shows the
     * correct page. It is reset to 0 when the chosen category has no questions.
     */
    public int filterMode = 0;

    public TestUiResolver testTypeTracker;
    /**
     * Both totals are summed per section during grading.
     */
    public int totalQuestions = 0;
    public int totalTranslatedQuestions = 0;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    /**
     * With this constructor paperModel stays null, so onViewCreated skips grading and builds
     * AttemptListFragment pages instead.
     */
    public TestReviewFragment(){
        ConfigAccessor.getConfiguration();
    }

    /**
     * Both lists must be non-null, since the ArrayList copy constructor throws on null, and
     * selectedIndex is unboxed, so null throws too. Only the list containers are copied; the
     * solution objects are shared with the caller.
     */
    public TestReviewFragment(Integer selectedIndex, TestPaperModel testPaperModel, List<TestQuestionSolutionModel> solutionModels, List<TestQuestionSolutionModel> translatedSolutionModels){
        ConfigAccessor.getConfiguration();
        this.paperModel = testPaperModel;
        this.filterMode = selectedIndex;
        this.solutionList = new ArrayList<>(solutionModels);
        this.translatedSolutionList = new ArrayList<>(translatedSolutionModels);
    }

    /**
     * Walks the map in insertion order and wraps each entry as a NewTestQuestionCombinedModel with
     * its section title, question and type; null section lists are skipped. Example: {A:[q1
     * correct, q2 wrong], B:[q3 correct]} gives [A/q1, A/q2, B/q3] before filtering.
     */
    public static List<NewTestQuestionCombinedModel> filterAttempts(LinkedHashMap<String,List<TestQuestionCombinedModel>> attemptResults, AttemptType attemptType){
        List<NewTestQuestionCombinedModel> combinedModels = new ArrayList<>();

        for(String sectionTitle : attemptResults.keySet()){
            if(attemptResults.get(sectionTitle) != null) {
                for (TestQuestionCombinedModel combinedModel : Objects.requireNonNull(attemptResults.get(sectionTitle))) {
                    combinedModels.add(new NewTestQuestionCombinedModel(sectionTitle,combinedModel.getQuestionModel(),combinedModel.getType()));
                }
            }
        }
        // For correct, unattempted and wrong, the flat list is narrowed by an AttemptPredicate
        // made for that type.
        if(attemptType == AttemptType.correct){
            return combinedModels.stream().filter(new AttemptPredicate(4)).collect(Collectors.toList());
        }
        if(attemptType == AttemptType.unattempted){
            return combinedModels.stream().filter(new AttemptPredicate(5)).collect(Collectors.toList());
        }
        if(attemptType == AttemptType.wrong){
            return combinedModels.stream().filter(new AttemptPredicate(6)).collect(Collectors.toList());
        }
        // Any other type, such as combined, gets the whole flattened list.
        return combinedModels;
    }

    // Returns null when both the option text and the option image are empty.
    public static TestOptionModel createOption(int optionNumber, String option, String optionImage, String optionText, String optionFont){
        // Also returns null when either the text or the image is null. Example: option "" with
        // image "a.png" gives an option; option "" with image "" gives null.
        return option != null && optionImage != null && (!option.equals("") || !optionImage.equals(""))
                ? new TestOptionModel(optionNumber, option, optionImage, false, optionText, optionFont) : null;
    }

    // Copies the matching solution's question data and option texts onto the question.
    public static void mergeSolution(TestQuestionModel questionModel, ArrayList<TestQuestionSolutionModel> solutionModels){
        // Linear search that takes the first solution whose id equals the question id; with no
        // match the question is left unchanged.
        TestQuestionSolutionModel solutionModel = null;
        for(TestQuestionSolutionModel temps : solutionModels){
            if(temps.getId().equals(questionModel.getQuestionId())){
                solutionModel = temps;
                break;
            }
        }
        if(solutionModel != null){
            // The solution's stored values replace the question's, including answer and marks,
            // which grading reads next.
            questionModel.setQuestion(solutionModel.getQuestion());
            questionModel.setAnswer(solutionModel.getAnswer());
            questionModel.setQuestionType(solutionModel.getQuestionType());
            questionModel.setImageLink1(solutionModel.getImageLink1());
            questionModel.setImageLink2(solutionModel.getImageLink2());
            questionModel.setImageLink3(solutionModel.getImageLink3());
            questionModel.setDifficultyLevel(solutionModel.getDifficultyLevel());
            questionModel.setTopic(solutionModel.getTopic());
            questionModel.setExam(solutionModel.getExam());
            questionModel.setSubject(solutionModel.getSubject());
            questionModel.setConcept(solutionModel.getConcept());
            questionModel.setReportCount(solutionModel.getReportCount());
            questionModel.setPositiveMarks(solutionModel.getPositiveMarks());
            questionModel.setNegativeMarks(solutionModel.getNegativeMarks());
            questionModel.setQuestionHeading(solutionModel.getQuestionHeading());
            questionModel.setDirective(solutionModel.getDirective());
            // Solution options 1 to 10 are built, with empty slots skipped, so options are matched
            // below by optionNumber rather than list position.
            ArrayList<TestOptionModel> solutionOptions = new ArrayList<>();
            TestOptionModel option1 = createOption(1, solutionModel.getOption1(), solutionModel.getOptionImage1(), solutionModel.getOption1Text(), solutionModel.getOption1Font());
            if(option1 != null)
                solutionOptions.add(option1);
            TestOptionModel option2 = createOption(2, solutionModel.getOption2(), solutionModel.getOptionImage2(), solutionModel.getOption2Text(), solutionModel.getOption2Font());
            if(option2 != null)
                solutionOptions.add(option2);
            TestOptionModel option3 = createOption(3, solutionModel.getOption3(), solutionModel.getOptionImage3(), solutionModel.getOption3Text(), solutionModel.getOption3Font());
            if(option3 != null)
                solutionOptions.add(option3);
            TestOptionModel option4 = createOption(4, solutionModel.getOption4(), solutionModel.getOptionImage4(), solutionModel.getOption4Text(), solutionModel.getOption4Font());
            if(option4 != null)
                solutionOptions.add(option4);
            TestOptionModel option5 = createOption(5, solutionModel.getOption5(), solutionModel.getOptionImage5(), solutionModel.getOption5Text(), solutionModel.getOption5Font());
            if(option5 != null)
                solutionOptions.add(option5);
            TestOptionModel option6 = createOption(6, solutionModel.getOption6(), solutionModel.getOptionImage6(), solutionModel.getOption6Text(), solutionModel.getOption6Font());
            if(option6 != null)
                solutionOptions.add(option6);
            TestOptionModel option7 = createOption(7, solutionModel.getOption7(), solutionModel.getOptionImage7(), solutionModel.getOption7Text(), solutionModel.getOption7Font());
            if(option7 != null)
                solutionOptions.add(option7);
            TestOptionModel option8 = createOption(8, solutionModel.getOption8(), solutionModel.getOptionImage8(), solutionModel.getOption8Text(), solutionModel.getOption8Font());
            if(option8 != null)
                solutionOptions.add(option8);
            TestOptionModel option9 = createOption(9, solutionModel.getOption9(), solutionModel.getOptionImage9(), solutionModel.getOption9Text(), solutionModel.getOption9Font());
            if(option9 != null)
                solutionOptions.add(option9);
            TestOptionModel option10 = createOption(10, solutionModel.getOption10(), solutionModel.getOptionImage10(), solutionModel.getOption10Text(), solutionModel.getOption10Font());
            if(option10 != null)
                solutionOptions.add(option10);
            // Only options the question already has are kept, in the question's order; a matched
            // option gets the solution's text and image, while its other fields, such as
            // selection, stay. Example: question options 1 to 4 and solution options 1 to 5 give
            // four options, and option 5 is dropped.
            ArrayList<TestOptionModel> mergedOptions = new ArrayList<>();
            for(TestOptionModel optionModel : questionModel.getTestOptionModelArrayList()){
                TestOptionModel solutionOption = null;
                for(TestOptionModel temps : solutionOptions){
                    if(temps.getOptionNumber() == optionModel.getOptionNumber()){
                        solutionOption = temps;
                        break;
                    }
                }
                if(solutionOption != null){
                    optionModel.setOption(solutionOption.getOption());
                    optionModel.setOptionImage(solutionOption.getOptionImage());
                }
                mergedOptions.add(optionModel);
            }
            questionModel.setTestOptionModelArrayList(mergedOptions);
        }
    }

    @Nullable
    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Preferences are set up here, so showQuestion works only after the view has been created.
        View v = inflater.inflate(R.layout.fragment_test_review, container, false);
        this.preferences = AppUtils.getSharedPreferences(getActivity());
        preferencesEditor = preferences.edit();
        return v;
    }

    @Override
    public final void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.backButton = view.findViewById(R.id.back_btn);
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // ViewModelProvider(this) scopes the view models to this fragment, not to the activity.
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);

        titleText = view.findViewById(R.id.activity_title);
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tab_layout);
        noDataLayout = view.findViewById(R.id.no_data_layout);
        contentLayout = view.findViewById(R.id.content_layout);
        // Tabs mirror the pager's page titles; they stay hidden because only one page is ever
        // added.
        tabLayout.setupWithViewPager(viewPager);
        progressBar = view.findViewById(R.id.progress_loader);
        titleText.setText("" + getActivity().getResources().getString(R.string.test_review));
        testViewModel.getSelectedTestTitle();
        testTypeTracker = new TestUiResolver();
        testTypeTracker.applyUiType(testViewModel.getSelectedTestTitle());

        // Starting state before the pages are built; later branches decide the final visibility.
        noDataLayout.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);


        // Stays null when paperModel is null, so filter mode 0 then adds no page.
        BaseFragment combinedFragment = null;
        if(paperModel != null) {
            // Totals start at zero before the loops add to them.
            totalQuestions = 0;
            totalTranslatedQuestions = 0;
            overview.totalTimeConsumed = 0;
            overview.correctAnswerTimeConsumed = 0;
            overview.wrongAnswerTimeConsumed = 0;
            overview.unAttemptedAnswerTimeConsumed = 0;
            // Keeps the integer part of the marks string by cutting at the first '.'. Example:
            // "100.50" becomes 100 and "80" stays 80; an empty or non-numeric string throws
            // NumberFormatException.
            overview.total = Integer.parseInt(paperModel.getMarks().contains(".")? paperModel.getMarks().substring(0, paperModel.getMarks().indexOf('.')) : paperModel.getMarks());

           // Each section gets fresh lists in every map before its questions are graded, so the
           // get calls below find a list for this title.
           if(!AppUtils.isListEmpty(paperModel.getTestSectionModelArrayList())) {
              for (TestSectionModel sectionModel : paperModel.getTestSectionModelArrayList()) {
                  correctBySection.put(sectionModel.getSectionTitle(),new ArrayList<>());
                  wrongBySection.put(sectionModel.getSectionTitle(),new ArrayList<>());
                  unattemptedBySection.put(sectionModel.getSectionTitle(),new ArrayList<>());

                  combinedBySection.put(sectionModel.getSectionTitle(),new ArrayList<>());

                  correctTranslatedBySection.put(sectionModel.getSectionTitle(),new ArrayList<>());
                  wrongTranslatedBySection.put(sectionModel.getSectionTitle(),new ArrayList<>());
                  unattemptedTranslatedBySection.put(sectionModel.getSectionTitle(),new ArrayList<>());

                  combinedTranslatedBySection.put(sectionModel.getSectionTitle(),new ArrayList<>());

                  sectionQuestionCounts.put(sectionModel.getSectionTitle(),sectionModel.getTestQuestionModelArrayList().size());

                  SectionOverviewEntity sectionOverviewEntity = new SectionOverviewEntity();
                  sectionOverviewEntity.sectionName = sectionModel.getSectionTitle();
                  sectionOverviewEntity.sectionId = sectionModel.getSectionId();
                  sectionOverviewEntity.cutOffScore = sectionModel.getCutoffScore();
                  totalQuestions += sectionModel.getTestQuestionModelArrayList().size();
                  totalTranslatedQuestions += sectionModel.getTranslationQuestionModelArrayList().size();
                  // Marks for this section; it is rounded after each question and copied into the
                  // section score as a string.
                  double sectionTotal = 0;
                  for(int i = 0;i < sectionModel.getTestQuestionModelArrayList().size();i++){
                      TestQuestionModel questionModel = sectionModel.getTestQuestionModelArrayList().get(i);
                      // Merging first matters: the answer key, marks and option texts used below
                      // come from the solution.
                      mergeSolution(questionModel, solutionList);
                      TestQuestionModel translatedQuestionModel;
                      // The translated question is taken at the same index i only when translated
                      // questions exist, there are more than i of them, and translated solutions
                      // exist; otherwise it is null.
                      if(!sectionModel.getTranslationQuestionModelArrayList().isEmpty() && translatedSolutionList.size() > 0
                              && sectionModel.getTranslationQuestionModelArrayList().size() > i){
                          translatedQuestionModel = sectionModel.getTranslationQuestionModelArrayList().get(i);
                          mergeSolution(translatedQuestionModel, translatedSolutionList);
                      } else {
                          translatedQuestionModel = null;
                      }
                      // The key lists 1-based option positions separated by commas, for example
                      // "1,3"; each token must parse as a plain integer below.
                      String[] correctAnswer = questionModel.getAnswer().split(",");
                      // The section's maximum adds the positive marks truncated to an int, so
                      // "2.5" adds 2.
                      sectionOverviewEntity.total += (int) Double.parseDouble(questionModel.getPositiveMarks());
                      ArrayList<Integer> chosenAns = new ArrayList<>();
                      // Typed-answer case: exactly one option, a non-empty typed value in
                      // optionVal, and a trimmed value that differs from the option text. When
                      // they are equal this block is skipped and normal selection grading applies.
                      if(questionModel.getTestOptionModelArrayList().size() == 1 && !AppUtils.isNullOrEmpty(questionModel.getTestOptionModelArrayList().get(0).getOptionVal()) &&
                              !questionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(questionModel.getTestOptionModelArrayList().get(0).getOption())){
                          boolean optionMath = false;
                          // "[[a/b]]" lists accepted answers separated by '/'; the typed value
                          // must equal one of them exactly, without trimming. Example:
                          // "[[12/12.0]]" with "12.0" matches, and the text becomes "Any of the
                          // following :\n\n12/12.0".
                          if(questionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && questionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")){
                              String str = questionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, questionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2);
                              String[] strs = str.split("/");
                              for (int j1 = 0; j1 < strs.length; j1++) {
                                  String string = strs[j1];
                                  if (questionModel.getTestOptionModelArrayList().get(0).getOptionVal().equals(string)) {
                                      optionMath = true; // correct
                                  }
                              }
                              questionModel.getTestOptionModelArrayList().get(0).setOption((strs.length > 1 ? "Any of the following :\n\n" : "" ) + questionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, questionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                          }

                          // "((lo,hi))" is an inclusive numeric range; the typed value must match
                          // the number pattern and lie between lo and hi, which are parsed with
                          // Double.parseDouble, so both must be present and numeric. Example:
                          // "((2.5,3.5))" with "3" matches and the text becomes "3".
                          if(questionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("((") && questionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("))")){
                              String str = questionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, questionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2);
                              String[] strs = str.split(",");
                              String pattern = "-?\\d+(\\.\\d+)?";
                              if((questionModel.getTestOptionModelArrayList().get(0).getOptionVal() != null ? questionModel.getTestOptionModelArrayList().get(0).getOptionVal().matches(pattern) : false) && Double.parseDouble(questionModel.getTestOptionModelArrayList().get(0).getOptionVal()) >= Double.parseDouble(strs[0]) && Double.parseDouble(questionModel.getTestOptionModelArrayList().get(0).getOptionVal()) <= Double.parseDouble(strs[1])){
                                    optionMath = true;
                              }
                              questionModel.getTestOptionModelArrayList().get(0).setOption(optionMath ?  questionModel.getTestOptionModelArrayList().get(0).getOptionVal() :  "Answer should lie between :\n\n" + questionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, questionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                          }

                          // With no match, option 0 is deselected and a second option, numbered 2,
                          // is appended with the typed value wrapped in a paragraph tag, so the
                          // user's answer shows next to the expected one.
                          if(!optionMath) {
                              TestOptionModel testOptionModel = new TestOptionModel(2,
                                      "<p>" + questionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>", "", true, questionModel.getTestOptionModelArrayList().get(0).getTextviewoption().trim(),
                                      questionModel.getTestOptionModelArrayList().get(0).getFontfamily().trim());
                              questionModel.getTestOptionModelArrayList().get(0).setSelected(false);
                              questionModel.getTestOptionModelArrayList().add(testOptionModel);
                          }
                      }
                      int status = 0;
                      int hasStatus = 0;
                      for(int j = 0;j < questionModel.getTestOptionModelArrayList().size();j++){
                          TestOptionModel optionModel = questionModel.getTestOptionModelArrayList().get(j);
                          if(optionModel.isSelected()){
                             if(TestUiTypes.GPSC == testTypeTracker.uiType || TestUiTypes.RSSMSB == testTypeTracker.uiType){
                                   if(optionModel.getOption().equalsIgnoreCase(mActivity.getResources().getString(R.string.i_dont_know))){
                                      optionModel.setSelected(true);
                                      chosenAns.add(j + 1);
                                      hasStatus = 1;
                                      status = 0;
                                  } else {
                                      chosenAns.add(j + 1);
                                      status = 1;
                                  }
                              } else {
                                 chosenAns.add(j + 1);
                                 status = 1;
                              }
                          }
                      }
                      // An exact match needs the same count and every key number chosen. Example:
                      // key "1,3" with [1,3] matches, [1] fails on size, and [1,2] fails because 3
                      // is missing.
                      boolean matchedChosenAns = true;
                      if(chosenAns.size() != correctAnswer.length){
                          matchedChosenAns = false;
                      } else {
                          for(String answer : correctAnswer){
                              if(!chosenAns.contains(Integer.parseInt(answer))){
                                  matchedChosenAns = false;
                              }
                          }
                      }
                      int correctAns = 0;
                      // With partial marking "1" and at least one pick, the answer counts as
                      // matched when every pick is in the key, and correctAns counts the hits.
                      // Example: key "1,2,3" with [1,3] matches with 2 hits; [1,4] fails. Picks
                      // are compared as strings, so "01" in the key never matches.
                      if("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking()) && chosenAns.size() > 0){
                          matchedChosenAns = true;
                          for(Integer chosen : chosenAns){
                              if(Arrays.stream(correctAnswer).noneMatch(String.valueOf(chosen)::equals)){
                                  matchedChosenAns = false;
                              }else
                                  correctAns++;
                          }
                      }
                      // A failed match with a counted selection is wrong and loses the negative
                      // marks; without one it is unattempted.
                      if(!matchedChosenAns) {
                          if(status == 1) {
                              sectionTotal -= Double.parseDouble(questionModel.getNegativeMarks());
                              overview.incorrect++;
                              sectionOverviewEntity.incorrect++;
                              overview.wrongAnswerTimeConsumed = questionModel.getTimeConsumed() + overview.wrongAnswerTimeConsumed;
                              sectionOverviewEntity.wrongAnswerTimeConsumed = questionModel.getTimeConsumed() + sectionOverviewEntity.wrongAnswerTimeConsumed;
                              wrongBySection.get(sectionModel.getSectionTitle()).add(questionModel);
                              combinedBySection.get(sectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(questionModel,AttemptType.wrong));
                              // Translated lists are filled in step with the originals only when
                              // translated solutions exist, so positions line up between the two.
                              if (translatedSolutionList.size() > 0) {
                                  wrongTranslatedBySection.get(sectionModel.getSectionTitle()).add(translatedQuestionModel);
                                  combinedTranslatedBySection.get(sectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(translatedQuestionModel,AttemptType.wrong));
                              }
                          } else {
                              overview.unattempted++;
                              sectionOverviewEntity.unattempted++;
                              overview.unAttemptedAnswerTimeConsumed = questionModel.getTimeConsumed() + overview.unAttemptedAnswerTimeConsumed;
                              sectionOverviewEntity.unAttemptedAnswerTimeConsumed = questionModel.getTimeConsumed() + sectionOverviewEntity.unAttemptedAnswerTimeConsumed;
                              unattemptedBySection.get(sectionModel.getSectionTitle()).add(questionModel);
                              combinedBySection.get(sectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(questionModel,AttemptType.unattempted));

                              if (translatedSolutionList.size() > 0) {
                                  unattemptedTranslatedBySection.get(sectionModel.getSectionTitle()).add(translatedQuestionModel);
                                  combinedTranslatedBySection.get(sectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(translatedQuestionModel,AttemptType.unattempted));
                              }

                              if(TestUiTypes.GPSC == testTypeTracker.uiType && hasStatus  == 1){
                                  sectionTotal -= Double.parseDouble(questionModel.getNegativeMarks());
                              }
                          }
                      } else {
                          // Partial credit is the share of key options hit times the positive
                          // marks. Example: key "1,2,3", picks [1,3], positive "3" gives 2/3 × 3 =
                          // 2.0.
                          if("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking())){
                              float percent = ((float)correctAns / correctAnswer.length);
                              sectionTotal += percent * Double.parseDouble(questionModel.getPositiveMarks());
                          } else
                             sectionTotal += Double.parseDouble(questionModel.getPositiveMarks());
                          overview.correctAnswerTimeConsumed = questionModel.getTimeConsumed() + overview.correctAnswerTimeConsumed;
                          overview.correct++;
                          sectionOverviewEntity.correctAnswerTimeConsumed = questionModel.getTimeConsumed() + sectionOverviewEntity.correctAnswerTimeConsumed;
                          sectionOverviewEntity.correct += 1.0F;
                          correctBySection.get(sectionModel.getSectionTitle()).add(questionModel);
                          combinedBySection.get(sectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(questionModel,AttemptType.correct));

                          if (translatedSolutionList.size() > 0) {
                              correctTranslatedBySection.get(sectionModel.getSectionTitle()).add(translatedQuestionModel);
                              combinedTranslatedBySection.get(sectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(translatedQuestionModel,AttemptType.correct));
                          }
                      }
                      // Rounding after every question keeps the running total from drifting; total
                      // time counts every question, whatever its outcome.
                      sectionTotal = AppUtils.roundOff(sectionTotal);
                      overview.totalTimeConsumed = questionModel.getTimeConsumed() + overview.totalTimeConsumed;
                      sectionOverviewEntity.totalTimeConsumed = questionModel.getTimeConsumed() + sectionOverviewEntity.totalTimeConsumed;

                      // Rewritten on each question, so after the loop it holds the section's final
                      // score; a section with no questions keeps the entity's initial score.
                      sectionOverviewEntity.score = String.valueOf(sectionTotal);
                  }
                  // Sections with a null or empty score add nothing, and the overall score is
                  // rounded after each section.
                  if(!AppUtils.isNullOrEmpty(sectionOverviewEntity.score))
                      overview.score = Double.parseDouble(sectionOverviewEntity.score) + overview.score;
                  overview.score = AppUtils.roundOff(overview.score);
                  overview.sectionOverviewEntityArrayList.add(sectionOverviewEntity);
              }
           }

            if(totalQuestions == totalTranslatedQuestions && totalQuestions > 0){
                this.noDataLayout.setVisibility(View.GONE);
            } else {
                this.noDataLayout.setVisibility(View.GONE);
            }

            // Each page gets its filtered original and translated lists plus both solution lists,
            // so it can switch language itself.
            correctFragment = new SolutionFragment().newInstance(filterAttempts(combinedBySection,AttemptType.correct),
                    filterAttempts(combinedTranslatedBySection,AttemptType.correct),solutionList,translatedSolutionList);
            wrongFragment = new SolutionFragment().newInstance(filterAttempts(combinedBySection,AttemptType.wrong),
                    filterAttempts(combinedTranslatedBySection,AttemptType.wrong),solutionList,translatedSolutionList);
            unattemptedFragment = new SolutionFragment().newInstance(filterAttempts(combinedBySection,AttemptType.unattempted),
                    filterAttempts(combinedTranslatedBySection,AttemptType.unattempted),solutionList,translatedSolutionList);
            combinedFragment = new SolutionFragment().newInstance(filterAttempts(combinedBySection,AttemptType.combined),
                    filterAttempts(combinedTranslatedBySection,AttemptType.combined),solutionList,translatedSolutionList);
            if(this.trackingEnabled)
                new OverviewReportFragment(paperModel.getId(), overview);

        }else {
            // No paper to grade: pages are built from the attemptFragments map instead.
            correctFragment = new AttemptListFragment(AttemptType.correct,attemptFragments.get(AttemptType.correct));
            wrongFragment = new AttemptListFragment(AttemptType.wrong,attemptFragments.get(AttemptType.wrong));
            unattemptedFragment = new AttemptListFragment(AttemptType.unattempted,attemptFragments.get(AttemptType.unattempted));
        }

        // Falls back to the combined view when the chosen category has no questions, checked
        // against the untranslated map only. With no paperModel these maps are empty, so modes 1
        // to 3 also fall back to 0.
        switch(filterMode) {
            case 1:
                if(filterAttempts(combinedBySection,AttemptType.correct).size() == 0)
                    filterMode = 0;
                break;
            case 2:
                if(filterAttempts(combinedBySection,AttemptType.wrong).size() == 0)
                    filterMode = 0;
                break;
            case 3:
                if(filterAttempts(combinedBySection,AttemptType.unattempted).size() == 0)
                    filterMode = 0;
                break;
        }
        // Child fragment manager, so the pages belong to this fragment's lifecycle; only one page
        // is added, which is why the tabs stay hidden.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tabLayout.setVisibility(View.GONE);
        switch (filterMode) {
            case 0:
                this.noDataLayout.setVisibility(View.GONE);
                this.contentLayout.setVisibility(View.VISIBLE);
                if (combinedFragment != null)
                    adapter.addFragment(combinedFragment, getActivity().getResources().getString(R.string.test_review));
                break;
            case 1:
                adapter.addFragment(correctFragment, getActivity().getResources().getString(R.string.correct));
                break;
            case 2:
                adapter.addFragment(wrongFragment, getActivity().getResources().getString(R.string.wrong));
                break;
            case 3:
                adapter.addFragment(unattemptedFragment, getActivity().getResources().getString(R.string.un_attempted));
                break;
            // Values outside 0 to 3 show the correct list.
            default:
                adapter.addFragment(correctFragment, getActivity().getResources().getString(R.string.correct));

        }

        viewPager.setAdapter(adapter);

        // Loading ends once the pager has its adapter.
        progressBar.setVisibility(View.GONE);

        backButton.setOnClickListener(new OnClickAdapter(this, 14));
    }

    /**
     * Picks the solution list from the CHANGE_SOLUTION_LANGUAGE preference (false means original),
     * finds the first solution whose id matches the question, which may be null, and opens a
     * TestQuestionFragment in solution_container with the question, its list, its position and the
     * same solution list.
     */
    @Override
    public final void showQuestion(TestQuestionModel testQuestionModel, ArrayList testQuestionModelArrayList, int pos) {
        TestQuestionSolutionModel testQuestionSolutionModel = null;
        ArrayList<TestQuestionSolutionModel> solutionModels = this.preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE",false) ? translatedSolutionList : solutionList;
        for(TestQuestionSolutionModel temps : solutionModels){
            if(temps.getId().equals(testQuestionModel.getQuestionId())){
                testQuestionSolutionModel = temps;
                break;
            }
        }
        TestQuestionFragment fragment = new TestQuestionFragment(testQuestionModel,testQuestionSolutionModel,testQuestionModelArrayList,pos,this.preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE",false) ? translatedSolutionList : solutionList);
        FragmentNavigator.showFragment(getContext(), R.id.solution_container, fragment, "FullSolutionFragment");
    }

}
