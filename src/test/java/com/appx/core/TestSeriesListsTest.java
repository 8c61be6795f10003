/*
 * Checks the live, purchased, CTET and per-course test-series lists under Robolectric, each test
 * serving canned backend answers through Screen.backend. Screens open either as the home tile
 * does, by building TestSeriesActivity with the CTET extra, or through a course's tab strip after
 * a selected course is stored in preferences. The recursive find locates a list fragment at any
 * nesting depth, and tap presses a row of a named RecyclerView and returns the intent it started.
 * Results are read from started intents, the latest dialog, the preferences the app writes on a
 * pick, and the texts on screen.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.ui.BlankFragment;
import app.ui.TestSeriesFragment2;
import app.ui.TestSeriesFragment3;
import app.ui.TestSeriesFragment4;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My, live, course and CTET test series, from the test-series tile's host and a course's tabs. */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesListsTest {
    /**
     * Stopped after each test; a test that swaps the backend midway stops the old one first.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** A test-series record: id, title, test and PDF counts, bought flag ("1" when the backend says it was bought), more fields. */
    private static String series(String id, String title, String tests, String pdfs, String paid, String more) {
        // more is pasted right after offerPrice, so it must begin with a comma, as ",
        // \"offlineTest\": \"1\"" does; an empty string adds no field.
        return String.format("{\"id\": \"%s\", \"title\": \"%s\", \"totalTestTitle\": \"%s\", \"totaltestpdf\": \"%s\", \"isPaid\": \"%s\","
                + " \"price\": \"499\", \"offerPrice\": \"399\"%s}", id, title, tests, pdfs, paid, more);
    }

    /** The test-series host as the home tile starts it (with the tile's extras). */
    private static FragmentActivity tile(boolean ctet) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class).putExtra("CTET", ctet);
        // setup() brings the activity to resumed before settle lets its backend answers arrive.
        FragmentActivity activity = Robolectric.buildActivity(TestSeriesActivity.class, intent).setup().get();
        Screen.settle();
        return activity;
    }

    /**
     * Depth-first through every nesting level, checking each fragment before its children. It
     * returns the first match, or null when no fragment of the type exists.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // Searched only when the fragment itself is not of the type; a null result lets the
            // loop move on to the next sibling.
            T found = find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps row {@code position} of the screen's list {@code listId}; the activity this started (null: none). */
    private static Intent tap(Activity activity, Fragment screen, int listId, int position) {
        ((RecyclerView) screen.requireView().findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
        Screen.settle();
        // getNextStartedActivity removes the intent it returns, so each tap sees only what its own
        // click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The same preferences the app code reads and writes, through AppUtils.
     */
    private static SharedPreferences prefs() {
        return AppUtils.getPreferences(RuntimeEnvironment.getApplication());
    }

    /** The course's tabs (as the course's tile opens them) turned to its test-series tab. */
    private static FragmentActivity courseSeriesTab(String courseId) {
        // Written with commit() before the activity is built, so the course is stored when setup
        // runs. isPaid "1" is the purchase that later reaches the subject tests as isPurchased
        // "1".
        prefs().edit().putString("SELECTED_COURSE", "{\"id\": \"" + courseId + "\", \"courseName\": \"NEET Prep\", \"isPaid\": \"1\"}").commit();
        FragmentActivity course = Robolectric.buildActivity(FolderCourseExploreActivity.class).setup().get();
        Screen.settle();
        ((TabLayout) course.findViewById(R.id.tab_layout)).getTabAt(4).select();
        // Lets the newly selected tab's fragment load its series before the caller reads it.
        Screen.settle();
        return course;
    }

    private static List<String> texts(Activity activity) {
        return Screen.allTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void tileShowsLiveAndMyTestSeriesAndABoughtOneOpensItsTests() throws Exception {
        // Live list: 41 bought and 42 unbought. Purchased list: 31 has four tests, and 32 has only
        // two PDF tests.
        server = Screen.backend("{\"get/test_series_live\": [" + series("41", "Live Mock: SSC CGL", "5", "0", "1", "") + ", "
                + series("42", "Live Mock: Bank PO", "3", "0", "0", "") + "], \"get/purchasedtest_series\": ["
                + series("31", "Railway NTPC Series", "4", "0", "1", "") + ", " + series("32", "OMR Practice Papers", "0", "2", "1", "") + "]}");
        FragmentActivity activity = tile(false);
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Live Tests", "My Test Series", "Live Mock: SSC CGL", "Live Mock: Bank PO",
                "Railway NTPC Series", "OMR Practice Papers")));
        // a bought series with tests opens its test titles on the series picked
        BlankFragment mine = find(activity.getSupportFragmentManager(), BlankFragment.class);
        // Row 0 of the purchased list is series 31, which has tests, so its tap opens the test
        // titles.
        assertEquals(NewTestTitleActivity.class.getName(), tap(activity, mine, R.id.recyclerView, 0).getComponent().getClassName());
        // The stored text has no space after the colon, unlike the backend answer, so it is the
        // app's own serialization of the picked series.
        assertTrue(prefs().getString("SELECTED_TEST_SERIES", "").contains("\"id\":\"31\""));
        // one with PDF (OMR) tests only opens the series' PDF tests
        Intent pdf = tap(activity, mine, R.id.recyclerView, 1);
        assertEquals(TestSeriesActivity.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getBooleanExtra("isPdfTestSeries", false));
        TestSeriesFragment2 live = find(activity.getSupportFragmentManager(), TestSeriesFragment2.class);
        // Live row 0 is series 41, bought, and the pick overwrites the stored series from 31 to
        // 41.
        assertEquals(NewTestTitleActivity.class.getName(), tap(activity, live, R.id.test_series_list, 0).getComponent().getClassName());
        assertTrue(prefs().getString("SELECTED_TEST_SERIES", "").contains("\"id\":\"41\""));
    }

    /** Rule, paid/free branch: a series the backend doesn't record as bought opens the payment sheet, or the offline form. */
    @Test
    public void unboughtSeriesOpenThePaymentSheetOrTheOfflineForm() throws Exception {
        // Neither series is bought; 43 also carries offlineTest "1", which sends it to the form
        // instead of the sheet.
        server = Screen.backend("{\"get/test_series_live\": [" + series("42", "Live Mock: Bank PO", "3", "0", "0", "") + ", "
                + series("43", "Offline Olympiad", "2", "0", "0", ", \"offlineTest\": \"1\"") + "]}");
        FragmentActivity activity = tile(false);
        TestSeriesFragment2 live = find(activity.getSupportFragmentManager(), TestSeriesFragment2.class);
        // The payment sheet is a dialog, so the tap starts no activity and tap returns null.
        assertEquals(null, tap(activity, live, R.id.test_series_list, 0));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing() && Screen.allTexts(sheet.getWindow().getDecorView()).contains("Live Mock: Bank PO"));
        // Dismissed so the next tap starts from a screen without the sheet on top.
        sheet.dismiss();
        assertEquals(OfflineTestFormActivity.class.getName(), tap(activity, live, R.id.test_series_list, 1).getComponent().getClassName());
        // The offline pick is stored under its own key, not under SELECTED_TEST_SERIES.
        assertTrue(prefs().getString("OFFLINE_TEST_SERIES", "").contains("\"id\":\"43\""));
    }

    @Test
    public void ctetTileListsSeries18To20WithTestsOnly() throws Exception {
        // ids 18 to 20 fall in the CTET range and 25 does not. 20 has zero tests and zero PDFs,
        // and 19 is unbought with four tests and one PDF.
        server = Screen.backend("{\"get/test_series\": [" + series("18", "CTET Paper 1", "6", "0", "1", "") + ", "
                + series("19", "CTET Paper 2", "4", "1", "0", "") + ", " + series("20", "CTET Archive", "0", "0", "1", "") + ", "
                + series("25", "UPSC Prelims", "9", "0", "1", "") + "]}");
        // true sets the CTET extra, which switches the host to its CTET list.
        FragmentActivity activity = tile(true);
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("CTET Paper 1", "CTET Paper 2")));
        // UPSC Prelims is outside 18–20, and CTET Archive has no tests, so both stay out.
        assertFalse(texts.toString(), texts.contains("UPSC Prelims") || texts.contains("CTET Archive"));
        TestSeriesFragment4 ctet = find(activity.getSupportFragmentManager(), TestSeriesFragment4.class);
        assertEquals(NewTestTitleActivity.class.getName(), tap(activity, ctet, R.id.all_test_series_list, 0).getComponent().getClassName());
        // Row 1 is CTET Paper 2, unbought, so the payment dialog shows and no activity starts.
        assertEquals(null, tap(activity, ctet, R.id.all_test_series_list, 1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The home's Test Series tile, its Live tab: a series without tests stays out, and so does the empty note; with none, one note. */
    @Test
    public void liveTabListsOnlySeriesWithTestsAndOneNoteWhenThereAreNone() throws Exception {
        // 41 has five tests, 46 none, and 47 three; 46 should be the only row left out.
        server = Screen.backend("{\"get/test_series_live\": [" + series("41", "Live Mock: SSC CGL", "5", "0", "1", "") + ", "
                + series("46", "Live Archive", "0", "0", "1", "") + ", " + series("47", "Live Mock: Bank PO", "3", "0", "0", "") + "]}");
        TestSeriesFragment2 live = find(((FragmentActivity) Screen.defaultHomeTile("Test Series")).getSupportFragmentManager(), TestSeriesFragment2.class);
        List<String> texts = Screen.allTexts(live.requireView());
        // Two rows: series 41 and 47, with 46 filtered for its zero count.
        assertEquals(2, live.testSeriesList.getAdapter().getItemCount());
        assertTrue(texts.toString(), texts.containsAll(List.of("Live Mock: SSC CGL", "Live Mock: Bank PO")));
        assertFalse(texts.toString(), texts.contains("Live Archive") || texts.contains("No test series yet"));
        // Stopped here because @After stops only the last server assigned.
        server.stop();
        // An empty object answers nothing, so the Live tab gets no series at all.
        server = Screen.backend("{}");
        live = find(((FragmentActivity) Screen.defaultHomeTile("Test Series")).getSupportFragmentManager(), TestSeriesFragment2.class);
        texts = Screen.allTexts(live.requireView());
        // One text in the whole fragment view: the empty note alone, with no rows or headers
        // beside it.
        assertEquals(texts.toString(), 1, texts.size());
    }

    /** Mistakes the code checks: series without tests, no purchases (an error answer), no CTET series, a course without series. */
    @Test
    public void emptyListsShowTheScreensNotes() throws Exception {
        // Both live series have zero tests, and the purchased and all-series answers are empty
        // arrays.
        server = Screen.backend("{\"get/test_series_live\": [" + series("44", "Empty Series A", "0", "0", "1", "") + ", "
                + series("45", "Empty Series B", "0", "0", "0", "") + "], \"get/purchasedtest_series\": [], \"get/test_series\": []}");
        FragmentActivity activity = tile(false);
        List<String> texts = Screen.allTexts(find(activity.getSupportFragmentManager(), TestSeriesFragment2.class).requireView());
        // The live series are all filtered out, which leaves the empty note.
        assertTrue(texts.toString(), texts.contains("No test series yet"));
        assertFalse(texts.toString(), texts.contains("Empty Series A"));
        texts = Screen.allTexts(find(activity.getSupportFragmentManager(), BlankFragment.class).requireView());
        // An empty purchased list shows the no-connection block, not the empty-list note.
        assertTrue(texts.toString(), texts.contains("No internet connection"));
        // The CTET tile with an empty get/test_series answer shows the same block.
        assertTrue(texts(tile(true)).contains("No internet connection"));
        // a course without series: its test-series tab says so
        FragmentActivity course = courseSeriesTab("8");
        assertTrue(Screen.allTexts(find(course.getSupportFragmentManager(), TestSeriesFragment3.class).requireView()).contains("No test series yet"));
    }

    /** The course's tabs: its test-series tab lists the course's series; a tap opens the series' subjects or its tests. */
    @Test
    public void courseSeriesOpenTheirSubjectsOrTheirTests() throws Exception {
        // Both series belong to course 7. Subjects: series 51 has Physics (3) and Chemistry (4),
        // and series 52 has only Botany (9).
        server = Screen.backend("{\"get/test_seriesbycourseid\": [" + series("51", "NEET Full Tests", "8", "0", "0", ", \"courseid\": \"7\"")
                + ", " + series("52", "Botany Chapter Tests", "3", "0", "0", ", \"courseid\": \"7\"") + "], \"get/testseries_subjects\": ["
                + "{\"testseries_id\": \"51\", \"subjectid\": \"3\", \"subject_name\": \"Physics\"},"
                + " {\"testseries_id\": \"51\", \"subjectid\": \"4\", \"subject_name\": \"Chemistry\"},"
                + " {\"testseries_id\": \"52\", \"subjectid\": \"9\", \"subject_name\": \"Botany\"}]}");
        // Opens course 7, whose stored isPaid is "1", on its test-series tab.
        FragmentActivity course = courseSeriesTab("7");
        List<String> texts = texts(course);
        assertTrue(texts.toString(), texts.containsAll(List.of("Test Series", "NEET Full Tests", "Botany Chapter Tests")));
        TestSeriesFragment3 screen = find(course.getSupportFragmentManager(), TestSeriesFragment3.class);
        // one subject: that subject's tests, with the course's purchase
        Intent tests = tap(course, screen, R.id.testSeriesList, 1);
        // Row 1 is series 52 with a single subject, so its tests open directly, without the
        // subjects screen.
        assertEquals(NewTestTitleActivity.class.getName(), tests.getComponent().getClassName());
        // The only subject of 52 is Botany, id 9.
        assertEquals("9", tests.getStringExtra("subjectId"));
        assertEquals("1", tests.getStringExtra("isPurchased"));
        // two subjects: the subjects screen, whose rows open each subject's tests
        Intent subjects = tap(course, screen, R.id.testSeriesList, 0);
        // Row 0 is series 51 with two subjects, so the subjects screen opens first.
        assertEquals(TestSeriesSubjectActivity.class.getName(), subjects.getComponent().getClassName());
        // Built from the started intent so it receives the series the tap chose.
        Activity list = Robolectric.buildActivity(TestSeriesSubjectActivity.class, subjects).setup().get();
        Screen.settle();
        assertTrue(texts(list).containsAll(List.of("Physics", "Chemistry")));
        assertFalse(texts(list).contains("Botany"));
        // The subject rows are siblings of the title view, so the parent's last child is the last
        // subject, Chemistry.
        ViewGroup rows = (ViewGroup) list.findViewById(R.id.screen_title).getParent();
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        // Read from the subjects activity, which the row click started.
        Intent chemistry = shadowOf(list).getNextStartedActivity();
        assertEquals(NewTestTitleActivity.class.getName(), chemistry.getComponent().getClassName());
        // Chemistry's subjectid from the subjects answer.
        assertEquals("4", chemistry.getStringExtra("subjectId"));
    }
}
