/*
 * Runs a quiz and shows its result. onCreate restores the quiz from the arguments. onViewCreated
 * gives the buttons QuizActionListener kinds 0 to 6 and observes the view model's questions,
 * saved-response and submitted LiveData with three QuizObserver kinds, then asks for the
 * questions. showQuestions and showQuestion render one question at a time: a tapped option is
 * stored on the question model, while the responses map decides whether a question shows its
 * options or its confirmed answer. When a save reports submission, onResponseSaved scores the
 * questions and opens the result dialog, and resetQuiz clears everything for a new attempt.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.QuizResponseModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.ReportQuizQuestionBodyModel;
import com.appx.core.model.TopScorerModel;
import com.appx.core.viewmodel.QuizMainViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.QuizPlayListener;
import app.callbacks.ScoreListView;
import io.github.kexanie.library.MathView;

/**
 * Quiz play and its result: one question at a time with its options (ItemClickListener), confirm,
 * clear, change, previous/next and submit (QuizActionListener); the answers are kept on the questions
 * and saved on the backend after each confirm and at submit (QuizObserver); after submit the score
 * (questions whose chosen option is the correct one, out of all questions) shows in a dialog whose
 * buttons are QuizActionClickListener's: solutions, close, reset, leave, more tests, top scorers, share.
 * Opened by the quiz lists (QuizFragment2 in the daily quiz, isStandalone false) and hosted alone by
 * QuizActivity (course quizzes, isStandalone true).
 */
public class QuizFragment3 extends BaseFragment implements QuizPlayListener {
    public QuizTitleModel quizTitleModel;
    public int containerId;
    public boolean isStandalone;
    public String quizId;
    public String quizTitle;

    public QuizMainViewModel quizViewModel;
    public Binding binding;
    public FragmentActivity activity;
    /** The quiz's questions, each holding the answer given. */
    public List questions = new ArrayList();
    public List questionsModel;
    /**
     * 0-based index of the question on screen; showQuestion sets it together with currentQuestion.
     */
    public int currentIndex;
    public QuizQuestionsModel currentQuestion;
    /** Answered question id -> chosen option number, in question order. */
    public final Map<String, String> responses = new LinkedHashMap<>();
    /**
     * responses is final and is only cleared and refilled, so this wrapper is built around the
     * same map object for the fragment's whole life.
     */
    public final QuizResponseModel quizResponse = new QuizResponseModel(responses);
    public final QuizPlayListener responseListener = this;
    /** The report dialog's chosen reason. */
    public String selectedAnswer;
    /**
     * Number of questions whose chosen option equals the correct one; it is recomputed from zero
     * on each submission.
     */
    public int score;
    /**
     * Set from the loaded list and again at submission; it is also the maximum of both progress
     * bars.
     */
    public int totalQuestions;
    /**
     * The result dialog, kept so resetQuiz can dismiss it; it stays null until the first
     * submission.
     */
    public Dialog dialog;
    /**
     * Created in onViewCreated; both top-scorer callbacks below dismiss it, whether or not a list
     * arrives.
     */
    public ProgressDialog loadingDialog;
    /**
     * Receives the top scorers: a non-empty list becomes numbered rows in a plain dialog, and an
     * empty one becomes a short toast.
     */
    public final ScoreListView topScorersListener = new ScoreListView() {
        @Override
        public void setList(List<Object> scores) {
            loadingDialog.dismiss();
            String[] rows = new String[scores.size()];
            for (int i = 0; i < rows.length; i++) {
                TopScorerModel scorer = (TopScorerModel) scores.get(i);
                // Rows are numbered from 1 in list order, e.g. a first scorer with name N and 18
                // marks reads "1. N - 18".
                rows[i] = (i + 1) + ". " + scorer.getName() + " - " + scorer.getMarks();
            }
            // The items have no click listener, and OK only closes the dialog.
            new AlertDialog.Builder(activity).setTitle("Top Scorers").setItems(rows, null).setPositiveButton("OK", null).show();
        }

        @Override
        public void setEmptyList() {
            loadingDialog.dismiss();
            Toast.makeText(activity, "No top scorers yet", Toast.LENGTH_SHORT).show();
        }
    };

    /** As the system re-creates it: the quiz, container and standalone flag come back from the arguments in onCreate. */
    public QuizFragment3() {
    }

