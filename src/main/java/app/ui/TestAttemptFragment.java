/*
 * Runs one test attempt. onViewCreated chooses the source of the paper: the saved attempt in
 * preferences, or the attempt_testv4 request. Both paths end in showPaper, which flattens the
 * paper's sections into two parallel lists, questions and sectionTitles. showQuestion draws the
 * question at an index and records it in position, and Prev and Next step through those lists.
 * Answers are stored only on the option models inside the paper, so Submit sends the same objects
 * the user tapped. testAttemptUpdated handles the backend's answer.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.model.TestAttemptServerResponseModel;
import com.appx.core.model.TestOptionModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestSectionModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.UpdateTestAttemptRequestModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callbacks.TestAttemptCallback;
import app.callbacks.TestQuestionView;
import app.network.api.ApiClient;
import app.worker.OpenIdKeyFetcher;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The test itself (TestActivity, after its details' Start): the picked test's questions one at a time with their
 * options. A new attempt loads the test's paper (Test_Series/attempt_testv4; only the sections chosen on the section
 * screen, extra sectionIds); a resumed one (test mode 2) goes on with the paper of the user's saved attempt
 * (TEST_ATTEMPT_<test id>, from test_attempt_with_urls). A tapped option becomes the question's answer (tapped again,
 * none), kept on the paper; Submit, once confirmed, ends the attempt with the paper (end_test_attemptv4 through
 * OpenIdKeyFetcher kind 2) and opens its result.
 */
public class TestAttemptFragment extends BaseFragment implements TestQuestionView, TestAttemptCallback {
    public TestTitleModel test;
    public TestPaperModel paper;
    /**
     * questions and sectionTitles grow together, one entry per question, so any index valid in one
     * is valid in the other.
     */
    public final ArrayList<TestQuestionModel> questions = new ArrayList<>();
    private final ArrayList<String> sectionTitles = new ArrayList<>();
    /**
     * Index of the question on screen. The Prev and Next buttons and choose all read it.
     */
    public int position;
    public TestSeriesViewModel seriesViewModel;
    public View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_test_attempt, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        seriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        test = new ViewModelProvider(this).get(TestViewModel.class).getSelectedTestTitle();
        // Prev and Next are visible only when a neighbouring question exists (set in
        // showQuestion), so position - 1 and position + 1 stay inside the list.
        view.findViewById(R.id.test_attempt_prev).setOnClickListener(v -> showQuestion(questions.get(position - 1), questions, position - 1));
        view.findViewById(R.id.test_attempt_next).setOnClickListener(v -> showQuestion(questions.get(position + 1), questions, position + 1));
        view.findViewById(R.id.test_attempt_submit).setOnClickListener(v -> confirmSubmit());
        // The saved attempt is used only in test mode 2 and only when its key exists. Every other
        // case goes to the network request, and so does saved data that holds no test_paper.
        JsonObject saved = seriesViewModel.getTestMode() != 2 || !prefs.contains("TEST_ATTEMPT_" + test.getId()) ? null
                : attemptOf(new Gson().fromJson(prefs.getString("TEST_ATTEMPT_" + test.getId(), null), TestAttemptServerResponseModel.class).getData());
        if (saved != null) {
            showPaper(saved);
            return;
        }
        Map<String, String> query = new HashMap<>();
        query.put("test_id", test.getId());
        query.put("user_id", userSession.getUserId());
        // Both outcomes end in showPaper. A failure or an empty body passes null, which leads to
        // the empty message.
        ApiClient.getInstance().getService().getAttemptTestv4("Test_Series/attempt_testv4", query).enqueue(new Callback<TestAttemptServerResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TestAttemptServerResponseModel> call, @NonNull Response<TestAttemptServerResponseModel> response) {
                showPaper(response.body() == null ? null : attemptOf(response.body().getData()));
            }

