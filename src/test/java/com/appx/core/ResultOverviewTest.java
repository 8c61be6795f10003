/*
 * Drives the test-result screens under Robolectric against a local BackendServer whose records are
 * assembled by records() from the Q and S templates. openResult follows the real path: launch, a
 * selected series set on the view model, an active network with internet, the tests list, and its
 * first row's action button. The intent that row starts builds TestResultActivity, whose
 * controller is kept in the static resultHost. Tests then tap cards, rows and footers, build any
 * started TestResultActivitySeeMore from its intent, recreate controllers, and read texts, WebView
 * data and fragment managers. storeAnalysis must run before openResult for the analysis sections
 * to appear.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.activity.TestResultActivitySeeMore;
import com.appx.core.adapter.SolutionAdapter;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.ui.SolutionFragment;
import app.ui.TestQuestionFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** A test's result overview (TestResultFragment), its solution tabs' "see more" (TestReviewFragment) and its older analysis screen (TestAnalysisFragment), reached by the tests list's Result button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ResultOverviewTest {
    /**
     * Set first by every test, so that stop() after the test always finds a server.
     */
    private BackendServer server;

    @After
    public void stop() {
        // Stops the server still held here; a test that restarts the backend replaces this field
        // first.
        server.stop();
    }

    /** A paper's question (id, time, option A or B chosen, A right) and its solution (id, text). */
    private static final String Q = "{\"questionId\": \"%s\", \"answer\": \"1\", \"positiveMarks\": \"4\", \"negativeMarks\": \"1\", \"timeConsumed\": %d,"
            + " \"testOptionModelArrayList\": [{\"optionNumber\": 1, \"option\": \"A\", \"selected\": %b}, {\"optionNumber\": 2, \"option\": \"B\", \"selected\": %b}]}";
    /**
     * Each solution uses the same id as its question, which is how a tab's rows get their text; %s
     * is the text wrapped in a paragraph tag.
     */
    private static final String S = "{\"id\": \"%s\", \"question\": \"<p>%s</p>\", \"answer\": \"1\", \"positiveMarks\": \"4\", \"negativeMarks\": \"1\", \"option1\": \"4\", \"optionImage1\": \"\", \"option2\": \"5\", \"optionImage2\": \"\"}";

    /** Test 2 done: question 11 right (+4), question 12 wrong (-1) of 8 marks; rank, top scorers as given. */
    private static String records(String test, String scorers) {
        // Worked score: question 11 gives +4 and question 12 gives -1, so 3 of 8 shows as "3.0/8",
        // and one right out of two attempted shows as "50.0%".
        return records(test, scorers, String.format(Q, "11", 300, true, false) + ", " + String.format(Q, "12", 120, false, true),
                String.format(S, "11", "2+2?") + ", " + String.format(S, "12", "3+1?"));
    }

    /**
     * Each key is an endpoint path and its value the response. The test argument is spliced into
     * the configuration's test object, so "" leaves every test flag unset. Only test 2 is listed,
     * already attempted and completed in series 7, which openResult selects.
     */
    private static String records(String test, String scorers, String questions, String solutions) {
        return "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {}, \"course\": {}, \"filterKey\": {}, \"test\": {" + test + "}},"
                + " \"get/test_titles\": {\"test_titles\": [{\"id\": \"2\", \"title\": \"Mock Two\", \"uiType\": \"default\", \"marks\": \"8\", \"time\": \"30\","
                + " \"attempted\": true, \"completed\": true, \"testSeriesId\": \"7\", \"showRank\": \"1\", \"showPercentile\": \"1\", \"showTotalStudents\": \"1\","
                + " \"showSolutionsVideo\": \"1\", \"showSolutions\": \"1\", \"testSolutionsVideo\": \"http://cdn.example/mock2.mp4\"}]},"
                + " \"Test_Series/check_test_attempts\": [{\"test_id\": \"9\", \"attempts_count\": 0, \"max_attempts\": 2}],"
                + " \"Test_Series/test_attempt_with_urls\": [{\"test_id\": \"2\", \"test_paper\": {\"id\": \"2\", \"marks\": \"8\", \"testSectionModelArrayList\": [{\"sectionTitle\": \"Maths\","
                + " \"sectionId\": \"1\", \"cutoffScore\": \"2\", \"translationQuestionModelArrayList\": [], \"testQuestionModelArrayList\": ["
                + questions + "]}]}, \"solutions\": [" + solutions + "], \"secondary_solutions\": []}],"
                + " \"get/get_test_rankv2\": [{\"rank\": \"7\", \"total\": \"230\", \"percentile\": \"97.4\"}],"
                + " \"get/get_top_test_scorers\": " + scorers + "}";
    }

    /**
     * Four scorers, so the overview's top three leave out the fourth, who only appears on the "see
     * all" screen.
     */
    private static final String SCORERS = "[{\"name\": \"Asha\", \"marks\": \"8\"}, {\"name\": \"Ravi\", \"marks\": \"7\"}, {\"name\": \"Neha\", \"marks\": \"6\"}, {\"name\": \"Omar\", \"marks\": \"5\"}]";

    /**
     * The comparison's average score of 4.5 out of 8 is what the overview shows as "4.5/8.0". The
     * predictor point at 50 marks is the one shown as "Rank  12".
     */
    private static final String ANALYSIS = "{\"rankPredictor\": [{\"marks\": \"0\", \"rank\": 40}, {\"marks\": \"50\", \"rank\": 12}, {\"marks\": \"100\", \"rank\": 1}],"
            + " \"marksDistData\": {\"data\": [{\"toMarks\": \"1\", \"count\": \"3\"}, {\"toMarks\": \"2\", \"count\": \"5\"}]},"
            + " \"compare\": {\"topper\": {\"accuracy\": \"95%\", \"correct\": \"2\", \"score\": \"8\", \"timeTaken\": \"00:20:00\", \"totalCorrect\": \"2\", \"totalScore\": \"8\", \"totalTime\": \"00:30:00\", \"totalWrong\": \"2\", \"wrong\": \"0\"},"
            + " \"average\": {\"accuracy\": \"60%\", \"correct\": \"1\", \"score\": \"4.5\", \"timeTaken\": \"00:25:00\", \"totalCorrect\": \"2\", \"totalScore\": \"8\", \"totalTime\": \"00:30:00\", \"totalWrong\": \"2\", \"wrong\": \"1\"}}}";

    /**
     * Posts a raw body and returns the response body as UTF-8. getInputStream throws on an HTTP
     * error status, so a rejected upload fails the test here.
     */
    private String post(String path, String type, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The test's analysis is a stored file (uploaded to the stand-in) that get_test_analysis_url points at. */
    private void storeAnalysis() throws Exception {
        // A single-part multipart body; its boundary "b" must match the one in the Content-Type
        // passed below.
        String part = "--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"analysis.json\"\r\n\r\n" + ANALYSIS + "\r\n--b--\r\n";
        // The upload's response holds the stored file's address under data.url.
        String url = JsonParser.parseString(post("upload/analysis", "multipart/form-data; boundary=b", part))
                .getAsJsonObject().getAsJsonObject("data").get("url").getAsString();
        // Ties the uploaded analysis to test title 2, the only test on the list.
        post("Test_Series/get_test_analysis_url", "application/json", "{\"testtitleid\": \"2\", \"url\": \"" + url + "\"}");
    }

    /** The app's start (configuration), the bought series' tests list, its "Result" button, then the result host. */
    private static Activity openResult() throws Exception {
        // Screen.launch runs the app's start, which fetches the configuration records, including
        // their test flags.
        Screen.launch();
        // Series id 7 matches the testSeriesId of test 2, so the tests list is for the series that
        // test belongs to.
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestSeries(new Gson().fromJson(
                "{\"id\": \"7\", \"title\": \"SSC Mock Series\", \"price\": \"300\", \"offerPrice\": \"199\", \"isPaid\": \"1\", \"offlineTest\": \"0\"}", TestSeriesModel.class));
        // Marks the active network as having internet capability, so code that checks the
        // connection sees one.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        Activity tests = Robolectric.buildActivity(NewTestTitleActivity.class, new Intent()).setup().get();
        Screen.settle();
        RecyclerView list = tests.findViewById(R.id.tt_recycler_view);
        // The first row is test 2, already completed, so its action button is the one that opens
        // the result.
        list.getChildAt(0).findViewById(R.id.test_title_action).performClick();
        Intent intent = shadowOf(tests).getNextStartedActivity();
        assertEquals(TestResultActivity.class.getName(), intent.getComponent().getClassName());
        // Kept in the static field because refreshing recreates the activity; the controller then
        // hands back the new instance.
        resultHost = Robolectric.buildActivity(TestResultActivity.class, intent).setup();
        Screen.settle();
        return resultHost.get();
    }

    /** The result host of openResult (its refresh recreates the activity: the controller then holds the new one). */
    private static ActivityController<TestResultActivity> resultHost;

    /**
     * Returns the next started activity's intent, or null if the click started none; Robolectric
     * removes it from its queue, so later calls see only newer starts.
     */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screen.settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Scrolls the activity's solution list to its end, where the next ten load, then to the last of them. */
    private static RecyclerView scrollToEnd(Activity activity) {
        // Picks the first RecyclerView whose adapter is a SolutionAdapter, whether in the overview
        // or on a "see more" screen.
        RecyclerView list = Screen.find(activity.getWindow().getDecorView(), RecyclerView.class, v -> v.getAdapter() instanceof SolutionAdapter);
        // Two passes: the first reaches the end and makes the next ten load, and the second
        // scrolls to the new last row. With eleven per tab, that row is the eleventh.
        for (int i = 0; i < 2; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            Screen.settle();
        }
        return list;
    }

    @Test
    public void overviewShowsScoreRankAnalysisAndTopThreeAndOpensAllScorersAndTheVideo() throws Exception {
        server = Screen.backend(records("\"TOP_SCORERS_ENABLED\": \"1\"", SCORERS));
        storeAnalysis();
        Activity result = openResult();
        List<String> texts = Screen.allTexts(result.getWindow().getDecorView());
        // "3.0/8" and "50.0%" follow from the records() worked score; "7 / 230" is rank over total
        // and "97.4" the percentile, all from get_test_rankv2.
        assertTrue(texts.toString(), texts.contains("3.0/8") && texts.contains("50.0%") && texts.contains("7 / 230") && texts.contains("97.4"));
        // The top three appear and the fourth scorer does not, since the overview shows only three
        // of the four.
        assertTrue(texts.toString(), texts.contains("Asha") && texts.contains("Neha") && !texts.contains("Omar"));
        assertTrue(texts.toString(), texts.contains("Rank Predictor") && texts.contains("Rank  12") && texts.contains("4.5/8.0"));

        // solution tabs: the right answers first, the wrong ones on their tab
        assertTrue(texts.toString(), texts.contains("1. 2+2?") && !texts.contains("1. 3+1?"));
        tap(result, R.id.secondCard);
        assertTrue(Screen.allTexts(result.getWindow().getDecorView()).contains("1. 3+1?"));
        // The info row opens the full scorer list; the "selectedTab" extra of 99 marks that
        // screen, and it is built from this intent.
        Intent all = tap(result, R.id.infoRow);
        assertEquals(99, all.getIntExtra("selectedTab", 0));
        Activity seeMore = Robolectric.buildActivity(TestResultActivitySeeMore.class, all).setup().get();
        Screen.settle();
        texts = Screen.allTexts(seeMore.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Omar  5") && texts.contains("Asha  8"));

        // The dots open the player with the test's solutions video address, passed in the
        // serializable "model" extra.
        Intent player = tap(result, R.id.dots);
        assertEquals(CustomExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://cdn.example/mock2.mp4", ((CustomExoPlayerBundle) player.getSerializableExtra("model")).getUrl());
    }

    /** 33 questions, eleven right, eleven wrong, eleven left: after a refresh, the result's solutions and each tab's "see more" show that tab's questions only, the ten
     *  past the first loaded at the list's end; the eleventh opens its solution. */
    @Test
    public void seeMoreOfEachSolutionTabReviewsItsQuestionsAndOpensASolution() throws Exception {
        String[] kinds = {"Right", "Wrong", "Left"};
        StringBuilder questions = new StringBuilder();
        StringBuilder solutions = new StringBuilder();
        for (int i = 0; i < 33; i++) {
            // Question i is right when i % 3 is 0, wrong when it is 1 and left when it is 2, with
            // id 100 + i. For example, i = 32 is left and titled "Left 32".
            questions.append(i > 0 ? ", " : "").append(String.format(Q, 100 + i, 30, i % 3 == 0, i % 3 == 1));
            solutions.append(i > 0 ? ", " : "").append(String.format(S, 100 + i, kinds[i % 3] + " " + i));
        }
        server = Screen.backend(records("", "[]", questions.toString(), solutions.toString()));
        // refresh (the extras row) recreates the host, which fetches the attempt again: the tabs and their "see more" below run on that one
        Activity first = openResult();
        // Refreshing through the extras row recreates the host, so from here on the new instance
        // is read from resultHost.
        tap(first, R.id.extrasLayout);
        Activity result = resultHost.get();
        assertNotSame(first, result);
        int[] cards = {R.id.firstCard, R.id.secondCard, R.id.thirdCard};
        Activity seeMore = null;
        for (int tab = 0; tab < 3; tab++) {
            tap(result, cards[tab]);
            // Each tab holds eleven questions, i = tab, tab + 3, ... up to 30 + tab. The eleventh,
            // numbered within its tab, is "11. Right 30", "11. Wrong 31" or "11. Left 32".
            assertTrue(Screen.allTexts(scrollToEnd(result)).contains("11. " + kinds[tab] + " " + (30 + tab)));
            assertEquals(View.VISIBLE, result.findViewById(R.id.footerLayout).getVisibility());
            seeMore = Robolectric.buildActivity(TestResultActivitySeeMore.class, tap(result, R.id.footerLayout)).setup().get();
            Screen.settle();
            String texts = Screen.allTexts(scrollToEnd(seeMore)).toString();
            assertTrue(texts, texts.contains("1. " + kinds[tab] + " " + tab) && texts.contains("11. " + kinds[tab] + " " + (30 + tab)));
            // Splitting on the tab's word gives one more piece than it has occurrences, so 11
            // occurrences leave a length of 12.
            assertEquals(texts, 11, texts.split(kinds[tab] + " ").length - 1);
            assertFalse(texts, texts.contains(kinds[(tab + 1) % 3] + " ") || texts.contains(kinds[(tab + 2) % 3] + " "));
        }
        // Adapter position 10 is the left tab's eleventh row, question i = 32, so its full
        // solution must show "Left 32".
        scrollToEnd(seeMore).findViewHolderForAdapterPosition(10).itemView.performClick();
        Screen.settle();
        TestQuestionFragment full = (TestQuestionFragment) ((FragmentActivity) seeMore).getSupportFragmentManager().findFragmentByTag("FullSolutionFragment");
        assertTrue(shadowOf(full.binding.questionWebView).getLastLoadDataWithBaseURL().data.contains("Left 32"));
    }

    /** Top scorers on: the host re-created (its refresh, as on a rotation) brings the overview back with its scorers and solutions. */
    @Test
    public void overviewWithTopScorersComesBackWhenTheHostIsRecreated() throws Exception {
        server = Screen.backend(records("\"TOP_SCORERS_ENABLED\": \"1\"", SCORERS));
        tap(openResult(), R.id.extrasLayout);
        List<String> texts = Screen.allTexts(resultHost.get().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("3.0/8") && texts.contains("Asha") && texts.contains("1. 2+2?"));
    }

    /** Ten right answers: a solution opened from the right tab's "see more" and moved on by next, then that screen re-created (a rotation) shows the same question again. */
    @Test
    public void solutionOpenedFromSeeMoreComesBackWhenItsScreenIsRecreated() throws Exception {
        StringBuilder questions = new StringBuilder();
        StringBuilder solutions = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            questions.append(i > 0 ? ", " : "").append(String.format(Q, 100 + i, 30, true, false));
            solutions.append(i > 0 ? ", " : "").append(String.format(S, 100 + i, "Right " + i));
        }
        server = Screen.backend(records("", "[]", questions.toString(), solutions.toString()));
        // Without a tab tap the right tab is current, so its footer opens "see more" over the ten
        // right answers.
        ActivityController<TestResultActivitySeeMore> seeMore = Robolectric.buildActivity(TestResultActivitySeeMore.class, tap(openResult(), R.id.footerLayout)).setup();
        Screen.settle();
        // Position 3 is "Right 3"; next moves the full solution on to "Right 4", which must
        // survive the recreate.
        scrollToEnd(seeMore.get()).findViewHolderForAdapterPosition(3).itemView.performClick();
        Screen.settle();
        ((TestQuestionFragment) seeMore.get().getSupportFragmentManager().findFragmentByTag("FullSolutionFragment")).binding.nextButton.performClick();
        seeMore.recreate();
        Screen.settle();
        TestQuestionFragment full = (TestQuestionFragment) seeMore.get().getSupportFragmentManager().findFragmentByTag("FullSolutionFragment");
        assertTrue(shadowOf(full.binding.questionWebView).getLastLoadDataWithBaseURL().data.contains("Right 4"));
    }

    /** Top scorers' "see all" re-created (a rotation): the user's score and the whole list come back. */
    @Test
    public void allTopScorersComeBackWhenTheirScreenIsRecreated() throws Exception {
        server = Screen.backend(records("\"TOP_SCORERS_ENABLED\": \"1\"", SCORERS));
        // The info row's intent opens the full scorer list, which is then recreated in place.
        ActivityController<TestResultActivitySeeMore> all = Robolectric.buildActivity(TestResultActivitySeeMore.class, tap(openResult(), R.id.infoRow)).setup();
        Screen.settle();
        all.recreate();
        Screen.settle();
        List<String> texts = Screen.allTexts(all.get().getWindow().getDecorView());
        // This screen writes the user's score with spaces, "3.0 / 8", unlike the overview's
        // "3.0/8".
        assertTrue(texts.toString(), texts.contains("3.0 / 8") && texts.contains("Omar  5") && texts.contains("Asha  8"));
    }

    /** The solution tabs switched several times, then Back: each tab's list sits in the overview itself, none is left on the result's back stack, and Back leaves. */
    @Test
    public void solutionTabsStayInsideTheOverviewAndBackLeavesTheResult() throws Exception {
        server = Screen.backend(records("", "[]"));
        FragmentActivity result = (FragmentActivity) openResult();
        for (int i = 0; i < 3; i++) {
            tap(result, R.id.secondCard);
            tap(result, R.id.thirdCard);
            tap(result, R.id.firstCard);
        }
        // The solution pages live in the child fragment manager of the "TestResultFragment2"
        // fragment, which is where any back-stack entries from tab switching would appear.
        FragmentManager pages = result.getSupportFragmentManager().findFragmentByTag("TestResultFragment2").getChildFragmentManager();
        assertEquals(0, pages.getBackStackEntryCount());
        // The first page shows its tab's list by hosting a SolutionFragment in its own
        // frameContainer.
        assertTrue(pages.getFragments().get(0).getChildFragmentManager().findFragmentById(R.id.frameContainer) instanceof SolutionFragment);
        // With no entries left on the back stack, one Back press finishes the result activity.
        result.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(result.isFinishing());
    }

    @Test
    public void overviewWithoutScorersOrAnalysisHidesThem() throws Exception {
        // An empty scorer list with top scorers enabled hides that section, and storeAnalysis is
        // not called, so the comparison is hidden too.
        server = Screen.backend(records("\"TOP_SCORERS_ENABLED\": \"1\"", "[]"));
        Activity result = openResult();
        List<String> texts = Screen.allTexts(result.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("3.0/8") && texts.contains("7 / 230"));
        assertFalse(texts.toString(), texts.contains("Top scorers - see all") || texts.contains("You / Average / Topper"));
    }

    @Test
    public void olderAnalysisScreenShowsScoreRankAndComparisonAndOpensTheVideoAndHidesAMissingAnalysis() throws Exception {
        // Setting TEST_RESULT_NEW_UPDATED_UI to "0" makes the result open the older analysis
        // screen.
        server = Screen.backend(records("\"TEST_RESULT_NEW_UPDATED_UI\": \"0\"", SCORERS));
        storeAnalysis();
        Activity result = openResult();
        List<String> texts = Screen.allTexts(result.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("3.0/8") && texts.contains("7 / 230") && texts.contains("Compare with others") && texts.contains("Rank  12"));
        Intent player = tap(result, R.id.test_analysis_fragment_id_67);
        assertEquals(CustomExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://cdn.example/mock2.mp4", ((CustomExoPlayerBundle) player.getSerializableExtra("model")).getUrl());
        server.stop();

        // A fresh server gets no stored analysis, so the same screen opens without its comparison
        // section.
        server = Screen.backend(records("\"TEST_RESULT_NEW_UPDATED_UI\": \"0\"", SCORERS));
        texts = Screen.allTexts(openResult().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("3.0/8") && !texts.contains("Compare with others"));
    }
}