    /**
     * Sets the fields directly and also stores the same three values in the arguments; onCreate
     * reads them back, so both construction paths end in the same state.
     */
    public QuizFragment3(QuizTitleModel quizTitleModel, int containerId, boolean isStandalone) {
        this.quizTitleModel = quizTitleModel;
        this.containerId = containerId;
        this.isStandalone = isStandalone;
        this.quizId = quizTitleModel.getId();
        this.quizTitle = quizTitleModel.getTitle();
        Bundle arguments = new Bundle();
        // This compiles only because QuizTitleModel is Serializable; the arguments bundle is what
        // survives re-creation.
        arguments.putSerializable("quizTitleModel", quizTitleModel);
        arguments.putInt("containerId", containerId);
        arguments.putBoolean("isStandalone", isStandalone);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // no-argument constructor works only when saved arguments are restored.
        quizTitleModel = (QuizTitleModel) requireArguments().getSerializable("quizTitleModel");
        containerId = requireArguments().getInt("containerId");
        isStandalone = requireArguments().getBoolean("isStandalone");
        // quizId and quizTitle are derived again from the restored model, because field values set
        // in the constructor do not survive re-creation.
        quizId = quizTitleModel.getId();
        quizTitle = quizTitleModel.getTitle();
    }

    /** The quiz-play layout's views. */
    public static final class Binding {
        public final View root;
        public final LinearLayout loadingLayout;
        public final TextView emptyText;
        public final LinearLayout contentLayout;
        public final LinearLayout headerLayout;
        public final TextView title;
        public final TextView counter;
        public final ProgressBar progressBar;
        public final MathView questionView;
        public final LinearLayout optionsLayout;
        public final MathView answerView;
        public final ProgressBar submitProgressBar;

        /**
         * Looks up each view once in the inflated quiz-play root; an id missing from the layout
         * leaves that field null.
         */
        Binding(View root) {
            this.root = root;
            loadingLayout = root.findViewById(R.id.quiz_loading_layout);
            emptyText = root.findViewById(R.id.quiz_empty_text);
            contentLayout = root.findViewById(R.id.quiz_content_layout);
            headerLayout = root.findViewById(R.id.quiz_header_layout);
            title = root.findViewById(R.id.quiz_title);
            counter = root.findViewById(R.id.quiz_counter);
            progressBar = root.findViewById(R.id.quiz_progress);
            questionView = root.findViewById(R.id.quiz_question_view);
            optionsLayout = root.findViewById(R.id.quiz_options_layout);
            answerView = root.findViewById(R.id.quiz_answer_view);
            submitProgressBar = root.findViewById(R.id.quiz_submit_progress);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.fragment_quiz_play, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity is taken once here and is the context for every dialog, toast and
        // option view below.
        activity = getActivity();
        quizViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        loadingDialog = new ProgressDialog(activity);
        binding.title.setText(quizTitle);
        // Each button gets its own QuizActionListener, and the number picks the action: 0 confirm,
        // 1 next, 2 previous, 3 clear, 4 submit, 5 change, 6 full screen, matching the view ids.
        view.findViewById(R.id.quiz_confirm).setOnClickListener(new QuizActionListener(this, 0));
        view.findViewById(R.id.quiz_next).setOnClickListener(new QuizActionListener(this, 1));
        view.findViewById(R.id.quiz_prev).setOnClickListener(new QuizActionListener(this, 2));
        view.findViewById(R.id.quiz_clear).setOnClickListener(new QuizActionListener(this, 3));
        view.findViewById(R.id.quiz_submit).setOnClickListener(new QuizActionListener(this, 4));
        view.findViewById(R.id.quiz_change).setOnClickListener(new QuizActionListener(this, 5));
        view.findViewById(R.id.quiz_full_screen).setOnClickListener(new QuizActionListener(this, 6));
        view.findViewById(R.id.quiz_report).setOnClickListener(v -> showReportDialog());
        // The observers are bound to the view's lifecycle, so they stop when the view is destroyed
        // and are added again with the next view; kind 0 gets the questions, 1 the saved-response
        // state and 2 the submitted flag.
        quizViewModel.quizQuestions.observe(getViewLifecycleOwner(), new QuizObserver(this, 0));
        quizViewModel.responseSaved.observe(getViewLifecycleOwner(), new QuizObserver(this, 1));
        quizViewModel.quizSubmitted.observe(getViewLifecycleOwner(), new QuizObserver(this, 2));
        quizViewModel.getQuizQuestions(quizId);
    }

    /** The loaded questions: the first one, or the empty note when the quiz has none. */
    public void showQuestions(List list) {
        // The list replaces the field, so later navigation, scoring and reset all use this same
        // list.
        questions = list;
        totalQuestions = list.size();
        // Both bars count questions: e.g. 12 questions give a maximum of 12, and 5 answers then
        // fill 5 of 12 on progressBar.
        binding.progressBar.setMax(totalQuestions);
        binding.submitProgressBar.setMax(totalQuestions);
        // With no questions, only the empty note is made visible; no question is bound, so
        // currentQuestion stays null.
        if (list.isEmpty()) {
            binding.emptyText.setVisibility(View.VISIBLE);
            return;
        }
        binding.contentLayout.setVisibility(View.VISIBLE);
        // Rebuilds responses from answers already stored on the questions before the first
        // question is bound, because bindAttempt reads that map.
        refreshQuestions(list);
        showQuestion((QuizQuestionsModel) list.get(0), 0);
    }

