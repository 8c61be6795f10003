/*
 * Robolectric tests of taking tests against a local backend. Papers are built as JSON by question,
 * section and attempt; tapTest opens series 7's test list and taps a row's action, start opens the
 * detail screen and its Start to reach the question screen, and submit confirms and opens the
 * result. Because Robolectric records started intents instead of launching them, open builds each
 * next activity from the last recorded intent, so each call consumes that intent and must follow
 * the tap that started it. Further tests cover an OMR test's instructions, sheet and result
 * through tapOmr, and a course's quiz in its host.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestOmrInstructionsActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TestOmrResultActivity;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.VideoQuizAttemptActivity;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import app.ui.BlankFragment;
import app.ui.FolderCourseFragment2;
import app.ui.QuizFragment3;
import app.ui.TestAttemptFragment;
import app.ui.TestDetailFragment;
import app.ui.TestResultFragment2;
import app.ui.TestSeriesDetailFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * Taking a test: a series' test started, resumed or started on its chosen sections, answered, submitted and its
 * result; an OMR test's instructions and sheet; a course's quiz played in its host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TestAttemptTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** A question worth +4 / -1 with options A, B, C; chosen: the option number picked, 0 none. */
    private static String question(String id, String text, String answer, int chosen) {
        // Three options numbered 1 to 3; each option's text is the first letter of text plus its
        // number, so Two plus two? shows T1, T2 and T3, and only option chosen is marked selected.
        // answer is the option number that counts as right, worth +4, while a wrong choice costs
        // 1.
        StringBuilder options = new StringBuilder();
        for (int n = 1; n <= 3; n++) {
            options.append(n > 1 ? ", " : "").append(String.format("{\"optionNumber\": %d, \"option\": \"<p>%s%d</p>\", \"selected\": %b, \"optionVal\": \"\","
                    + " \"textviewoption\": \"\", \"fontfamily\": \"\"}", n, text.substring(0, 1), n, n == chosen));
        }
        return String.format("{\"questionId\": \"%s\", \"question\": \"<p>%s</p>\", \"answer\": \"%s\", \"positiveMarks\": \"4\", \"negativeMarks\": \"1\","
                + " \"testOptionModelArrayList\": [%s]}", id, text, answer, options);
    }

    /**
     * A section with a zero cutoff and no translated questions, holding the questions JSON as
     * given.
     */
    private static String section(String id, String title, String questions) {
        return String.format("{\"sectionTitle\": \"%s\", \"sectionId\": \"%s\", \"cutoffScore\": \"0\", \"translationQuestionModelArrayList\": [],"
                + " \"testQuestionModelArrayList\": [%s]}", title, id, questions);
    }

    /**
     * The attempt record of a test: user -1 and a paper marked out of 12 holding the given
     * sections.
     */
    private static String attempt(String testId, String sections) {
        return "{\"test_id\": \"" + testId + "\", \"user_id\": \"-1\", \"test_paper\": {\"id\": \"" + testId + "\", \"marks\": \"12\", \"testSectionModelArrayList\": [" + sections + "]}}";
    }

    /** Tests 1 (new), 3 (left unfinished: question 21 answered right), 5 (asks for its sections) of series 7, with their papers. */
    private static final String RECORDS = "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {}, \"course\": {}, \"filterKey\": {}, \"test\": {}},"
            + " \"get/test_titles\": {\"test_titles\": [{\"id\": \"1\", \"title\": \"Mock One\", \"uiType\": \"default\", \"marks\": \"12\", \"time\": \"30\", \"showSolutions\": \"1\"},"
            + " {\"id\": \"3\", \"title\": \"Mock Three\", \"uiType\": \"default\", \"marks\": \"12\", \"time\": \"30\", \"attempted\": true},"
            + " {\"id\": \"5\", \"title\": \"Mock Five\", \"uiType\": \"default\", \"marks\": \"12\", \"time\": \"30\", \"showSectionSelector\": \"1\"}]},"
            + " \"Test_Series/attempt_testv4\": [" + attempt("1", section("1", "Maths", question("11", "Two plus two?", "2", 0) + ", "
            + question("12", "Three squared?", "3", 0) + ", " + question("13", "Half of ten?", "1", 0))) + ", "
            + attempt("5", section("51", "English", question("52", "Plural of mouse?", "2", 0)) + ", " + section("53", "Reasoning", question("54", "Odd one out?", "3", 0))) + "],"
            + " \"Test_Series/test_attempt_with_urls\": [" + attempt("3", section("1", "Maths", question("21", "Cube of two?", "2", 2) + ", "
            + question("22", "Root of nine?", "1", 0) + ", " + question("23", "Ten minus four?", "3", 0))) + "],"
            + " \"Test_Series/test_section\": [{\"test_title_id\": \"5\", \"sectionId\": \"51\", \"sectionTitle\": \"English\"},"
            + " {\"test_title_id\": \"5\", \"sectionId\": \"53\", \"sectionTitle\": \"Reasoning\"}]}";

    /**
     * Gives the active network internet capability so connectivity checks pass before a screen
     * loads.
     */
    private static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * Takes the next recorded start off from's queue, checks its target class, builds that
     * activity from the same intent with setup, which runs it through to resumed, then settles.
     */
    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        Screen.settle();
        return activity;
    }

    /** The start, the bought series' tests list (as the list screens leave it picked), the test's Start/Resume button. */
    private static Activity tapTest(int row) throws Exception {
        // The app is launched first, then series 7 is stored as the selected series through a
        // fresh TestSeriesViewModel before NewTestTitleActivity is built.
        Screen.launch();
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestSeries(new Gson().fromJson(
                "{\"id\": \"7\", \"title\": \"SSC Mock Series\", \"price\": \"300\", \"offerPrice\": \"199\", \"isPaid\": \"1\", \"offlineTest\": \"0\"}", TestSeriesModel.class));
        online();
        // The row is taken as a child index of the list, so it counts laid-out rows from the top.
        Activity tests = Robolectric.buildActivity(NewTestTitleActivity.class, new Intent()).setup().get();
        Screen.settle();
        ((RecyclerView) tests.findViewById(R.id.tt_recycler_view)).getChildAt(row).findViewById(R.id.test_title_action).performClick();
        Screen.settle();
        return tests;
    }

    /** The test's details, then their Start: the question screen. */
    private static TestAttemptFragment start(Activity from) {
        // The details screen is the fragment in the screen host container until Start replaces it
        // with the question screen read back below.
        TestActivity test = open(from, TestActivity.class);
        ((View) ((TestDetailFragment) test.getSupportFragmentManager().findFragmentById(R.id.screen_host_container)).binding.startButton).performClick();
        Screen.settle();
        return (TestAttemptFragment) test.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
    }

    private static List<String> texts(TestAttemptFragment screen) {
        return Screen.allTexts(screen.requireView());
    }

    private static void tap(TestAttemptFragment screen, int id) {
        screen.requireView().findViewById(id).performClick();
        Screen.settle();
    }

    /**
     * option is a child index in the options layout, so 0 is A; it only clicks, without settling.
     */
    private static void choose(TestAttemptFragment screen, int option) {
        ((LinearLayout) screen.requireView().findViewById(R.id.test_attempt_options)).getChildAt(option).performClick();
    }

    /** Submit, confirmed: the result screen that opens. */
    private static TestResultFragment2 submit(TestAttemptFragment screen) {
        // Submit opens a confirmation; its positive button ends the attempt, the attempt activity
        // must then be finishing, and the result fragment is found by its tag in the started
        // result activity.
        tap(screen, R.id.test_attempt_submit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle();
        assertTrue(screen.requireActivity().isFinishing());
        TestResultActivity result = open(screen.requireActivity(), TestResultActivity.class);
        return (TestResultFragment2) result.getSupportFragmentManager().findFragmentByTag("TestResultFragment2");
    }

    /**
     * Test 1's question 11 has answer 2, so choose(1), option B, is right; question 12's is 3, so
     * choose(0), option A, is wrong; question 13 is skipped. The score is 4 - 1 + 0 = 3.0 of 12,
     * with each count at 1.
     */
    @Test
    public void startedTestIsAnsweredRightWrongAndSkippedThenSubmittedAndItsResultScoresThoseAnswers() throws Exception {
        server = Screen.backend(RECORDS);
        TestAttemptFragment screen = start(tapTest(0));
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("Maths", "Question 1 of 3", "Two plus two?", "A. T1", "B. T2", "C. T3")));
        choose(screen, 1);                        // right
        tap(screen, R.id.test_attempt_next);
        choose(screen, 0);                        // wrong
        tap(screen, R.id.test_attempt_next);      // the third stays unanswered
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("Question 3 of 3", "Half of ten?")));
        // Going back two questions shows the first answer still selected, so answers survive
        // navigation.
        tap(screen, R.id.test_attempt_prev);
        tap(screen, R.id.test_attempt_prev);
        assertTrue(((LinearLayout) screen.requireView().findViewById(R.id.test_attempt_options)).getChildAt(1).isSelected());
        // Submit by mistake: the confirmation tells the answered count and Cancel keeps the test open, nothing sent
        tap(screen, R.id.test_attempt_submit);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You answered 2 of 3 questions.", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screen.settle();
        // No end-of-attempt record exists yet, so the cancelled confirmation sent nothing.
        assertNull(server.recordsOf("Test_Series/end_test_attemptv4"));
        TestResultFragment2 result = submit(screen);
        JsonObject sent = server.recordsOf("Test_Series/end_test_attemptv4").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("1", sent.get("test_id").getAsString());
        // The sent paper must be marked completed.
        assertTrue(sent.getAsJsonObject("test_paper").get("completed").getAsBoolean());
        // +4 for the right answer, -1 for the wrong one, 0 for the skipped one, of the test's 12 marks
        assertEquals(3.0, result.overview.score, 0.001);
        assertEquals(1, result.overview.correct);
        assertEquals(1, result.overview.incorrect);
        assertEquals(1, result.overview.unattempted);
        assertTrue(Screen.allTexts(result.requireView()).contains("3.0/12"));
    }

    /**
     * Test 3 is marked attempted, so its row's action resumes from the saved attempt, where
     * question 21 already holds option 2, its answer. Question 22 stays unanswered and question 23
     * gets option 3, its answer, so the score is 4 + 0 + 4 = 8.0.
     */
    @Test
    public void resumedTestGoesOnWithTheSavedAnswers() throws Exception {
        server = Screen.backend(RECORDS);
        Activity tests = tapTest(1);
        // A fresh view model reads test mode 2 after the tap, so the mode outlives any one
        // view-model instance.
        assertEquals(2, new TestSeriesViewModel(RuntimeEnvironment.getApplication()).getTestMode());
        TestAttemptFragment screen = start(tests);
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("Question 1 of 3", "Cube of two?")));
        assertTrue(((LinearLayout) screen.requireView().findViewById(R.id.test_attempt_options)).getChildAt(1).isSelected());
        tap(screen, R.id.test_attempt_next);
        tap(screen, R.id.test_attempt_next);
        choose(screen, 2);                        // right
        assertEquals(8.0, submit(screen).overview.score, 0.001);
    }

    /**
     * Test 5 has showSectionSelector set, so its row opens the section screen listing sections 51
     * and 53 from the test_section endpoint, while its paper from attempt_testv4 holds both
     * sections.
     */
    @Test
    public void sectionChoiceStartsTheTestOnTheChosenSectionsOnlyAndAsksForOne() throws Exception {
        server = Screen.backend(RECORDS);
        TestSectionActivity sections = open(tapTest(2), TestSectionActivity.class);
        ViewGroup list = (ViewGroup) ((ViewGroup) sections.findViewById(R.id.screen_host_container)).getChildAt(0);
        assertTrue(Screen.allTexts(list).toString(), Screen.allTexts(list).containsAll(List.of("Choose the sections to attempt", "English", "Reasoning")));
        // The start button is the list's last child; with nothing checked it only toasts and
        // starts nothing.
        View startButton = list.getChildAt(list.getChildCount() - 1);
        startButton.performClick();
        assertEquals("Choose at least one section", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(sections).getNextStartedActivity());
        ((CompoundButton) list.getChildAt(2)).setChecked(true);
        // Child 2 is the Reasoning box, so the question screen holds only that section's single
        // question.
        startButton.performClick();
        TestAttemptFragment screen = start(sections);
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("Reasoning", "Question 1 of 1", "Odd one out?")));
    }

    /**
     * OMR series 32 with two PDF tests: 301 has a stored result of 7 out of 12 at 66.0 accuracy,
     * and 302 has used its one allowed attempt, which the second half of the OMR test relies on.
     */
    private static final String OMR = "{\"get/purchasedtest_series\": [{\"id\": \"32\", \"title\": \"OMR Practice Papers\", \"totalTestTitle\": \"0\", \"totaltestpdf\": \"2\","
            + " \"isPaid\": \"1\", \"price\": \"499\", \"offerPrice\": \"399\"}], \"get/test_titles\": {\"test_pdfs\": [{\"id\": \"301\", \"title\": \"Mock OMR 1\","
            + " \"pdfUrl\": \"https://x.example/1.pdf\", \"questions\": \"3\", \"time\": \"60\"}, {\"id\": \"302\", \"title\": \"Mock OMR 2\", \"pdfUrl\": \"https://x.example/2.pdf\","
            + " \"questions\": \"3\", \"time\": \"60\"}]}, \"get/test_omr\": [{\"id\": \"301\"}, {\"id\": \"302\"}],"
            + " \"test_omr/check_test_attempts\": [{\"test_id\": \"302\", \"attempts_count\": 1, \"max_attempts\": 1}],"
            + " \"test_omr/test_attempt_with_urls\": [{\"test_id\": \"301\", \"score\": \"7\", \"accuracy\": 66.0, \"maxScore\": \"12\", \"correct\": \"2\", \"incorrect\": \"1\", \"unattempted\": \"0\"}]}";

    /** The test-series tile, the bought PDF series in My Test Series, the OMR button of its test at row. */
    private static FragmentActivity tapOmr(int row) throws Exception {
        // Uses the helpers of TestSeriesMoreTest and TestSeriesDetailTest: the first row of My
        // Test Series opens the bought series, and row picks which test's OMR button is clicked.
        FragmentActivity tile = TestSeriesMoreTest.testSeriesTile();
        TestSeriesDetailTest.list(TestSeriesDetailTest.find(tile, BlankFragment.class).requireView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        FragmentActivity detail = open(tile, TestSeriesActivity.class);
        TestSeriesDetailTest.list(TestSeriesDetailTest.find(detail, TestSeriesDetailFragment.class).requireView()).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.test_pdf_omr).performClick();
        Screen.settle();
        return detail;
    }

    /**
     * For test 301 the instructions' second body child starts the sheet, which holds three
     * question rows and a submit row last; the marks are saved to TEST_OMR_LIST as soon as they
     * are made and posted as the same answers map on submit. The result shows the 66.0 accuracy as
     * a whole percent.
     */
    @Test
    public void omrTestStartsFromItsInstructionsAndItsSheetIsSubmittedForTheResultOrItsUsedUpAttemptsSaySo() throws Exception {
        server = Screen.backend(OMR);
        TestOmrInstructionsActivity instructions = open(tapOmr(0), TestOmrInstructionsActivity.class);
        List<String> texts = Screen.allTexts(instructions.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Mock OMR 1", "3 questions, 60 minutes. Mark one option per question on the sheet, then submit it.")));
        ViewGroup body = (ViewGroup) ((ViewGroup) instructions.findViewById(R.id.screen_host_container)).getChildAt(0);
        body.getChildAt(1).performClick();
        Screen.settle();
        TestOmrMainActivity sheet = open(instructions, TestOmrMainActivity.class);
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) sheet.findViewById(R.id.screen_host_container)).getChildAt(0)).getChildAt(0);
        assertEquals(4, rows.getChildCount());
        ((ViewGroup) rows.getChildAt(0)).getChildAt(1).performClick();     // 1: A
        ((ViewGroup) rows.getChildAt(1)).getChildAt(3).performClick();     // 2: C
        // the marks are kept as the user's attempt (a resume finds them)
        assertTrue(AppUtils.getPreferences(sheet).getString("TEST_OMR_LIST", "").contains("\"answers\":{\"1\":\"A\",\"2\":\"C\"}"));
        rows.getChildAt(3).performClick();
        Screen.settle();
        JsonObject sent = server.recordsOf("test_omr/end_test_attemptv4").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("301", sent.get("test_id").getAsString());
        assertEquals("{\"1\":\"A\",\"2\":\"C\"}", sent.get("answers").toString());
        TestOmrResultActivity result = open(sheet, TestOmrResultActivity.class);
        texts = Screen.allTexts(result.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Out of 12", "66% Accuracy")));
        // a test whose attempts are used up does not start
        instructions = open(tapOmr(1), TestOmrInstructionsActivity.class);
        ((ViewGroup) ((ViewGroup) instructions.findViewById(R.id.screen_host_container)).getChildAt(0)).getChildAt(1).performClick();
        Screen.settle();
        assertEquals("You have used all the attempts of this test.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(instructions).getNextStartedActivity());
    }

    /**
     * Course 7 is stored as SELECTED_COURSE before the contents screen is built; the first
     * contents row opens the quiz host titled from quiz 66, and picking option A on the first
     * question, its answer 1, is posted as a quizattempt whose answers travel as a JSON string,
     * hence the escaped quotes in the check.
     */
    @Test
    public void courseQuizPlaysInItsHost() throws Exception {
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {}, \"course\": {}, \"filterKey\": {}},"
                + " \"get/folder_contentsv2\": [{\"id\": \"100\", \"title\": \"Chemistry\", \"material_type\": \"FOLDER\", \"course_id\": \"7\", \"parent_id\": \"-1\", \"parentId\": \"-1\"},"
                + " {\"id\": \"104\", \"title\": \"Quick Quiz\", \"material_type\": \"QUIZ\", \"course_id\": \"7\", \"parent_id\": \"100\", \"parentId\": \"100\", \"testTitleId\": \"66\"},"
                + " {\"id\": \"105\", \"title\": \"Quiz Notes\", \"material_type\": \"PDF\", \"course_id\": \"7\", \"parent_id\": \"100\", \"parentId\": \"100\"}],"
                + " \"get/quiztitlebyid\": {\"id\": \"66\", \"title\": \"Quick Quiz\"},"
                + " \"get/quizquestion\": [{\"id\": \"1\", \"quizid\": \"66\", \"question\": \"H2O is?\", \"option_1\": \"Water\", \"option_2\": \"Salt\", \"answer\": \"1\"},"
                + " {\"id\": \"2\", \"quizid\": \"66\", \"question\": \"NaCl is?\", \"option_1\": \"Water\", \"option_2\": \"Salt\", \"answer\": \"2\"}]}");
        online();
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_COURSE", "{\"id\": \"7\", \"courseName\": \"Chemistry\", \"isPaid\": \"1\"}").commit();
        FragmentActivity contents = Robolectric.buildActivity(FolderCourseTabContentsActivity.class, new Intent()).setup().get();
        Screen.settle();
        FolderCourseFragment2 list = (FolderCourseFragment2) contents.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        ((RecyclerView) list.binding.contentsRecycler).findViewHolderForAdapterPosition(0).itemView.performClick();
        Screen.settle();
        VideoQuizAttemptActivity host = open(contents, VideoQuizAttemptActivity.class);
        assertEquals("Quick Quiz", host.getTitle().toString());
        QuizFragment3 quiz = (QuizFragment3) host.getSupportFragmentManager().findFragmentByTag("QuizFragment");
        List<String> texts = Screen.allTexts(host.getWindow().getDecorView());
        // 1/2 is the question counter for the two questions of quiz 66.
        assertTrue(texts.toString(), texts.containsAll(List.of("Quick Quiz", "1/2", "A. Water", "B. Salt")));
        quiz.binding.optionsLayout.getChildAt(0).performClick();
        host.findViewById(R.id.quiz_confirm).performClick();
        Screen.settle();
        assertTrue(server.recordsOf("post/quizattempt").toString().contains("{\\\"question_id\\\":\\\"1\\\",\\\"answer\\\":\\\"1\\\"}"));
    }
}
