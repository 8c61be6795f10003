/*
 * Drives the test-series host screen under Robolectric against a canned backend. It checks a
 * bought PDF series' detail, an empty PDF series, an unbought series' locks and buy sheet, and
 * switching categories on the test-series home. Every test first assigns server so the @After hook
 * can stop it. The helpers then start TestSeriesActivity from a tile's intent or through host with
 * a saved preference and extras, wait with Screen.settle, locate the fragment with find and its
 * first RecyclerView with list, and press row views through tap. Assertions read the next started
 * intent or every text shown in the window.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.TestOmrInstructionsActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TestOmrResultActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.utils.AppUtils;

import java.util.List;

import app.ui.BlankFragment;
import app.ui.TestSeriesDetailFragment;
import app.ui.TestSeriesFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * PDF/OMR series detail, buy/share of an unbought one (from the test-series tile's All Tests), test-series
 * categories: from the test-series tile's lists or the host started with the extras the code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesDetailTest {
    /**
     * Backend for the running test; each test assigns it before opening any screen, and stop
     * relies on it being set.
     */
    private BackendServer server;

    /**
     * Runs after each test, so a test that replaces the backend midway must stop the earlier one
     * itself.
     */
    @After
    public void stop() {
        server.stop();
    }

    /**
     * A key and value fragment rather than a whole JSON object; tests splice it into the object
     * passed to Screen.backend. Entry 301 has freeFlag 0 and entry 302 has freeFlag 1, which the
     * unbought-series test uses for its locked and open rows.
     */
    private static final String PDFS = "\"get/test_titles\": {\"test_pdfs\": [{\"id\": \"301\", \"title\": \"Mock OMR 1\", \"pdfUrl\": \"https://x.example/1.pdf\","
            + " \"questions\": \"100\", \"time\": \"60\", \"freeFlag\": \"0\"}, {\"id\": \"302\", \"title\": \"Mock OMR 2\","
            + " \"pdfUrl\": \"https://x.example/2.pdf\", \"questions\": \"0\", \"freeFlag\": \"1\"}]}";

    /**
     * Builds one series record. pdfs fills totaltestpdf and paid fills isPaid, while
     * totalTestTitle is fixed at "0". For example, series("32", …, "2", "1") is a bought series
     * with two PDF tests and no test titles.
     */
    private static String series(String id, String title, String pdfs, String paid) {
        return String.format("{\"id\": \"%s\", \"title\": \"%s\", \"totalTestTitle\": \"0\", \"totaltestpdf\": \"%s\", \"isPaid\": \"%s\","
                + " \"price\": \"499\", \"offerPrice\": \"399\", \"logo\": \"https://x.example/l.png\", \"feature1\": \"Full length papers\"}", id, title, pdfs, paid);
    }

    /**
     * Looks for the fragment at the top level and, when a top-level fragment is not of the type,
     * among that fragment's direct children only, one level deep. It returns the first match in
     * manager order, or null.
     */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A top-level match is wrapped in a one-element list so the same inner loop handles it
            // and the children case.
            for (Fragment f : type.isInstance(fragment) ? List.of(fragment) : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    return type.cast(f);
                }
            }
        }
        return null;
    }

    /**
     * Depth-first, pre-order search that returns the first RecyclerView found; a leaf that is not
     * a ViewGroup fails the loop condition and yields null.
     */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * setup() runs the lifecycle to resumed, and settle lets the screen's pending backend answers
     * and layout finish before callers read views.
     */
    private static FragmentActivity start(Intent intent) {
        FragmentActivity activity = Robolectric.buildActivity(TestSeriesActivity.class, intent).setup().get();
        Screen.settle();
        return activity;
    }

    /**
     * Presses the child view id inside the row at position of the screen's first list. It returns
     * the next started activity's intent, or null when the click started none. Robolectric removes
     * that intent from the queue, so a later call will not see it again.
     */
    private static Intent tap(Activity activity, Fragment screen, int position, int id) {
        list(screen.requireView()).findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        Screen.settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<String> texts(Activity activity) {
        return Screen.allTexts(activity.getWindow().getDecorView());
    }

    /**
     * commit() writes synchronously, so the preference is stored before the activity reads it
     * during setup. A String value becomes the isPurchased extra; any other value sets showDetail
     * instead. For example, host(…, "isPdfTestSeries", "1") gives isPdfTestSeries=true and
     * isPurchased="1".
     */
    private static FragmentActivity host(String prefKey, String json, String extra, Object value) {
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString(prefKey, json).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class).putExtra(extra, true);
        return start(value instanceof String ? intent.putExtra("isPurchased", (String) value) : intent.putExtra("showDetail", true));
    }

    @Test
    public void boughtPdfSeriesFromMyListShowsItsPdfTestsAndOmrStartsResumesOrShowsTheResult() throws Exception {
        // Both purchased series are bought; the OMR answer lists test 301, which is the first PDF
        // row.
        server = Screen.backend("{\"get/purchasedtest_series\": [" + series("32", "OMR Practice Papers", "2", "1") + ", "
                + series("33", "Empty PDF Series", "0", "1") + "], " + PDFS + ", \"get/test_omr\": [{\"id\": \"301\", \"questions\": \"100\"}]}");
        FragmentActivity tile = TestSeriesMoreTest.testSeriesTile();
        // Row 0 of the tile's purchased list is series 32, which has only PDF tests, so its tap
        // starts another TestSeriesActivity that is launched next.
        list(find(tile, BlankFragment.class).requireView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        FragmentActivity detail = start(shadowOf(tile).getNextStartedActivity());
        TestSeriesDetailFragment screen = find(detail, TestSeriesDetailFragment.class);
        List<String> texts = texts(detail);
        // "₹ 399" is the offerPrice from series(), shown instead of the price 499.
        assertTrue(texts.toString(), texts.containsAll(List.of("OMR Practice Papers", "₹ 399", "Full length papers", "Mock OMR 1", "Mock OMR 2")));
        // bought: the PDF opens; the OMR sheet of a test not attempted starts at its instructions
        assertEquals(PdfViewerActivity.class.getName(), tap(detail, screen, 0, R.id.test_pdf_open).getComponent().getClassName());
        assertEquals(TestOmrInstructionsActivity.class.getName(), tap(detail, screen, 0, R.id.test_pdf_omr).getComponent().getClassName());
        // rule start/resume/result: a saved attempt resumes its sheet, a completed one opens its result
        AppUtils.getPreferences(detail).edit().putString("TEST_OMR_LIST", "[{\"id\": \"301\", \"completed\": false}]").commit();
        assertEquals(TestOmrMainActivity.class.getName(), tap(detail, screen, 0, R.id.test_pdf_omr).getComponent().getClassName());
        AppUtils.getPreferences(detail).edit().putString("TEST_OMR_LIST", "[{\"id\": \"301\", \"completed\": true}]").commit();
        assertEquals(TestOmrResultActivity.class.getName(), tap(detail, screen, 0, R.id.test_pdf_omr).getComponent().getClassName());
        // share: the series' title goes to the share sheet
        detail.findViewById(R.id.tsd_share_button).performClick();
        // The share tap starts a chooser whose EXTRA_INTENT carries the send intent with the text.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("\"OMR Practice Papers\""));
    }

    /** Mistake: a bought PDF series with no tests: the screen says so. */
    @Test
    public void seriesWithNoTestsSaysSo() throws Exception {
        server = Screen.backend("{\"get/test_titles\": {\"test_pdfs\": []}}");
        // The value "1" marks the series as bought through isPurchased, and the empty test_pdfs
        // answer leaves the list with nothing to show.
        List<String> texts = texts(host("SELECTED_TEST_SERIES", series("33", "Empty PDF Series", "0", "1"), "isPdfTestSeries", "1"));
        assertTrue(texts.toString(), texts.containsAll(List.of("Empty PDF Series", "No tests yet")));
    }

    /**
     * Buy/share with the rule paid/free: test-series tile -> All Tests -> an unbought PDF series: its buy/share screen, its tests locked
     * except the free one; Buy opens the payment sheet.
     */
    @Test
    public void unboughtPdfSeriesLocksItsTestsButTheFreeOneAndBuyOpensThePaymentSheet() throws Exception {
        // Series 34 is unbought (isPaid "0") and sits first on the All Tests page; 35 only fills
        // the list.
        server = Screen.backend("{\"get/test_series\": [" + series("34", "SSC Mock Papers", "2", "0") + ", " + series("35", "Bank Mock Papers", "3", "1")
                + "], " + PDFS + "}");
        FragmentActivity tests = TestSeriesMoreTest.testSeriesTile();
        ((androidx.viewpager.widget.ViewPager) tests.findViewById(R.id.view_pager)).setCurrentItem(2);
        Screen.settle();
        // Searches by adapter type, because the pager holds several lists and the first one found
        // would belong to another page.
        TestSeriesMoreTest.list(tests.getWindow().getDecorView(), com.appx.core.adapter.TestSeriesAdapter.class)
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(tests).getNextStartedActivity();
        assertEquals("0", next.getStringExtra("isPurchased"));
        FragmentActivity detail = start(next);
        // An unbought series is shown by TestSeriesFragment, not by the detail fragment used for
        // bought ones.
        TestSeriesFragment screen = find(detail, TestSeriesFragment.class);
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("SSC Mock Papers", "Mock OMR 1", "Mock OMR 2")));
        // Row 0 is test 301 with freeFlag 0: locked, so nothing starts. Row 1, test 302 with
        // freeFlag 1, opens below.
        assertNull(tap(detail, screen, 0, R.id.test_pdf_open));
        assertEquals(PdfViewerActivity.class.getName(), tap(detail, screen, 1, R.id.test_pdf_open).getComponent().getClassName());
        detail.findViewById(R.id.tsd_buy_button).performClick();
        Screen.settle();
        // The payment sheet is a dialog, not an activity, so it is read from the latest dialog's
        // window.
        assertTrue(Screen.allTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("SSC Mock Papers"));
    }

    /** The test-series home's categories: a tap on another category shows its series; one with none, the note. */
    @Test
    public void categoryTapShowsItsSeriesAndAnEmptyCategoryItsNote() throws Exception {
        // HOME_SCREEN test_series makes the launched home open on the test-series categories.
        // Category ids 1 and 2 have series through exam_id, and category 3, Defence, has none.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"test_series\"},"
                + " \"course\": {}, \"filterKey\": {}}, \"get/test_series_categories\": [{\"id\": \"1\", \"name\": \"Banking\"},"
                + " {\"id\": \"2\", \"name\": \"Railways\"}, {\"id\": \"3\", \"name\": \"Defence\"}],"
                + " \"get/test_series_by_exam\": [{\"id\": \"10\", \"title\": \"Bank PO Mocks\", \"exam_id\": \"1\"},"
                + " {\"id\": \"20\", \"title\": \"RRB NTPC Set\", \"exam_id\": \"2\"}, {\"id\": \"21\", \"title\": \"Group D Set\", \"exam_id\": \"2\"}]}");
        Activity home = Screen.launch();
        // The same categories list is reused for both taps, so it must stay attached while the
        // series below it change.
        RecyclerView categories = list(find((FragmentActivity) home, com.appx.core.fragment.TestSeriesCategoriesFragment.class).requireView());
        // Position 1 is Railways (id 2), whose two series replace Banking's Bank PO Mocks.
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screen.settle();
        List<String> texts = texts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("RRB NTPC Set", "Group D Set")));
        assertFalse(texts.toString(), texts.contains("Bank PO Mocks"));
        // Position 2 is Defence (id 3): no series carry exam_id 3, so the empty note replaces the
        // previous rows.
        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        Screen.settle();
        texts = texts(home);
        assertTrue(texts.toString(), texts.contains("No test series found"));
        assertFalse(texts.toString(), texts.contains("RRB NTPC Set"));
    }
}