            @Override
            public void onFailure(@NonNull Call<TestAttemptServerResponseModel> call, @NonNull Throwable t) {
                showPaper(null);
            }
        });
    }

    /** The attempt in an answer's data (the first when it is a list), if it holds a test paper. */
    private static JsonObject attemptOf(JsonElement data) {
        // A list gives its first element, and an empty list gives null. For example, [
        // {test_paper: …}, … ] yields that first object.
        if (data != null && data.isJsonArray()) {
            data = data.getAsJsonArray().size() > 0 ? data.getAsJsonArray().get(0) : null;
        }
        // Anything other than an object with a "test_paper" key gives null, such as a string or an
        // object without that key.
        return data != null && data.isJsonObject() && data.getAsJsonObject().has("test_paper") ? data.getAsJsonObject() : null;
    }

    /** The paper's questions (of the chosen sections), from the first; a test without any says so. */
    private void showPaper(JsonObject attempt) {
        // The network answer can arrive after the fragment has been removed. root and
        // requireActivity would not be usable then; requireActivity throws when the fragment is
        // detached.
        if (!isAdded()) {
            return;
        }
        if (attempt != null) {
            paper = new Gson().fromJson(attempt.get("test_paper"), TestPaperModel.class);
            // Sections whose id is not in the chosen list are removed from the paper itself, so
            // the paper submitted later holds only those sections. When the extra is absent, all
            // sections stay.
            ArrayList<String> chosen = requireActivity().getIntent().getStringArrayListExtra("sectionIds");
            if (chosen != null) {
                paper.getTestSectionModelArrayList().removeIf(section -> !chosen.contains(section.getSectionId()));
            }
            for (TestSectionModel section : paper.getTestSectionModelArrayList()) {
                for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                    questions.add(question);
                    sectionTitles.add(section.getSectionTitle());
                }
            }
        }
        // Also reached when attempt is null. The Submit button then stays hidden, because only the
        // code below shows it.
        if (questions.isEmpty()) {
            root.findViewById(R.id.test_attempt_empty).setVisibility(View.VISIBLE);
            return;
        }
        root.findViewById(R.id.test_attempt_submit).setVisibility(View.VISIBLE);
        showQuestion(questions.get(0), questions, 0);
    }

    /** Shows the question at position: its section, number, text and options, the chosen one marked. */
    @Override
    public void showQuestion(TestQuestionModel question, ArrayList items, int index) {
        // Stored before the views are drawn, so the option listeners and the Prev and Next buttons
        // act on this index.
        position = index;
        ((TextView) root.findViewById(R.id.test_attempt_section)).setText(sectionTitles.get(index));
        ((TextView) root.findViewById(R.id.test_attempt_counter)).setText(getString(R.string.test_question_counter, index + 1, items.size()));
        ((TextView) root.findViewById(R.id.test_attempt_question)).setText(Html.fromHtml(question.getQuestion()).toString().trim());
        LinearLayout options = root.findViewById(R.id.test_attempt_options);
        options.removeAllViews();
        for (int i = 0; i < question.getTestOptionModelArrayList().size(); i++) {
            TestOptionModel option = question.getTestOptionModelArrayList().get(i);
            TextView row = new TextView(requireContext());
            row.setPadding(24, 16, 24, 16);
            // Options are lettered by position from 'A'. The third option (i = 2) starts with "C.
            // ".
            row.setText(((char) ('A' + i)) + ". " + Html.fromHtml(option.getOption()).toString().trim());
            row.setSelected(option.isSelected());
            row.setBackgroundColor(option.isSelected() ? 0xFFB3E5FC : 0xFFFFFFFF);
            // Each row's listener keeps its own question and option, so a tap changes that
            // option's model.
            row.setOnClickListener(v -> choose(question, option));
            options.addView(row);
        }
        root.findViewById(R.id.test_attempt_prev).setVisibility(index > 0 ? View.VISIBLE : View.GONE);
        // Next is hidden on the last question. With 20 questions, index 19 hides it.
        root.findViewById(R.id.test_attempt_next).setVisibility(index < items.size() - 1 ? View.VISIBLE : View.GONE);
    }

    private void choose(TestQuestionModel question, TestOptionModel option) {
        // Tapping the chosen option gives false, so after all options are cleared none is chosen.
        // Tapping another option gives true and clears the rest. At most one option is ever
        // selected.
        boolean chosen = !option.isSelected();
        for (TestOptionModel other : question.getTestOptionModelArrayList()) {
            other.setSelected(false);
        }
        option.setSelected(chosen);
        // Redraws the whole question, so the rows' colours and selected states follow the models
        // again.
        showQuestion(question, questions, position);
    }

    private void confirmSubmit() {
        int answered = 0;
        for (TestQuestionModel question : questions) {
            // A question counts as answered when any of its options is selected. The dialog then
            // shows, for example, 12 of 20.
            answered += question.getTestOptionModelArrayList().stream().anyMatch(TestOptionModel::isSelected) ? 1 : 0;
        }
        new AlertDialog.Builder(requireContext()).setTitle(R.string.test_submit_title)
                .setMessage(getString(R.string.test_submit_message, answered, questions.size()))
                .setPositiveButton(R.string.test_submit, (dialog, which) -> {
                    // The paper is marked completed before it is sent. testAttemptUpdated sets it
                    // back to false when the answer is null, so a later Submit sends it as still
                    // open.
                    paper.setCompleted(true);
                    // The request runs on a new thread. This fragment is passed as the callback,
                    // and the shared paper object is wrapped in the request model.
                    new Thread(new OpenIdKeyFetcher(new ViewModelProvider(this).get(TestViewModel.class), this, userSession.getUserId(), test.getId(),
                            new UpdateTestAttemptRequestModel(test.getId(), userSession.getUserId(), paper))).start();
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /** The attempt is ended on the backend: its result opens in place of the test. */
    @Override
    public void testAttemptUpdated(TestAttemptServerResponseModel response) {
        // The answer may arrive after the fragment has left. Nothing is shown then.
        if (!isAdded()) {
            return;
        }
        if (response == null) {
            paper.setCompleted(false);
            Toast.makeText(requireContext(), R.string.test_not_submitted, Toast.LENGTH_SHORT).show();
            return;
        }
        // Test mode 3 is set before the result screen starts. finish removes the test activity, so
        // Back from the result does not return to the test.
        seriesViewModel.setTestMode(3);
        startActivity(new Intent(requireActivity(), TestResultActivity.class));
        requireActivity().finish();
    }
}