    /** Shows the question at index: its text, its options and the answer given to it. */
    public void showQuestion(QuizQuestionsModel question, int index) {
        currentIndex = index;
        currentQuestion = question;
        // The counter is 1-based: index 2 of 10 questions shows "3/10".
        binding.counter.setText((index + 1) + "/" + questions.size());
        binding.questionView.setText(question.getQuestion());
        // Old option views are removed first so options do not pile up across questions.
        binding.optionsLayout.removeAllViews();
        List<String> options = question.getOptions();
        for (int i = 0; i < options.size(); i++) {
            TextView option = new TextView(activity);
            option.setPadding(24, 16, 24, 16);
            // Labels run A, B, C by position; Html.fromHtml turns the option's markup into plain
            // text, which is then trimmed, e.g. a third option "<b>42</b>" shows "C. 42".
            option.setText(((char) ('A' + i)) + ". " + Html.fromHtml(options.get(i)).toString().trim());
            // Each option gets an ItemClickListener that holds its 0-based position i.
            option.setOnClickListener(new ItemClickListener(this, i, 0));
            binding.optionsLayout.addView(option);
        }
        // Previous is hidden on the first question and Next on the last: with 5 questions, index 0
        // hides Previous and index 4 hides Next.
        getView().findViewById(R.id.quiz_prev).setVisibility(index > 0 ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.quiz_next).setVisibility(index < questions.size() - 1 ? View.VISIBLE : View.GONE);
        bindAttempt(question);
    }

    /** An option tapped: it becomes the current question's answer and shows chosen. */
    public void onOptionClicked(int position) {
        // Answers are stored as 1-based strings, so tapping the first option (position 0) stores
        // "1". Only the question model changes here; responses is not touched.
        currentQuestion.setUserAnswer(String.valueOf(position + 1));
        markChosen();
    }

    /**
     * Highlights the option whose 1-based number equals the current answer and clears every other,
     * so one option or none shows as chosen; a null answer clears them all.
     */
    private void markChosen() {
        for (int i = 0; i < binding.optionsLayout.getChildCount(); i++) {
            boolean chosen = String.valueOf(i + 1).equals(currentQuestion.getUserAnswer());
            binding.optionsLayout.getChildAt(i).setSelected(chosen);
            binding.optionsLayout.getChildAt(i).setBackgroundColor(chosen ? 0xFFB3E5FC : 0xFFFFFFFF);
        }
    }

    /** The answer given to the question: confirmed answers show in the answer view instead of the options. */
    public void bindAttempt(QuizQuestionsModel question) {
        // A question counts as confirmed when responses has its id, not merely when the model
        // holds an answer.
        boolean confirmed = responses.containsKey(question.getId());
        binding.optionsLayout.setVisibility(confirmed ? View.GONE : View.VISIBLE);
        binding.answerView.setVisibility(confirmed ? View.VISIBLE : View.GONE);
        if (confirmed) {
            // Maps the stored 1-based number back to an option: "2" shows options.get(1). A
            // non-numeric or out-of-range stored value throws here.
            binding.answerView.setText("Your answer: " + question.getOptions().get(Integer.parseInt(responses.get(question.getId())) - 1));
        }
        // Runs in both branches so the option highlight follows the model's answer even while the
        // options are hidden.
        markChosen();
    }

    /** The answers kept on the questions, again as the responses, and the progress. */
    public void refreshQuestions(List list) {
        // The map is cleared first so answers removed from the questions do not linger.
        responses.clear();
        for (Object item : list) {
            QuizQuestionsModel question = (QuizQuestionsModel) item;
            // Questions with no answer or no id are skipped; the LinkedHashMap keeps the list's
            // question order.
            if (question.getUserAnswer() != null && question.getId() != null) {
                responses.put(question.getId(), question.getUserAnswer());
            }
        }
        // Progress is the number of answered questions, e.g. 4 answered out of 10 shows 4 on a bar
        // whose maximum is 10.
        binding.progressBar.setProgress(responses.size());
    }

    @Override
    public void onResponses(Map<String, String> answers) {
        // The server's map replaces the local one completely, and then the current question is
        // rebound so its options or answer view match it.
        responses.clear();
        responses.putAll(answers);
        bindAttempt(currentQuestion);
    }

