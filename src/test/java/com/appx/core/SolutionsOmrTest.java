/*
 * Covers two result screens. The OMR flow writes the configuration and the OMR completion list
 * into preferences, then walks from the test series tile through the bought series and the first
 * test's OMR button to TestOmrResultActivity. There it checks score, rank, time taken, solution
 * links and top scorers loaded ten at a time against the backend's records. The full-solution flow
 * puts a selected test title and test mode into a TestSeriesViewModel, opens TestResultActivity
 * and taps a question in the combined list. It then walks TestQuestionFragment's questions,
 * solution pages, video button and report dialog. The helpers find fragments, lists and started
 * intents, and settle the main looper after each step.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestOmrResultActivity;
import com.appx.core.activity.TestOmrSolutionActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.utils.AppUtils;

import java.util.List;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;
import app.binding.FragmentQuestionBinding;
import app.ui.TestQuestionFragment;
import app.ui.TestResultFragment2;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.BlankFragment;
import app.ui.OmrResultFragment;
import app.ui.TestSeriesDetailFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A test question's full solution from the result; an OMR test's result and its top scorers from the PDF series' OMR button. */
@RunWith(RobolectricTestRunner.class)
public class SolutionsOmrTest {
    /**
     * Set by each test and stopped in stop().
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Searches one level deep: a top fragment of the type, else a child of a top fragment;
     * grandchildren are not searched, and null means no match.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment f : type.isInstance(fragment) ? List.of(fragment) : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    return type.cast(f);
                }
            }
        }
        return null;
    }

    private static RecyclerView list(View view) {
        // Depth first: a RecyclerView returns itself without searching its children; otherwise the
        // first RecyclerView found in child order, or null.
        for (int i = 0; !(view instanceof RecyclerView) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof RecyclerView ? (RecyclerView) view : null;
    }

    private static FragmentActivity start(Class<? extends FragmentActivity> type, Intent intent) {
        // setup runs the activity up to resumed and visible; settle then lets its backend calls
        // answer before the caller reads the screen.
        FragmentActivity activity = Robolectric.buildActivity(type, intent).setup().get();
        Screen.settle();
        return activity;
    }

    private static Intent click(FragmentActivity activity, int id) {
        activity.findViewById(id).performClick();
        Screen.settle();
        // Null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String pdf(String id, String title, String extra) {
        // One test PDF record, with its pdfUrl ending in the id plus ".pdf"; extra is pasted in
        // raw, so it must be empty or start with a comma.
        return "{\"id\": \"" + id + "\", \"title\": \"" + title + "\", \"pdfUrl\": \"https://x.example/" + id + ".pdf\", \"questions\": \"100\","
                + " \"time\": \"60\", \"freeFlag\": \"0\"" + extra + "}";
    }

    /** The backend's records, the start's settings (top scorers shown), the series tile, the bought series, its first test's OMR button. */
    private static FragmentActivity result(String solutionWithPdf) {
        // A 60-minute test with 1500 seconds left: 3600 - 1500 = 2100 seconds taken, which the
        // first test expects as 35 minutes 00 seconds.
        return result(solutionWithPdf, "60", "1500");
    }

