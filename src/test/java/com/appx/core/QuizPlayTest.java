/*
 * Drives QuizActivity under Robolectric against a local BackendServer seeded with RECORDS, then
 * checks the shown texts, the WebView's loaded HTML, the progress bar and the dialogs. Each test
 * first commits the quiz model to preferences, then builds the activity, then taps options and
 * buttons through three helpers that build on each other. openQuiz writes the preference before
 * setup, tap clicks and drains the main looper, and answer picks an option and confirms. Every
 * test assigns server before anything else, so the @After method always has a server to stop.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.QuizActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.utils.AppUtils;

import java.util.Arrays;
import java.util.List;

import app.ui.CourseListFragment6;
import app.ui.QuizFragment3;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Quiz play and its result, in QuizActivity as the course quiz list opens it (CURRENT_QUIZ_MODEL, then the host). */
@RunWith(RobolectricTestRunner.class)
public class QuizPlayTest {
    /**
     * Backend of the running test; a test that stops and restarts it must store the new one here
     * so that stop() shuts down the server still running.
     */
    private BackendServer server;

    @After
    public void stop() {
        // Stops whichever server the test left in the field; servers that a test stopped itself
        // were already replaced.
        server.stop();
    }

    /** Three questions of quiz 5 (correct: B, A, C) and one of quiz 6; two top scorers of quiz 5. */
    private static final String RECORDS = "{\"get/quizquestion\": ["
            + "{\"id\": \"11\", \"quizid\": \"5\", \"question\": \"<p>2+2?</p>\", \"option_1\": \"3\", \"option_2\": \"4\", \"option_3\": \"5\", \"option_4\": \"6\", \"answer\": \"2\"},"
            + "{\"id\": \"12\", \"quizid\": \"5\", \"question\": \"Capital of France?\", \"option_1\": \"Paris\", \"option_2\": \"Rome\", \"option_3\": \"Berlin\", \"option_4\": \"Madrid\", \"answer\": \"1\"},"
            + "{\"id\": \"13\", \"quizid\": \"5\", \"question\": \"Largest planet?\", \"option_1\": \"Mars\", \"option_2\": \"Venus\", \"option_3\": \"Jupiter\", \"option_4\": \"Earth\", \"answer\": \"3\"},"
            + "{\"id\": \"21\", \"quizid\": \"6\", \"question\": \"Other quiz\", \"option_1\": \"Alpha\", \"option_2\": \"Beta\", \"answer\": \"1\"}],"
            + "\"get/get_top_quiz_scorers\": [{\"quiz_id\": \"5\", \"name\": \"Asha\", \"marks\": \"3\"}, {\"quiz_id\": \"5\", \"name\": \"Ravi\", \"marks\": \"2\"}]}";

    /**
     * Writes the quiz model with commit(), which stores it synchronously, so the value is in place
     * before setup() builds the activity. Any id without records, such as "7", opens an empty
     * quiz.
     */
    private static FragmentActivity openQuiz(String id) {
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("CURRENT_QUIZ_MODEL", "{\"id\": \"" + id + "\", \"title\": \"Daily GK\"}").commit();
        FragmentActivity activity = Robolectric.buildActivity(QuizActivity.class).setup().get();
        Screen.settle();
        return activity;
    }

    /**
     * Looks the fragment up by tag on each call rather than caching it, so a fresh instance is
     * found after the activity is recreated.
     */
    private static QuizFragment3 quiz(FragmentActivity activity) {
        return (QuizFragment3) activity.getSupportFragmentManager().findFragmentByTag("QuizFragment");
    }