    /** The attempt is saved; at submit the score is counted and shown with the result's choices. */
    @Override
    public void onResponseSaved(boolean submitted) {
        // Ignored unless the save came from a submission, and also once the fragment is detached,
        // since the dialog below needs the activity.
        if (!submitted || !isAdded()) {
            return;
        }
        // Scoring compares the stored 1-based string with getAnswer as strings, and unanswered
        // questions add nothing: e.g. answers "1", "3" and none against "1", "2" and "4" score 1,
        // shown as "1/3".
        score = 0;
        for (Object item : questions) {
            QuizQuestionsModel question = (QuizQuestionsModel) item;
            if (question.getUserAnswer() != null && question.getUserAnswer().equals(question.getAnswer())) {
                score++;
            }
        }
        totalQuestions = questions.size();
        // The answered questions are saved as JSON under CURRENT_QUIZ_DATA in the base class's
        // preferences, replacing any earlier value; apply writes asynchronously.
        prefs.edit().putString("CURRENT_QUIZ_DATA", new Gson().toJson(questions)).apply();
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_quiz_result, null, false);
        ((TextView) content.findViewById(R.id.quiz_result_score)).setText(score + "/" + totalQuestions);
        // The result buttons map to QuizActionClickListener kinds: 0 solutions, 1 close, 2 reset,
        // 3 leave, 4 more tests, 5 top scorers, 6 share.
        content.findViewById(R.id.quiz_result_solutions).setOnClickListener(new QuizActionClickListener(this, 0));
        content.findViewById(R.id.quiz_result_close).setOnClickListener(new QuizActionClickListener(this, 1));
        content.findViewById(R.id.quiz_result_reset).setOnClickListener(new QuizActionClickListener(this, 2));
        content.findViewById(R.id.quiz_result_leave).setOnClickListener(new QuizActionClickListener(this, 3));
        content.findViewById(R.id.quiz_result_test_series).setOnClickListener(new QuizActionClickListener(this, 4));
        content.findViewById(R.id.quiz_result_top_scorers).setOnClickListener(new QuizActionClickListener(this, 5));
        content.findViewById(R.id.quiz_result_share).setOnClickListener(new QuizActionClickListener(this, 6));
        // A new dialog is made for each submission and kept in the field so resetQuiz can close
        // it.
        dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.show();
    }

    /** Clears every answer and starts again at the first question. */
    public void resetQuiz() {
        // Answers are cleared on the models first, so the refresh below finds none and empties
        // responses and progress.
        for (Object item : questions) {
            ((QuizQuestionsModel) item).setUserAnswer(null);
        }
        // Setting false on the submitted LiveData notifies its observer, QuizObserver kind 2;
        // setValue must run on the main thread.
        quizViewModel.quizSubmitted.setValue(false);
        if (dialog != null) {
            dialog.dismiss();
        }
        refreshQuestions(questions);
        // Guarded because an empty quiz has no first question to show.
        if (!questions.isEmpty()) {
            showQuestion((QuizQuestionsModel) questions.get(0), 0);
        }
    }

    /** Report the current question: a reason (ChoiceClickListener), the user's words, send. */
    private void showReportDialog() {
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_report_quiz_question, null, false);
        TextView first = content.findViewById(R.id.report_reason_1);
        TextView second = content.findViewById(R.id.report_reason_2);
        TextView third = content.findViewById(R.id.report_reason_3);
        EditText details = content.findViewById(R.id.report_details);
        // A one-element array lets the three ChoiceClickListeners and the send lambda share a flag
        // that changes after they are created, which a plain effectively final local could not do.
        Boolean[] chosen = {Boolean.FALSE};
        // Cleared for each dialog so a reason from an earlier report is never sent.
        selectedAnswer = null;
        first.setOnClickListener(new ChoiceClickListener(this, first, second, third, details, chosen, 0));
        second.setOnClickListener(new ChoiceClickListener(this, first, second, third, details, chosen, 1));
        third.setOnClickListener(new ChoiceClickListener(this, first, second, third, details, chosen, 2));
        Dialog report = new Dialog(activity);
        report.setContentView(content);
        ((Button) content.findViewById(R.id.report_send)).setOnClickListener(v -> {
            // Until a reason has been picked, Send only shows a warning.
            if (!chosen[0]) {
                Toast.makeText(activity, "Choose a reason", Toast.LENGTH_SHORT).show();
                return;
            }
            // The report carries the session user, this quiz, the question on screen, the chosen
            // reason and the typed details; the "Reported" toast is passed as the view model's
            // completion callback.
            quizViewModel.reportQuestion(new ReportQuizQuestionBodyModel(userSession.getUserId(), quizId, currentQuestion.getId(),
                    selectedAnswer, details.getText().toString()), () -> Toast.makeText(activity, "Reported", Toast.LENGTH_SHORT).show());
            // The dialog closes right after the request is handed over, without waiting for the
            // reply.
            report.dismiss();
        });
        report.show();
    }
}