    /** As result(solutionWithPdf), the first test done in a test time (minutes) with the seconds left. */
    private static FragmentActivity result(String solutionWithPdf, String time, String timeRemaining) {
        // The configuration is written to preferences, not served: top scorers shown, and
        // OMR_SOLUTION_WITH_PDF set from the argument. TEST_OMR_LIST marks test 301 completed with
        // the given time and seconds left, the numbers the time-taken text comes from.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL", "{\"configurationUpdated\": \"1\","
                + " \"basic\": {\"SHOW_OMR_TEST_TOP_SCORERS\": \"1\", \"OMR_SOLUTION_WITH_PDF\": \"" + solutionWithPdf + "\"}, \"course\": {}, \"filterKey\": {}}").putString("TEST_OMR_LIST", "[{\"id\": \"301\", \"completed\": true,"
                + " \"time\": \"" + time + "\", \"timeRemaining\": \"" + timeRemaining + "\", \"questions\": \"100\"}]").commit();
        FragmentActivity tile = start(TestSeriesActivity.class, new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class));
        // The series tile's BlankFragment lists the bought series from get/purchasedtest_series;
        // row 0 is tapped.
        list(find(tile, BlankFragment.class).requireView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap starts a second TestSeriesActivity, built from the captured intent, whose
        // TestSeriesDetailFragment lists the test PDFs.
        FragmentActivity detail = start(TestSeriesActivity.class, shadowOf(tile).getNextStartedActivity());
        // Row 0 is test 301; its test_pdf_omr button should start the OMR result, as the assert
        // below checks.
        list(find(detail, TestSeriesDetailFragment.class).requireView()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.test_pdf_omr).performClick();
        Screen.settle();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(TestOmrResultActivity.class.getName(), intent.getComponent().getClassName());
        return start(TestOmrResultActivity.class, intent);
    }

    private static String records(String pdfs, String rank, String scorers) {
        // Maps endpoint paths to answers: one bought series, the test PDFs, OMR attempts for tests
        // 301 and 302, the rank object and the top scorers. rank is pasted in as a JSON object,
        // and scorers as the inside of an array, so "" gives an empty list.
        return "{\"get/purchasedtest_series\": [{\"id\": \"32\", \"title\": \"OMR Practice Papers\", \"totalTestTitle\": \"0\", \"totaltestpdf\": \"2\","
                + " \"isPaid\": \"1\", \"price\": \"499\", \"offerPrice\": \"399\"}], \"get/test_titles\": {\"test_pdfs\": [" + pdfs + "]}, \"test_omr/test_attempt_with_urls\": [{\"test_id\": \"301\","
                + " \"score\": \"72\", \"accuracy\": 80.0, \"maxScore\": \"100\", \"correct\": \"30\", \"incorrect\": \"6\", \"unattempted\": \"64\"},"
                + " {\"test_id\": \"302\", \"score\": \"10\"}], \"get/get_omr_test_rank\": " + rank + ", \"get/get_top_test_scorers\": [" + scorers + "]}";
    }

    @Test
    public void omrResultShowsScoreRankAndSolutionsAndTopScorersTenAtATime() throws Exception {
        StringBuilder scorers = new StringBuilder();
        // Twelve scorers for test 301, Student i with 100 - i marks: Student 1 has 99 and Student
        // 12 has 88.
        for (int i = 1; i <= 12; i++) {
            scorers.append(i > 1 ? ", " : "").append("{\"test_id\": \"301\", \"name\": \"Student ").append(i).append("\", \"marks\": \"").append(100 - i).append("\"}");
        }
        // Test 301 has a solution PDF and asks for rank and total students; the rank record gives
        // rank 3 of 120 and percentile 97.5, shown as "3/ 120" and "97.5".
        server = Screen.backend(records(pdf("301", "Mock OMR 1", ", \"solutionPdf\": \"https://x.example/301-sol.pdf\", \"show_rank\": \"1\","
                + " \"showTotalStudents\": \"1\"") + ", " + pdf("302", "Mock OMR 2", ""), "{\"rank\": \"3\", \"total\": \"120\", \"percentile\": \"97.5\"}",
                scorers.toString()));
        FragmentActivity screen = result("1");
        List<String> texts = Screen.allTexts(screen.getWindow().getDecorView());
        // Accuracy 80.0 shows as "80% Accuracy"; 100 is the question count; 30, 6 and 64 are
        // correct, incorrect and unattempted.
        assertTrue(texts.toString(), texts.containsAll(List.of("72", "Out of 100", "80% Accuracy", "Time Taken - 35 Minutes : 00 Seconds", "100",
                "30", "6", "64", "3/ 120", "97.5", "Top scorers")));
        // solutions (setting OMR_SOLUTION_WITH_PDF): the OMR solution with the test's solution PDF; the question paper: its PDF
        Intent solution = click(screen, R.id.action_solutions);
        assertEquals(TestOmrSolutionActivity.class.getName(), solution.getComponent().getClassName());
        // With OMR_SOLUTION_WITH_PDF 1, the solutions screen gets test 301's solutionPdf as its
        // url and a heading of title, score and max score.
        FragmentActivity pdf = start(TestOmrSolutionActivity.class, solution);
        assertEquals("https://x.example/301-sol.pdf", pdf.getIntent().getStringExtra("url"));
        assertTrue(Screen.allTexts(pdf.getWindow().getDecorView()).contains("Mock OMR 1 - Score 72 / 100"));
        // view_solutions starts a screen with the question paper's pdfUrl instead.
        assertEquals("https://x.example/301.pdf", click(screen, R.id.view_solutions).getStringExtra("url"));
        // top scorers: the first 10, then scrolled to the end the other 2
        click(screen, R.id.topScorersButton);
        // The top scorers show as an OmrResultFragment inside the result activity, not as a new
        // activity.
        OmrResultFragment scorersList = find(screen, OmrResultFragment.class);
        RecyclerView rows = scorersList.binding.itemsRecycler;
        // Only 10 of the 12 rows load at first; scrolling to position 9, the tenth row, loads the
        // rest, giving 12.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertTrue(Screen.allTexts(rows).containsAll(List.of("1. Student 1", "Marks: 99")));
        rows.scrollToPosition(9);
        Screen.settle();
        assertEquals(12, rows.getAdapter().getItemCount());
        // Only bound rows have views, so the list scrolls to the last row, position 11, before its
        // texts are read.
        rows.scrollToPosition(11);
        Screen.settle();
        assertTrue(Screen.allTexts(rows).toString(), Screen.allTexts(rows).containsAll(List.of("12. Student 12", "Marks: 88")));
    }

    /** Mistakes: no solution PDF, rank not to be shown, no percentile, no top scorers yet: each part stays hidden or says so. */
    @Test
    public void omrResultWithoutSolutionRankOrScorersHidesThemAndTheEmptyListSaysSo() throws Exception {
        // No solutionPdf and no show_rank, a rank record without percentile, and an empty scorers
        // array.
        server = Screen.backend(records(pdf("301", "Mock OMR 1", "") + ", " + pdf("302", "Mock OMR 2", ""), "{\"rank\": \"3\", \"total\": \"120\"}", ""));
        FragmentActivity screen = result("0");
        assertTrue(Screen.allTexts(screen.getWindow().getDecorView()).contains("72"));
        // Each missing part is checked through its container's visibility.
        assertEquals(View.GONE, screen.findViewById(R.id.action_solutions).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rank_parent).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.percentile_layout).getVisibility());
        click(screen, R.id.topScorersButton);
        // The empty scorers answer shows the list's "Empty!" text instead of rows.
        assertTrue(Screen.allTexts(find(screen, OmrResultFragment.class).requireView()).contains("Empty!"));
    }

    /** A two-hour test done with 55 minutes left: the time taken in hours and minutes (1h 05m), not in total minutes. */
    @Test
    public void omrResultOfOverAnHourShowsHoursAndMinutes() throws Exception {
        server = Screen.backend(records(pdf("301", "Mock OMR 1", "") + ", " + pdf("302", "Mock OMR 2", ""), "{\"rank\": \"3\", \"total\": \"120\"}", ""));
        // 120 minutes is 7200 seconds; 7200 - 3300 = 3900 seconds taken, which is 1 hour 05
        // minutes 00 seconds rather than 65 minutes.
        List<String> texts = Screen.allTexts(result("0", "120", "3300").getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Time Taken - 01 Hours : 05 Minutes : 00 Seconds"));
    }

    private static String question(String id, int number) {
        // An attempted question: answer 1, +4 and -1 marks, 20 seconds used, option 1 marked
        // selected.
        return "{\"questionId\": \"" + id + "\", \"questionNumber\": " + number + ", \"answer\": \"1\", \"positiveMarks\": \"4\", \"negativeMarks\": \"1\","
                + " \"timeConsumed\": 20, \"testOptionModelArrayList\": [{\"optionNumber\": 1, \"option\": \"A\", \"selected\": true}]}";
    }

    private static String solution(String id, String text, String answer, String extra) {
        // The solution record of a question: its question HTML, the answer and two options, "4"
        // and "9"; extra adds solution text, heading or video and must start with a comma.
        return "{\"id\": \"" + id + "\", \"question\": \"<p>" + text + "</p>\", \"answer\": \"" + answer + "\", \"positiveMarks\": \"4\", \"negativeMarks\": \"1\", \"option1\": \"4\", \"optionImage1\": \"\","
                + " \"option2\": \"9\", \"optionImage2\": \"\"" + extra + "}";
    }

    private static String page(WebView view) {
        // The HTML last given to loadDataWithBaseURL on that WebView, as Robolectric's shadow
        // records it.
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    /** A full solution from the result's solutions list; the first question has no solution video nor heading (the mistake): both stay hidden. */
    @Test
    public void fullSolutionShowsQuestionOptionsAndSolutionPagesPlaysTheVideoAndReports() throws Exception {
        // One attempt of test 2 with a Maths section holding questions 11 and 12; solution 11 has
        // only solution text, while 12 adds a heading and a video link.
        server = Screen.backend("{\"Test_Series/test_attempt_with_urls\": [{\"test_id\": \"2\", \"test_paper\": {\"id\": \"2\", \"marks\": \"8\","
                + " \"testSectionModelArrayList\": [{\"sectionTitle\": \"Maths\", \"sectionId\": \"1\", \"cutoffScore\": \"2\", \"translationQuestionModelArrayList\": [],"
                + " \"testQuestionModelArrayList\": [" + question("11", 1) + ", " + question("12", 2) + "]}]}, \"solutions\": ["
                + solution("11", "Two plus two?", "1", ", \"solutionText\": \"<p>2+2 makes 4</p>\"") + ", " + solution("12", "Root of 81?", "2",
                ", \"solutionText\": \"<p>9 times 9</p>\", \"solutionHeading\": \"Explanation\", \"solutionVideo\": \"https://youtu.be/abcDEF12345\"")
                + "], \"secondary_solutions\": []}]}");
        // The older result UI, the combined list in the result, and the report button in full
        // solutions.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL", "{\"configurationUpdated\": \"1\", \"basic\": {}, \"test\":"
                + " {\"TEST_RESULT_NEW_UPDATED_UI\": \"0\", \"COMBINED_IN_RESULT\": \"1\", \"SHOW_REPORT_IN_FULL_SOLUTION\": \"1\"}}").commit();
        // The selected title and test mode 3 are set here, before the activity starts, since its
        // intent carries nothing.
        TestSeriesViewModel series = new TestSeriesViewModel(RuntimeEnvironment.getApplication());
        series.setSelectedTestTitle(new Gson().fromJson("{\"id\": \"2\", \"title\": \"Mock Two\", \"marks\": \"8\", \"showSolutions\": \"1\"}", TestTitleModel.class));
        series.setTestMode(3);
        FragmentActivity activity = start(TestResultActivity.class, new Intent());
        // Found by its tag; its combined fragment's binding.second is the question list, and row 0
        // opens question 1's full solution.
        TestResultFragment2 result = (TestResultFragment2) activity.getSupportFragmentManager().findFragmentByTag("TestResultFragment2");
        ((RecyclerView) result.combinedFragment.binding.second).getChildAt(0).performClick();
        Screen.settle();
        // The full solution is a TestQuestionFragment at the top level or among a top fragment's
        // children.
        TestQuestionFragment full = find(activity, TestQuestionFragment.class);
        FragmentQuestionBinding view = full.binding;
        assertTrue(Screen.allTexts(view.root).toString(), Screen.allTexts(view.root).containsAll(List.of("Question 1", "4")));
        assertTrue(page(view.questionWebView) + page(view.solutionWebView), page(view.questionWebView).contains("Two plus two?") && page(view.solutionWebView).contains("2+2 makes 4"));
        // Question 1's attempt selected option 1, and its first option row shows as selected.
        assertTrue(view.optionsRecycler.findViewHolderForAdapterPosition(0).itemView.isSelected());
        // Question 1 has no video and no heading, and no question comes before it; next and report
        // show.
        assertEquals(List.of(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE), List.of(view.videoButton.getVisibility(),
                view.solutionHeading.getVisibility(), view.prevButton.getVisibility(), view.nextButton.getVisibility(), view.reportButton.getVisibility()));
        // next: the second question with its own solution, heading and video; the video plays in the YouTube player
        view.nextButton.performClick();
        Screen.settle();
        assertTrue(Screen.allTexts(view.root).containsAll(List.of("Question 2", "Explanation")));
        // Question 2's attempt also marks option 1 selected, but with answer 2 its first option
        // row is not selected.
        assertTrue(page(view.solutionWebView).contains("9 times 9") && !view.optionsRecycler.findViewHolderForAdapterPosition(0).itemView.isSelected());
        // Question 2 is the last one: previous shows and next is gone.
        assertEquals(List.of(View.VISIBLE, View.GONE), List.of(view.prevButton.getVisibility(), view.nextButton.getVisibility()));
        view.videoButton.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), player.getComponent().getClassName());
        // The player gets the id taken from the video link, not the whole link.
        assertEquals("abcDEF12345", player.getStringExtra("videoId"));
        // report: a reason is needed; the report of the question goes to the backend
        view.reportButton.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.report_send).performClick();
        // Sending without a reason only shows this toast.
        assertEquals("Choose a reason", ShadowToast.getTextOfLatestToast());
        // Reason 2 is sent as "Wrong answer", as the check below reads it.
        report.findViewById(R.id.report_reason_2).performClick();
        ((EditText) report.findViewById(R.id.report_details)).setText("Answer key says 8");
        report.findViewById(R.id.report_send).performClick();
        Screen.settle();
        String sent = server.recordsOf("Test_Series/report_question").toString();
        assertTrue(sent, sent.contains("\"question_id\":\"12\"") && sent.contains("Wrong answer") && sent.contains("Answer key says 8"));
    }
}
