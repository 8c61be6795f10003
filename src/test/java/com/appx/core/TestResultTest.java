/*
 * Robolectric tests of a test's result screen and its solutions lists. open writes a configuration
 * with the old result UI, combined solutions and top scorers turned on, picks a test title and
 * mode on TestSeriesViewModel, then launches TestResultActivity. attempt builds the backend's
 * answer for the attempt endpoint and the top scorers endpoint from the small JSON builders above
 * it. Every score asserted is a sum of the +4 and -1 marks each question carries, traced beside
 * the assertions.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestResultActivity;
import com.appx.core.model.TestTitleModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import app.prinovex.ConfigAccessor;
import app.ui.TestQuestionFragment;
import app.ui.TestResultFragment2;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A test's result (score, tabs, top scorers) and its solutions lists, opened for the picked test in result mode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TestResultTest {
    /**
     * Must be assigned in every test, since stop() below dereferences it unconditionally.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * One answer option; selected is an unquoted JSON boolean marking what the attempt chose,
     * while optionVal holds a typed answer and stays empty for plain choices.
     */
    private static String option(int n, String text, boolean selected) {
        return "{\"optionNumber\": " + n + ", \"option\": \"" + text + "\", \"selected\": " + selected + ", \"optionVal\": \"\", \"textviewoption\": \"\", \"fontfamily\": \"\"}";
    }

    /**
     * Every question is worth +4 when right and -1 when wrong, and answer names the right option
     * number or numbers; the score checks below are sums of these two values.
     */
    private static String question(String id, String answer, String options) {
        return "{\"questionId\": \"" + id + "\", \"answer\": \"" + answer + "\", \"positiveMarks\": \"4\", \"negativeMarks\": \"1\", \"timeConsumed\": 20,"
                + " \"testOptionModelArrayList\": [" + options + "]}";
    }

    /**
     * The solution text is wrapped in <p>; the list rows show it as plain text after the question
     * number.
     */
    private static String solution(String id, String text, String answer) {
        return "{\"id\": \"" + id + "\", \"question\": \"<p>" + text + "</p>\", \"answer\": \"" + answer + "\", \"positiveMarks\": \"4\", \"negativeMarks\": \"1\","
                + " \"option1\": \"A\", \"optionImage1\": \"\", \"option2\": \"B\", \"optionImage2\": \"\", \"option3\": \"C\", \"optionImage3\": \"\"}";
    }

    /** Result mode on the picked test (as its Result button leaves it), the old result UI with solutions and top scorers, then the host. */
    private static FragmentActivity open(String partialMarking) {
        // Starts from the app's default configuration, forces the three result switches below, and
        // saves the whole object as the stored configuration before the activity is built.
        JsonObject config = new Gson().toJsonTree(ConfigAccessor.createDefaultConfiguration()).getAsJsonObject();
        config.addProperty("configurationUpdated", "1");
        config.getAsJsonObject("test").addProperty("TEST_RESULT_NEW_UPDATED_UI", "0");
        config.getAsJsonObject("test").addProperty("COMBINED_IN_RESULT", "1");
        config.getAsJsonObject("test").addProperty("TOP_SCORERS_ENABLED", "1");
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL", config.toString()).commit();
        // The picked title and mode are set before TestResultActivity is built; showSolutions is 1
        // and partialMarking is the only switch that differs between tests.
        TestSeriesViewModel series = new TestSeriesViewModel(RuntimeEnvironment.getApplication());
        series.setSelectedTestTitle(new Gson().fromJson("{\"id\": \"2\", \"title\": \"Mock Two\", \"uiType\": \"default\", \"marks\": \"16\","
                + " \"showSolutions\": \"1\", \"partialMarking\": \"" + partialMarking + "\"}", TestTitleModel.class));
        series.setTestMode(3);
        FragmentActivity activity = Robolectric.buildActivity(TestResultActivity.class, new Intent()).setup().get();
        Screen.settle();
        return activity;
    }

    private static String attempt(String questions, String solutions, String secondary) {
        // An attempt with no second-language copy of the questions.
        return attempt(questions, "", solutions, secondary);
    }

    private static String attempt(String questions, String translations, String solutions, String secondary) {
        // One attempt for test 2 with a single Maths section worth 16 marks; questions,
        // translations and both solution lists are spliced in as given, and the top scorers
        // endpoint always returns Asha with 15 and Ravi with 12.
        return "{\"Test_Series/test_attempt_with_urls\": [{\"test_id\": \"2\", \"test_paper\": {\"id\": \"2\", \"marks\": \"16\", \"testSectionModelArrayList\":"
                + " [{\"sectionTitle\": \"Maths\", \"sectionId\": \"1\", \"cutoffScore\": \"2\", \"translationQuestionModelArrayList\": [" + translations + "],"
                + " \"testQuestionModelArrayList\": [" + questions + "]}]}, \"solutions\": [" + solutions + "], \"secondary_solutions\": [" + secondary + "]}],"
                + " \"get/get_top_test_scorers\": [{\"test_id\": \"2\", \"name\": \"Asha\", \"marks\": \"15\"}, {\"test_id\": \"2\", \"name\": \"Ravi\", \"marks\": \"12\"}]}";
    }

    @Test
    public void resultShowsScoreTabsSolutionsAndTopScorersAndOpensAFullSolution() throws Exception {
        // Traced with +4/-1: 11 picks option 1, its answer, +4; 12 picks 1 against answer 2, -1;
        // 13 picks nothing, unattempted; 14 picks 2, its answer, +4; total 7, with 2 correct, 1
        // incorrect and 1 unattempted.
        String questions = question("11", "1", option(1, "A", true) + "," + option(2, "B", false))
                + "," + question("12", "2", option(1, "A", true) + "," + option(2, "B", false))
                + "," + question("13", "3", option(1, "A", false) + "," + option(3, "C", false))
                + "," + question("14", "2", option(1, "A", false) + "," + option(2, "B", true));
        // The questions serve as their own translation, so each exists in both languages; the
        // secondary solutions carry the other-language text.
        server = Screen.backend(attempt(questions, questions,
                solution("11", "Two plus two?", "1") + "," + solution("12", "Root of nine?", "2") + "," + solution("13", "Half of ten?", "3")
                        + "," + solution("14", "Three squared?", "2"), solution("11", "Do aur do?", "1") + "," + solution("12", "Nau ka mool?", "2")
                        + "," + solution("13", "Das ka aadha?", "3") + "," + solution("14", "Teen ka varg?", "2")));
        FragmentActivity activity = open("0");
        // Found by tag; its overview, combinedFragment and reportFragment fields are read
        // directly.
        TestResultFragment2 result = (TestResultFragment2) activity.getSupportFragmentManager().findFragmentByTag("TestResultFragment2");
        assertEquals(7.0, result.overview.score, 0.001);
        assertEquals(2, result.overview.correct);
        assertEquals(1, result.overview.incorrect);
        assertEquals(1, result.overview.unattempted);
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Test Result", "Overview", "Correct", "Incorrect", "Unattempted", "Solutions", "Top Scorers")));

        // the solutions tab lists every question, merged with its solution
        RecyclerView list = (RecyclerView) result.combinedFragment.binding.second;
        assertEquals(4, list.getAdapter().getItemCount());
        List<String> rows = Screen.allTexts(list);
        assertTrue(rows.toString(), rows.contains("1. Two plus two?") && rows.contains("4. Three squared?"));
        List<String> scorers = Screen.allTexts(result.reportFragment.getView());
        // Each top scorer row joins name and marks with two spaces.
        assertTrue(scorers.toString(), scorers.contains("Asha  15") && scorers.contains("Ravi  12"));
        // every question in both languages: the language button switches the lists to the other language
        assertEquals(View.VISIBLE, result.helpButton.getVisibility());
        result.helpButton.performClick();
        Screen.settle();
        rows = Screen.allTexts(list);
        assertTrue(rows.toString(), rows.contains("1. Do aur do?") && rows.contains("4. Teen ka varg?"));
        // Child 1 is the second question; its full solution opens in the language selected by now.
        list.getChildAt(1).performClick();
        Screen.settle();
        TestQuestionFragment full = (TestQuestionFragment) activity.getSupportFragmentManager().findFragmentByTag("FullSolutionFragment");
        assertTrue(shadowOf(full.binding.questionWebView).getLastLoadDataWithBaseURL().data.contains("Nau ka mool?"));
    }

    @Test
    public void scoreCountsPartialMarksRangesTypedListsAndNegativeMarks() throws Exception {
        // A typed answer: the option text holds what is accepted, ((low,high)) as a range or
        // [[a/b]] as a list, and optionVal holds what was typed.
        String typed = "{\"optionNumber\": 1, \"option\": \"%s\", \"selected\": true, \"optionVal\": \"%s\", \"textviewoption\": \"\", \"fontfamily\": \"\"}";
        server = Screen.backend(attempt(question("21", "1,2", option(1, "A", true) + "," + option(2, "B", false) + "," + option(3, "C", false))
                + "," + question("22", "1", String.format(typed, "((2,3))", "2.5"))
                + "," + question("23", "1", String.format(typed, "[[7/seven]]", "seven"))
                + "," + question("24", "1", String.format(typed, "((10,20))", "25"))
                + "," + question("25", "2", option(1, "A", true) + "," + option(2, "B", false)), "", ""));
        // partialMarking 1 turns on part credit for questions with several right options.
        TestResultFragment2 result = (TestResultFragment2) open("1").getSupportFragmentManager().findFragmentByTag("TestResultFragment2");
        // half of 4 for one of two right options, 4 + 4 for typed answers in range / in the list, -1 each for the two wrong ones
        assertEquals(8.0, result.overview.score, 0.001);
        // Traced: 21 gets 2; 22 typed 2.5, inside 2 to 3, +4; 23 typed seven, in the list, +4; 24
        // typed 25, outside 10 to 20, -1; 25 picked 1 against 2, -1; the part-credited 21 counts
        // as correct, giving 3.
        assertEquals(3, result.overview.correct);
        assertEquals(2, result.overview.incorrect);
    }

    @Test
    public void noAttemptOnTheBackendSaysSo() throws Exception {
        // An empty attempts array leaves nothing to score.
        server = Screen.backend("{\"Test_Series/test_attempt_with_urls\": []}");
        FragmentActivity activity = open("0");
        // The result fragment is never added; a toast reports the missing attempt instead.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TestResultFragment2"));
        assertEquals("No result found for this test", ShadowToast.getTextOfLatestToast());
    }
}