    /**
     * Runs only the main looper's pending tasks after the click and does not call Screen.settle(),
     * so it suits taps whose effects stay on the device.
     */
    private static void tap(FragmentActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the option, then confirm, which saves the answers on the backend. */
    private static void answer(FragmentActivity activity, int option) {
        // option is a zero-based child index in optionsLayout: 1 taps the second option, "B",
        // which for question 11 is "4", sent as answer "2".
        quiz(activity).binding.optionsLayout.getChildAt(option).performClick();
        tap(activity, R.id.quiz_confirm);
        Screen.settle();
    }

    @Test
    public void quizShowsItsQuestionsOneByOneAndSavesConfirmedAnswersOrSaysItHasNone() throws Exception {
        server = Screen.backend(RECORDS);
        FragmentActivity activity = openQuiz("5");
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        // "1/3" is the position out of quiz 5's three questions; each option is labelled with its
        // letter, so option_1 "3" shows as "A. 3".
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Daily GK", "1/3", "A. 3", "B. 4", "D. 6")));
        // The question text is HTML loaded into a WebView, so it is read from the last loaded data
        // rather than from the view texts.
        assertTrue(shadowOf((WebView) quiz(activity).binding.questionView).getLastLoadDataWithBaseURL().data.contains("2+2?"));
        // option tap + confirm: the answer shows instead of the options and is saved on the backend (autosave)
        answer(activity, 1);
        assertEquals(View.GONE, quiz(activity).binding.optionsLayout.getVisibility());
        assertEquals(View.VISIBLE, quiz(activity).binding.answerView.getVisibility());
        // The attempt's answers travel as a JSON string inside the posted JSON, which is why the
        // expected pair carries escaped quotes.
        assertTrue(server.recordsOf("post/quizattempt").toString(), server.recordsOf("post/quizattempt").toString().contains("{\\\"question_id\\\":\\\"11\\\",\\\"answer\\\":\\\"2\\\"}"));
        tap(activity, R.id.quiz_next);
        texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("2/3", "A. Paris", "B. Rome")));
        // Quiz 6's only question must not appear: only records whose quizid is "5" belong to this
        // quiz.
        assertFalse(texts.toString(), texts.contains("A. Alpha"));
        // previous, then clear: the options are back and the answer is gone from the progress
        tap(activity, R.id.quiz_prev);
        assertTrue(Screen.allTexts(activity.getWindow().getDecorView()).contains("1/3"));
        // Progress counts answered questions, so it is 1 here because question 11 was confirmed
        // before moving on.
        assertEquals(1, quiz(activity).binding.progressBar.getProgress());
        tap(activity, R.id.quiz_clear);
        assertEquals(View.VISIBLE, quiz(activity).binding.optionsLayout.getVisibility());
        // Clearing the answer brings the options back and drops progress from 1 to 0.
        assertEquals(0, quiz(activity).binding.progressBar.getProgress());
        // a quiz without questions says so
        texts = Screen.allTexts(openQuiz("7").getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("No questions in this quiz yet"));
    }

    @Test
    public void submitScoresCorrectAnswersOnlyAndTheResultOffersSolutionsScorersShareResetAndLeave() throws Exception {
        server = Screen.backend(RECORDS);
        FragmentActivity activity = openQuiz("5");
        answer(activity, 1);            // 2+2 -> 4, correct
        tap(activity, R.id.quiz_next);
        answer(activity, 1);            // France -> Rome, wrong; the third stays unanswered
        // Submit first asks for confirmation; the result dialog appears only after its positive
        // button.
        tap(activity, R.id.quiz_submit);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle();
        Dialog result = ShadowDialog.getLatestDialog();
        // One correct answer out of three questions gives "1/3": question 12 was wrong and
        // question 13 was never answered.
        assertTrue(Screen.allTexts(result.getWindow().getDecorView()).contains("1/3"));
        // solutions: each question with its correct and given answer
        result.findViewById(R.id.quiz_result_solutions).performClick();
        // Advances the looper clock by 500 ms instead of only idling, so tasks posted with a delay
        // have run before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        CourseListFragment6 solutions = (CourseListFragment6) activity.getSupportFragmentManager().findFragmentByTag("CourseListFragment6");
        String shown = Screen.allTexts(solutions.getView()).toString();
        assertTrue(shown, shown.contains("Correct answer: 4\nYour answer: 4") && shown.contains("Correct answer: Paris\nYour answer: Rome")
                && shown.contains("Your answer: Not answered"));
        // top scorers, then share (storage permission granted) with the score and the quiz title
        result.findViewById(R.id.quiz_result_top_scorers).performClick();
        Screen.settle();
        // The first list item is built as "rank. name - marks" from the first quiz 5 scorer
        // record.
        assertEquals("1. Asha - 3", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0].toString());
        // Storage permission is granted first, since the share action is tested with that
        // permission in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        result.findViewById(R.id.quiz_result_share).performClick();
        // The started activity is a chooser; the share intent itself is carried in its
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("1/3 in \"Daily GK\""));
        // more tests: reset and the test series; reset starts again without answers; leave ends the standalone quiz
        result.findViewById(R.id.quiz_result_test_series).performClick();
        assertEquals(TestSeriesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The same click also resets the quiz: progress back to 0 and the options shown again.
        assertEquals(0, quiz(activity).binding.progressBar.getProgress());
        assertEquals(View.VISIBLE, quiz(activity).binding.optionsLayout.getVisibility());
        result.findViewById(R.id.quiz_result_leave).performClick();
        assertTrue(activity.isFinishing());
        // no top scorers yet: a note instead of the list
        server.stop();
        server = Screen.backend("{}");
        result.findViewById(R.id.quiz_result_top_scorers).performClick();
        Screen.settle();
        // With no scorer records, a toast replaces the list dialog.
        assertEquals("No top scorers yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quizShowsAgainWhenItsActivityIsRecreated() throws Exception {
        server = Screen.backend(RECORDS);
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("CURRENT_QUIZ_MODEL", "{\"id\": \"5\", \"title\": \"Daily GK\"}").commit();
        org.robolectric.android.controller.ActivityController<QuizActivity> controller = Robolectric.buildActivity(QuizActivity.class).setup();
        Screen.settle();
        // Recreating the activity tests that the quiz is rebuilt from preferences and the backend,
        // not just kept in the old instance.
        controller.recreate();
        Screen.settle();
        FragmentActivity activity = controller.get();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Daily GK", "1/3", "A. 3", "B. 4")));
        assertTrue(shadowOf((WebView) quiz(activity).binding.questionView).getLastLoadDataWithBaseURL().data.contains("2+2?"));
    }

    @Test
    public void submitThatCannotBeSavedShowsNoResultButSaysSoAndCanBeSubmittedAgain() throws Exception {
        server = Screen.backend(RECORDS);
        FragmentActivity activity = openQuiz("5");
        answer(activity, 1);            // 2+2 -> 4, correct
        // Answers were already autosaved on confirm; only the submit's save meets the stopped
        // server.
        server.stop();                  // the network is gone at submit
        tap(activity, R.id.quiz_submit);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle();
        // The confirm dialog is still the latest one: no result dialog opened for the failed save.
        assertTrue(ShadowDialog.getLatestDialog() == confirm);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        // the network is back: submit again saves the answers and shows the result
        server = Screen.backend(RECORDS);
        tap(activity, R.id.quiz_submit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle();
        assertTrue(server.recordsOf("post/quizattempt").toString().contains("{\\\"question_id\\\":\\\"11\\\",\\\"answer\\\":\\\"2\\\"}"));
        // The result dialog now shows "1/3", since only question 11 was answered, and correctly.
        assertTrue(Screen.allTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1/3"));
    }
}
