/*
 * Shows one test question with its options, its marked answers and its solution, with buttons to
 * step to other questions. A caller supplies the question, solution, question list and position.
 * onCreateView looks up every child view and builds binding, onViewCreated sets listeners, MathJax
 * and web view settings, and then showQuestion fills the views. The question body goes to a
 * MathView, a styled TextView, a label or a web view depending on its markup and the custom-font
 * flag, while the solution goes to a MathView or a web view. Question, solution and position
 * survive re-creation as Gson JSON in the saved state.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentQuestionBinding;
import app.binding.SimpleTextBinding;
import app.prinovex.ConfigAccessor;
import app.prinovex.FontHelper;
import html.HtmlRenderer;
import logging.AppLogger;
import text.StringSearch;

import com.appx.core.R;
import com.appx.core.activity.LongClickListener;
import com.appx.core.adapter.StudyMaterialAdapter;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestViewModel;
import com.bumptech.glide.b_2;
import com.bumptech.glide.d_2;
import com.google.gson.Gson;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

import static com.appx.core.utils.AppUtils.isEmpty;

public class TestQuestionFragment extends BaseFragment
{
    /**
     * Only the size of this list is read here, to decide whether the next button shows.
     */
    public List<TestQuestionModel> questionList = new ArrayList<>();
    public TestQuestionModel question;
    public TestQuestionSolutionModel solution;
    public ArrayList<TestQuestionSolutionModel> relatedList = new ArrayList<>();
    /**
     * Index of question within questionList; it is restored from saved state on re-creation.
     */
    public int position = 0;
    public FragmentQuestionBinding binding;
    public StudyMaterialAdapter optionsAdapter;
    public FontHelper fontHelper;
    public String pendingText = "";
    /**
     * These four config flags are read once when the fragment object is constructed, so a config
     * change affects only fragments created after it.
     */
    public final boolean WEBVIEWWIDEVIEWPORTCONFIG = ConfigAccessor.isWebviewWideViewport();
    /**
     * Without an app config the report button is shown; with one, it shows only when
     * SHOW_REPORT_IN_FULL_SOLUTION equals "1".
     */
    public final boolean isSHOWREPORTINFULLSOLUTION = ConfigAccessor.hasAppConfig() ? "1".equals(ConfigAccessor.getAppConfig().getTest().getSHOW_REPORT_IN_FULL_SOLUTION()) : true;
    public final boolean isQUESTIONSFONTSCONFIG = ConfigAccessor.isCustomFontInTestSeries();
    public final boolean isZOOMINWEBVIEWSCONFIG = ConfigAccessor.isZoomSupportInWebview();

    public TestViewModel viewModel;

    public TestQuestionFragment() {
    }

    /**
     * Builds a fragment for one question. A null solution is replaced by an empty model, so
     * showQuestion can call solution's getters without checking solution itself for null.
     */
    public TestQuestionFragment(TestQuestionModel question, TestQuestionSolutionModel solution, ArrayList<TestQuestionModel> questionList, int position, ArrayList<TestQuestionSolutionModel> relatedList) {
        this.question = question;
        if (solution == null) {
            this.solution = new TestQuestionSolutionModel();
        } else {
            this.solution = solution;
        }
        this.questionList = questionList;
        this.position = position;
        this.relatedList = relatedList;
    }

    /** Re-created by the system (rotation, process restore): the question shown, its solution and position come back from the saved state; the long lists do not. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State is restored only when a question key was saved; the solution key is read alongside
        // it because onSaveInstanceState writes both together.
        if (savedInstanceState != null && savedInstanceState.getString("question") != null) {
            // Gson builds new model objects from the JSON, so after a restore question and
            // solution are copies rather than the instances the caller passed.
            question = new Gson().fromJson(savedInstanceState.getString("question"), TestQuestionModel.class);
            solution = new Gson().fromJson(savedInstanceState.getString("solution"), TestQuestionSolutionModel.class);
            position = savedInstanceState.getInt("position");
        }
    }

    /**
     * Writes nothing when question is null, which is what lets onCreate rely on the question key
     * alone.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (question != null) {
            outState.putString("question", new Gson().toJson(question));
            outState.putString("solution", new Gson().toJson(solution));
            outState.putInt("position", position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, and then each required child is looked up by
        // id. id is updated before each lookup, so if a result is null the exception below names
        // the view that was missing.
        View root = inflater.inflate(R.layout.fragment_question, null, false);
        int id = R.id.adView;
        FrameLayout frameLayout = (FrameLayout) d_2.j(R.id.adView, root);
        if (frameLayout != null) {
            id = R.id.adView_text;
            TextView textView = (TextView) d_2.j(R.id.adView_text, root);
            if (textView != null) {
                id = R.id.questionNumber;
                TextView textView2 = (TextView) d_2.j(R.id.questionNumber, root);
                if (textView2 != null) {
                    id = R.id.solutionHeading;
                    TextView textView3 = (TextView) d_2.j(R.id.solutionHeading, root);
                    if (textView3 != null) {
                        id = R.id.questionImage1;
                        ImageView imageView = (ImageView) d_2.j(R.id.questionImage1, root);
                        if (imageView != null) {
                            id = R.id.questionImage2;
                            ImageView imageView2 = (ImageView) d_2.j(R.id.questionImage2, root);
                            if (imageView2 != null) {
                                id = R.id.questionImage3;
                                ImageView imageView3 = (ImageView) d_2.j(R.id.questionImage3, root);
                                if (imageView3 != null) {
                                    id = R.id.prevButton;
                                    TextView textView4 = (TextView) d_2.j(R.id.prevButton, root);
                                    if (textView4 != null) {
                                        id = R.id.questionWebView;
                                        AdvancedWebView webView = (AdvancedWebView) d_2.j(R.id.questionWebView, root);
                                        if (webView != null) {
                                            id = R.id.solutionMath;
                                            MathView mathView = (MathView) d_2.j(R.id.solutionMath, root);
                                            if (mathView != null) {
                                                id = R.id.scrollView;
                                                NestedScrollView nestedScrollView = (NestedScrollView) d_2.j(R.id.scrollView, root);
                                                if (nestedScrollView != null) {
                                                    id = R.id.nextButton;
                                                    TextView textView5 = (TextView) d_2.j(R.id.nextButton, root);
                                                    if (textView5 != null) {
                                                        id = R.id.solutionImage1;
                                                        ImageView imageView4 = (ImageView) d_2.j(R.id.solutionImage1, root);
                                                        if (imageView4 != null) {
                                                            id = R.id.solutionImage2;
                                                            ImageView imageView5 = (ImageView) d_2.j(R.id.solutionImage2, root);
                                                            if (imageView5 != null) {
                                                                id = R.id.solutionWebView;
                                                                AdvancedWebView webView2 = (AdvancedWebView) d_2.j(R.id.solutionWebView, root);
                                                                if (webView2 != null) {
                                                                    id = R.id.questionMath;
                                                                    MathView mathView2 = (MathView) d_2.j(R.id.questionMath, root);
                                                                    if (mathView2 != null) {
                                                                        id = R.id.optionsRecycler;
                                                                        RecyclerView recyclerView = (RecyclerView) d_2.j(R.id.optionsRecycler, root);
                                                                        if (recyclerView != null) {
                                                                            id = R.id.reportButton;
                                                                            ImageView imageView6 = (ImageView) d_2.j(R.id.reportButton, root);
                                                                            if (imageView6 != null) {
                                                                                id = R.id.textBinding;
                                                                                View childAt = d_2.j(R.id.textBinding, root);
                                                                                if (childAt != null) {
                                                                                    SimpleTextBinding bind = SimpleTextBinding.bind(childAt);
                                                                                    id = R.id.videoButton;
                                                                                    TextView textView6 = (TextView) d_2.j(R.id.videoButton, root);
                                                                                    if (textView6 != null) {
                                                                                        id = R.id.question_text;
                                                                                        TextView textView7 = (TextView) d_2.j(R.id.question_text, root);
                                                                                        if (textView7 != null) {
                                                                                            // The adView and adView_text lookups must succeed,
                                                                                            // but neither view is passed into the binding.
                                                                                            binding = new FragmentQuestionBinding((RelativeLayout) root, textView2, textView3, imageView,
                                                                                                    imageView2, imageView3, textView4, webView, mathView, nestedScrollView,
                                                                                                    textView5, imageView4, imageView5, webView2, mathView2, recyclerView,
                                                                                                    imageView6, bind, textView6, textView7);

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
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The provider is scoped to this fragment, so each fragment instance gets its own
        // TestViewModel.
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);

        // One listener class serves the prev, next, video and report buttons, which are
        // distinguished by indexes 0, 1, 2 and 3.
        binding.prevButton.setOnClickListener(new QuestionClickListener(this, 0));
        binding.nextButton.setOnClickListener(new QuestionClickListener(this, 1));

        fontHelper = new FontHelper();

        // The adapter starts empty; showQuestion later fills optionsList and selectedAnswers.
        optionsAdapter = new StudyMaterialAdapter(getContext());
        binding.optionsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.optionsRecycler.setAdapter(optionsAdapter);

        binding.videoButton.setOnClickListener(new QuestionClickListener(this, 2));

        // MathJax is told to break long formulas automatically in all three of its output modes,
        // so they wrap within the view's width instead of overflowing it.
        binding.solutionMath.config("MathJax.Hub.Config({\n" + "  CommonHTML: { linebreaks: { automatic: true } },\n" + "  \"HTML-CSS\": { linebreaks: { automatic: true } },\n" + "         SVG: { linebreaks: { automatic: true } }\n" + "});");
        binding.questionMath.config("MathJax.Hub.Config({\n" + "  CommonHTML: { linebreaks: { automatic: true } },\n" + "  \"HTML-CSS\": { linebreaks: { automatic: true } },\n" + "         SVG: { linebreaks: { automatic: true } }\n" + "});");

        // Both web views get the same fixed user agent and the wide-viewport setting from config
        // before any HTML is loaded into them.
        binding.questionWebView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        binding.questionWebView.getSettings().setUseWideViewPort(WEBVIEWWIDEVIEWPORTCONFIG);

        binding.solutionWebView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        binding.solutionWebView.getSettings().setUseWideViewPort(WEBVIEWWIDEVIEWPORTCONFIG);

        binding.solutionWebView.setOnScrollChangeListener(new SolutionScrollListener(this));

        // The report button's visibility is set once here from the config flag; showQuestion only
        // attaches its click listener.
        binding.reportButton.setVisibility(isSHOWREPORTINFULLSOLUTION ? View.VISIBLE : View.GONE);

        // With the no-argument constructor and no saved state, question is null and the views stay
        // as inflated.
        if (question != null) showQuestion();
    }

    /**
     * Fills every view from question and solution; it must run after onCreateView has set binding,
     * since every step goes through it. All image slots are hidden and cleared first, so a slot
     * this question leaves empty never shows the previous question's image.
     */
    public void showQuestion() {
        binding.questionImage1.setVisibility(View.GONE);
        binding.questionImage2.setVisibility(View.GONE);
        binding.questionImage3.setVisibility(View.GONE);
        binding.solutionImage1.setVisibility(View.GONE);
        binding.solutionImage2.setVisibility(View.GONE);

        binding.questionImage1.setImageDrawable(null);
        binding.questionImage2.setImageDrawable(null);
        binding.questionImage3.setImageDrawable(null);
        binding.solutionImage1.setImageDrawable(null);
        binding.solutionImage2.setImageDrawable(null);

        // The adapter is emptied before parsing, so if anything below throws, the list shows no
        // options rather than those of the previous question.
        optionsAdapter.optionsList = new ArrayList<>();
        optionsAdapter.selectedAnswers = new ArrayList<>();
        // refresh the option rows of the adapter
        optionsAdapter.notifyDataSetChanged();
        binding.questionNumber.setText(String.format("Question %d", question.getQuestionNumber()));

        // Each of the three question image slots and two solution image slots becomes visible only
        // when its link is non-empty, and only then is a load started into it.
        if (!isEmpty(question.getImageLink1())) {
            binding.questionImage1.setVisibility(View.VISIBLE);
            b_2.d(getContext()).h(this).load(question.getImageLink1()).into(binding.questionImage1);
        }

        if (!isEmpty(question.getImageLink2())) {
            binding.questionImage2.setVisibility(View.VISIBLE);
            b_2.d(getContext()).h(this).load(question.getImageLink2()).into(binding.questionImage2);
        }

        if (!isEmpty(question.getImageLink3())) {
            binding.questionImage3.setVisibility(View.VISIBLE);
            b_2.d(getContext()).h(this).load(question.getImageLink3()).into(binding.questionImage3);
        }

        if (!isEmpty(solution.getSolution_image_1())) {
            binding.solutionImage1.setVisibility(View.VISIBLE);
            b_2.d(getContext()).h(this).load(solution.getSolution_image_1()).into(binding.solutionImage1);
        }

        if (!isEmpty(solution.getSolution_image_2())) {
            binding.solutionImage2.setVisibility(View.VISIBLE);
            b_2.d(getContext()).h(this).load(solution.getSolution_image_2()).into(binding.solutionImage2);
        }

        // answer holds comma-separated option numbers, so "1,3" gives [1, 3]. Integer.parseInt
        // does not trim, so "1, 3" yields [1] with " 3" logged and skipped. An empty answer yields
        // an empty list.
        String[] answerList = question.getAnswer().split(",");
        ArrayList<Integer> answers = new ArrayList<>();
        for (String option : answerList) {
            try {
                answers.add(Integer.parseInt(option));
            } catch (Exception e) {
                e.getLocalizedMessage();
                AppLogger.logError();
                e.printStackTrace();
            }
        }

        AppLogger.logDebug(question.getTestOptionModelArrayList(), answers);

        // The parsed numbers reach the adapter as selectedAnswers alongside the question's
        // options, and a single refresh redraws both.
        optionsAdapter.optionsList = question.getTestOptionModelArrayList();
        optionsAdapter.selectedAnswers = answers;
        optionsAdapter.notifyDataSetChanged();

        // question_heading joins the non-empty heading, directive and question text with <br/>. A
        // heading "A", an empty directive and a question "B" give "A<br/>B", while a question "B"
        // alone gives "B" with no leading break.
        String question_heading = "";
        String htmlView = "";

        if (!isEmpty(question.getQuestionHeading())) {
            question_heading = question.getQuestionHeading();
        }
        if (!isEmpty(question.getDirective())) {
            if (!isEmpty(question_heading))
                question_heading = question_heading + "<br/>";
            question_heading = question_heading + question.getDirective();
        }
        if (!isEmpty(question.getQuestion())) {
            if (!isEmpty(question_heading))
                question_heading = question_heading + "<br/>";
            question_heading = question_heading + question.getQuestion();
        }

        if (question != null && question_heading != null) {
            // Math markers such as "</math>" or "math-tex" in the question text send the whole
            // joined heading, not just the question, through toMathViewText into the MathView, and
            // the web view is hidden.
            if (question.getQuestion().contains("</math>") || question.getQuestion().contains("math-tex") || (question.getQuestion().contains("$") && !isEmpty(""))) {
                binding.questionWebView.setVisibility(View.GONE);
                binding.questionMath.setVisibility(View.VISIBLE);
                htmlView = AppUtils.toMathViewText(question_heading);
                binding.questionMath.setText(htmlView);
                binding.questionMath.setOnLongClickListener(new LongClickListener(5));
            } else if (!isEmpty(question.getQuestionText())) {
                // render as styled text when the question contains one of the listed html fragments
                boolean check = false;
                // The styled-text path is taken only when the font flag is on and questionText
                // contains at least one entry of the sample_html_parts array; the scan stops at
                // the first match.
                if(isQUESTIONSFONTSCONFIG) {
                    String htmlContent = question.getQuestionText();
                    Context context = requireContext();
                    if (htmlContent != null && !htmlContent.isEmpty()) {
                        String[] parts = context.getResources().getStringArray(R.array.sample_html_parts);
                        for (String part : parts) {
                            if (StringSearch.contains(htmlContent, part, false)) {
                                check = true;
                                break;
                            }
                        }
                    }
                }

                if(check) {
                    HtmlRenderer.render(question.getQuestionText(), binding.questionText, requireContext());

                    // TextView.setTextSize(float) takes scaled pixels, so this sets 22sp.
                    binding.questionText.setTextSize(22);
                    // (?s) lets . match newlines, and the lazy .*? removes each style block
                    // separately, so text lying between two blocks is kept.
                    String noStyleHtml = question.getQuestionText().replaceAll("(?s)<style.*?>.*?</style>", "");

                    binding.questionText.setText(Html.fromHtml(noStyleHtml));

                    binding.questionText.setVisibility(View.VISIBLE);
                } else {
                    // A custom font is applied only on this label path, and only when the question
                    // names one.
                    if (!isEmpty(question.getQuestionFont())) {
                        fontHelper.applyFont(question.getQuestionFont(), binding.textBinding.label, getContext());
                    }
                    binding.textBinding.label.setText(Html.fromHtml(question.getQuestionText()));
                    binding.questionText.setVisibility(View.GONE);
                    binding.textBinding.label.setVisibility(View.VISIBLE);
                }
                // The label gets the long-click listener in both sub-branches, and the MathView
                // and the web view are hidden in either case.
                binding.textBinding.label.setOnLongClickListener(new LongClickListener(5));
                binding.questionMath.setVisibility(View.GONE);
                binding.questionWebView.setVisibility(View.GONE);
            } else {
                // With no math markers and no questionText, the joined heading is shown either as
                // styled text, under the same flag and array check as above, or as HTML in the
                // question web view.
                boolean check = false;
                if(isQUESTIONSFONTSCONFIG) {
                    String htmlContent = question_heading;
                    Context context = requireContext();
                    if (!htmlContent.isEmpty()) {
                        String[] parts = context.getResources().getStringArray(R.array.sample_html_parts);
                        for (String part : parts) {
                            if (StringSearch.contains(htmlContent, part, false)) {
                                check = true;
                                break;
                            }
                        }
                    }
                }

                if(check) {
                    HtmlRenderer.render(question_heading, binding.questionText, requireContext());

                    binding.questionText.setTextSize(22);

                    String noStyleHtml = question_heading.replaceAll("(?s)<style.*?>.*?</style>", "");

                    binding.questionText.setText(Html.fromHtml(noStyleHtml));

                    binding.textBinding.label.setVisibility(View.GONE);
                    binding.questionWebView.setVisibility(View.GONE);
                    binding.questionText.setOnLongClickListener(new LongClickListener(5));
                    binding.questionText.setVisibility(View.VISIBLE);
                } else {
                    binding.textBinding.label.setVisibility(View.GONE);
                    binding.questionWebView.loadHtml(AppUtils.toWebViewHtml(question_heading));
                    binding.questionWebView.setVisibility(View.VISIBLE);
                    binding.questionWebView.setOnLongClickListener(new LongClickListener(5));
                    binding.questionText.setVisibility(View.GONE);
                }
                binding.questionMath.setVisibility(View.GONE);
            }
        }

        // When configured, zoom is turned on for the three web-based views; nothing here turns it
        // off again, so the setting persists on these views across later calls.
        if (isZOOMINWEBVIEWSCONFIG) {
            binding.questionWebView.getSettings().setSupportZoom(true);
            binding.questionWebView.getSettings().setBuiltInZoomControls(true);
            binding.questionMath.getSettings().setSupportZoom(true);
            binding.questionMath.getSettings().setBuiltInZoomControls(true);
            binding.solutionWebView.getSettings().setSupportZoom(true);
            binding.solutionWebView.getSettings().setBuiltInZoomControls(true);
        }

        // The same marker test as for the question is applied to the solution text alone; without
        // a marker, the solution is rendered as HTML in the solution web view.
        if (solution.getSolutionText().contains("</math>") || solution.getSolutionText().contains("math-tex") || (solution.getSolutionText().contains("$") && !isEmpty(""))) {
            binding.solutionWebView.setVisibility(View.GONE);
            binding.solutionMath.setVisibility(View.VISIBLE);
            htmlView = AppUtils.toMathViewText(solution.getSolutionText());
            binding.solutionMath.setText(htmlView);
            binding.solutionMath.setOnLongClickListener(new LongClickListener(5));
        } else {
            binding.solutionWebView.setVisibility(View.VISIBLE);
            binding.solutionMath.setVisibility(View.GONE);
            binding.solutionWebView.loadHtml(AppUtils.toWebViewHtml(solution.getSolutionText()));
            binding.solutionWebView.setOnLongClickListener(new LongClickListener(5));
        }

        // The video button shows only when the solution has a video link.
        if (isEmpty(solution.getSolutionVideo())) {
            binding.videoButton.setVisibility(View.GONE);
        } else {
            binding.videoButton.setVisibility(View.VISIBLE);
        }

        // The navigation buttons follow position: with 10 questions, position 0 hides prev and
        // position 9 hides next. With an empty questionList, size minus one is -1, so at position
        // 0 prev is hidden but next stays visible.
        if (position == 0) {
            binding.prevButton.setVisibility(View.GONE);
        } else {
            binding.prevButton.setVisibility(View.VISIBLE);
        }

        if (position == questionList.size() - 1) {
            binding.nextButton.setVisibility(View.GONE);
        } else {
            binding.nextButton.setVisibility(View.VISIBLE);
        }

        // The report listener is attached again on each call; its visibility was fixed in
        // onViewCreated.
        binding.reportButton.setOnClickListener(new QuestionClickListener(this, 3));

        // A heading of "0" is treated like an empty one and hides the heading view.
        if (isEmpty(solution.getSolutionHeading()) || solution.getSolutionHeading().equals("0")) {
            binding.solutionHeading.setVisibility(View.GONE);
        } else {
            binding.solutionHeading.setVisibility(View.VISIBLE);
            binding.solutionHeading.setText(solution.getSolutionHeading());
        }

    }

}
