/*
 * Exercises the all-tests and free test-series lists and the quiz test series under Robolectric,
 * covering the quiz list, an unbought quiz series' buy screen, its share text and its papers. Each
 * test sets a canned backend, opens a home tile or a menu entry through Screen, and taps rows
 * found by adapter type, since several lists can share one window. start takes the intent the last
 * tap queued, checks its target and launches it, so it must follow a tap that started an activity.
 * testSeriesTile and list are also called from TestSeriesDetailTest.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.FreeTestSeriesActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.adapter.DanceClassAdapter;
import com.appx.core.adapter.QuizTestSeriesAdapter;
import com.appx.core.adapter.TestSeriesAdapter;

import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** All and free test series, quiz test series, an unbought quiz series' detail and a quiz series' papers. */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesMoreTest {
    /**
     * Stopped after each test; tests that swap the backend midway stop the earlier server first.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * isPaid is the bought flag and tests goes into totalTestTitle. The record has no
     * totaltestpdf, and its price is fixed at 99.
     */
    private static String series(String id, String title, String tests, String isPaid) {
        return String.format("{\"id\": \"%s\", \"title\": \"%s\", \"totalTestTitle\": \"%s\", \"isPaid\": \"%s\", \"price\": \"99\"}", id, title, tests, isPaid);
    }

    /** The default home's Test Series tile: the test-series tabs. */
    static FragmentActivity testSeriesTile() throws Exception {
        // Opens the default home, then its Test Series tile; the assertion fails early if the tile
        // leads elsewhere.
        Activity tests = Screen.defaultHomeTile("Test Series");
        assertTrue(tests instanceof TestSeriesActivity);
        return (FragmentActivity) tests;
    }

    /** Home 1's quiz-series tile (QUIZ_SERIES on the backend's tile grid): the quiz test series. */
    private static FragmentActivity quizSeriesTile() throws Exception {
        // QUIZ_SERIES is a tile key on the home's grid, as Screen.homeTile reads it.
        Activity quiz = Screen.homeTile("QUIZ_SERIES");
        assertTrue(quiz instanceof QuizTestSeriesActivity);
        return (FragmentActivity) quiz;
    }

    static FragmentActivity start(Activity from, Class<? extends FragmentActivity> host) {
        // Takes and removes the queued intent, so a second call without a new tap gets null and
        // fails on getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(host.getName(), intent.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(host, intent).setup().get();
        Screen.settle();
        return activity;
    }

    /**
     * Depth-first, returning the first RecyclerView whose adapter is of adapterType. A
     * RecyclerView with another adapter is still searched inside, since it is a ViewGroup.
     */
    static RecyclerView list(View view, Class<?> adapterType) {
        if (view instanceof RecyclerView && adapterType.isInstance(((RecyclerView) view).getAdapter())) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapterType);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(Activity activity) {
        return Screen.allTexts(activity.getWindow().getDecorView());
    }

    /** Test-series tile -> tabs -> "All Tests": the series with tests are listed, one without any is left out; a bought one opens its tests. */
    @Test
    public void allTestsTabListsTheSeriesWithTests() throws Exception {
        // Series 1 is bought with 3 tests, series 2 is unbought with 5, and series 3 has none.
        server = Screen.backend("{\"get/test_series\": [" + series("1", "SSC Mock Series", "3", "1") + ", "
                + series("2", "Banking Series", "5", "0") + ", " + series("3", "Empty Series", "0", "0") + "]}");
        FragmentActivity tests = testSeriesTile();
        ViewPager pager = tests.findViewById(R.id.view_pager);
        // Page index 2 of the tabs is All Tests.
        pager.setCurrentItem(2);
        Screen.settle();
        List<String> shown = texts(tests);
        assertTrue(shown.toString(), shown.contains("SSC Mock Series") && shown.contains("Banking Series"));
        // Empty Series has totalTestTitle 0, so the All Tests list leaves it out.
        assertFalse(shown.contains("Empty Series"));
        RecyclerView rows = list(tests.getWindow().getDecorView(), TestSeriesAdapter.class);
        // a query fetches the list afresh (the stand-in's records carry no search field, so all match): not appended twice
        ((android.widget.EditText) tests.findViewById(R.id.ts_search_edit_text)).setText("Series");
        Screen.settle();
        // Two rows are the two series with tests; four would mean the refetched rows were added to
        // the old ones.
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 0 is series 1, which is bought, so it opens its test titles.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(NewTestTitleActivity.class.getName(), shadowOf(tests).getNextStartedActivity().getComponent().getClassName());
    }

    /** The start's menu -> Free Test Series: the free series (one with a negative count is dropped); an empty list shows the no-connection block. */
    @Test
    public void freeTestSeriesListedOrNone() throws Exception {
        // 4 has two tests, 5 has zero, and 6 has -1. The free list keeps a zero count and drops
        // only the negative one.
        server = Screen.backend("{\"get/test_series_free\": [" + series("4", "Free GK Series", "2", "0") + ", "
                + series("5", "Free Maths Series", "0", "0") + ", " + series("6", "Broken Series", "-1", "0") + "]}");
        Activity free = Screen.openFromMenu(Screen.launch(), R.id.nav_free_test_series);
        assertTrue(free instanceof FreeTestSeriesActivity);
        List<String> shown = texts(free);
        assertTrue(shown.toString(), shown.contains("Free GK Series") && shown.contains("Free Maths Series"));
        assertFalse(shown.contains("Broken Series"));
        // Stopped before reassignment because @After stops only the server held at the end.
        server.stop();

        // An empty free list leads to the no-connection block rather than an empty-list note.
        server = Screen.backend("{\"get/test_series_free\": []}");
        free = Screen.openFromMenu(Screen.launch(), R.id.nav_free_test_series);
        assertTrue(texts(free).toString(), texts(free).contains("No internet connection"));
    }

    /**
     * Quiz records spell the count key totaltesttitle in lower case. 8 is paid and unbought, 9 is
     * bought, and 10's count of -1 gets it dropped.
     */
    private static final String QUIZ_SERIES = "\"get/quiz_test_series\": ["
            + "{\"id\": \"7\", \"title\": \"Weekly Quiz\", \"totaltesttitle\": \"4\", \"isPaid\": \"0\", \"price\": \"0\"},"
            + "{\"id\": \"8\", \"title\": \"Premium Quiz\", \"totaltesttitle\": \"6\", \"isPaid\": \"0\", \"price\": \"149\", \"offerPrice\": \"149\", \"priceWithoutGst\": \"126\", \"logo\": \"https://x.example/q.png\"},"
            + "{\"id\": \"9\", \"title\": \"Bought Quiz\", \"totaltesttitle\": \"2\", \"isPaid\": \"1\", \"price\": \"49\"},"
            + "{\"id\": \"10\", \"title\": \"Broken Quiz\", \"totaltesttitle\": \"-1\", \"isPaid\": \"0\", \"price\": \"0\"}]";

    /**
     * Quiz-series tile: the series are listed with their test counts (a negative count is dropped); an unbought paid one opens its
     * detail (papers locked, Buy opens the payment sheet); one without papers says so.
     */
    @Test
    public void quizSeriesTileListsSeriesAndTheUnboughtOnesDetailSellsIt() throws Exception {
        server = Screen.backend("{" + QUIZ_SERIES + ", \"get/quiz_test_titles\": {\"test_titles\": [{\"id\": \"71\", \"title\": \"Premium Paper 1\","
                + " \"marks\": \"20\", \"time\": \"15\"}, {\"id\": \"72\", \"title\": \"Premium Paper 2\", \"marks\": \"20\", \"time\": \"15\"}]}}");
        FragmentActivity quiz = quizSeriesTile();
        String shown = texts(quiz).toString();
        // Title and test count come back as one text joined by a line break, so a whole pair is
        // matched.
        assertTrue(shown, shown.contains("Weekly Quiz\n4 tests") && shown.contains("Premium Quiz\n6 tests") && shown.contains("Bought Quiz\n2 tests"));
        assertFalse(shown.contains("Broken Quiz"));
        RecyclerView rows = list(quiz.getWindow().getDecorView(), QuizTestSeriesAdapter.class);
        // Rows follow the answer's order with 10 dropped, so position 1 is Premium Quiz.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        FragmentActivity detail = start(quiz, TestSeriesActivity.class);
        List<String> texts = texts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("Premium Quiz", "\u20b9 149", "Premium Paper 1", "Premium Paper 2", "Locked")));
        detail.findViewById(R.id.tsd_buy_button).performClick();
        Screen.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing());
        assertTrue(Screen.allTexts(sheet.getWindow().getDecorView()).toString().contains("Premium Quiz"));
        // Stopped before the second backend replaces it.
        server.stop();

        // mistake: an unbought series with no papers yet
        server = Screen.backend("{" + QUIZ_SERIES + ", \"get/quiz_test_titles\": {\"test_titles\": []}}");
        // The tile is reopened so the quiz list is fetched again from the new backend.
        quiz = quizSeriesTile();
        list(quiz.getWindow().getDecorView(), QuizTestSeriesAdapter.class).findViewHolderForAdapterPosition(1).itemView.performClick();
        texts = texts(start(quiz, TestSeriesActivity.class));
        // Same series with an empty test_titles answer, so the note replaces the papers.
        assertTrue(texts.toString(), texts.containsAll(List.of("Premium Quiz", "No tests yet")));
    }

    /** A quiz series' buy/share screen (RecyclerListFragment in TestSeriesActivity with "showDetail"; nothing in the code opens it): Share sends its title. */
    @Test
    public void quizSeriesDetailSharesTheSeriesPicked() throws Exception {
        server = Screen.backend("{" + QUIZ_SERIES + "}");
        FragmentActivity quiz = quizSeriesTile();
        // Row 0 picks Weekly Quiz. The detail built below gets no series extra, so the pick must
        // happen first for the share text to name it.
        list(quiz.getWindow().getDecorView(), QuizTestSeriesAdapter.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(TestSeriesActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        // A fresh TestSeriesActivity with only showDetail set, not the intent the tap started.
        FragmentActivity detail = Robolectric.buildActivity(TestSeriesActivity.class,
                new Intent(quiz, TestSeriesActivity.class).putExtra("showDetail", true)).setup().get();
        Screen.settle();
        detail.findViewById(R.id.tsd_share_button).performClick();
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The title is quoted inside a fixed sentence and followed by a download line.
        assertEquals("Check out the test series \"Weekly Quiz\" on the app\nDownload the app", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A free quiz series opens its papers, the free ones only; a bought one lists all; a paper opens the PDF viewer. */
    @Test
    public void quizSeriesPapersFreeOnlyUnlessBought() throws Exception {
        // Papers 1 and 2 are free (freeFlag 1) and paper 3 is not.
        server = Screen.backend("{" + QUIZ_SERIES + ", \"get/quiz_test_titles\": {\"test_pdfs\": ["
                + "{\"id\": \"1\", \"title\": \"Paper One\", \"questions\": \"20\", \"freeFlag\": \"1\", \"pdfUrl\": \"http://x/1.pdf\"},"
                + "{\"id\": \"2\", \"title\": \"Paper Two\", \"questions\": \"25\", \"freeFlag\": \"1\", \"pdfUrl\": \"http://x/2.pdf\"},"
                + "{\"id\": \"3\", \"title\": \"Paper Three\", \"questions\": \"30\", \"freeFlag\": \"0\", \"pdfUrl\": \"http://x/3.pdf\"}]}}");
        FragmentActivity quiz = quizSeriesTile();
        RecyclerView rows = list(quiz.getWindow().getDecorView(), QuizTestSeriesAdapter.class);
        // Row 0 is Weekly Quiz, which is not bought, so only free papers should appear.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        FragmentActivity papers = start(quiz, TestSeriesActivity.class);
        List<String> shown = texts(papers);
        assertTrue(shown.toString(), shown.contains("Paper One") && shown.contains("Paper Two") && shown.contains("20 questions"));
        assertFalse(shown.contains("Paper Three"));
        // The papers list uses DanceClassAdapter; row 1 is Paper Two.
        list(papers.getWindow().getDecorView(), DanceClassAdapter.class).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent pdf = shadowOf(papers).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        // The viewer receives the paper's pdfUrl under the url extra.
        assertEquals("http://x/2.pdf", pdf.getStringExtra("url"));

        // The quiz activity's rows are reused; position 2 is Bought Quiz (isPaid 1), so every
        // paper is listed, paid ones included.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        shown = texts(start(quiz, TestSeriesActivity.class));
        assertTrue(shown.toString(), shown.contains("Paper One") && shown.contains("Paper Three"));
    }
}
