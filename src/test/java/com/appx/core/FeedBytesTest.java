/*
 * Robolectric tests that serve canned JSON from a local backend, keyed by request path, then open
 * a screen from a home tile and check the texts it shows and the activities its taps start. The
 * private helpers reach the posts feed, the bytes pager and the current-affairs hub, and each
 * asserts the activity class before the tests use it. The tests that check an empty case in the
 * same method stop the first server and assign a new one to the shared field, so the @After hook
 * stops only the last server held. openPost turns the intent that a tap recorded into a built,
 * set-up activity, because Robolectric records started intents and does not launch them.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.CurrentAffairsByteActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.SliderCourseActivity;

import java.util.List;

import app.ui.CurrentAffairsFragment2;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.annotation.Config;

/** Feed from the home's Posts tile; bytes from the home's bytes tile; current-affairs PDFs as the hub's tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class FeedBytesTest {
    /**
     * Backend of the running test; tests with two backends reassign it after stopping the first.
     */
    private BackendServer server;

    @After
    public void stop() {
        // Stops whichever server the test left in the field; a server the test already replaced
        // was stopped inside the test.
        server.stop();
    }

    /** The default home's Posts tile: the feed. */
    private static FragmentActivity openFeed() throws Exception {
        Activity feed = Screen.defaultHomeTile("Posts");
        // Fails with a clear assertion if the tile routes elsewhere, rather than with a
        // ClassCastException on the next line.
        assertTrue(feed instanceof FeedActivity);
        return (FragmentActivity) feed;
    }

    /** Home 1's bytes tile (CURRENT_AFFAIRS_BYTES on the backend's tile grid): the bytes. */
    private static FragmentActivity openBytes() throws Exception {
        // Chosen by the backend's tile code rather than a label, so the bytes tile is found on
        // home 1's grid.
        Activity bytes = Screen.homeTile("CURRENT_AFFAIRS_BYTES");
        assertTrue(bytes instanceof CurrentAffairsByteActivity);
        return (FragmentActivity) bytes;
    }

    @Test
    public void feedTileListsTheBackendsPostsOpensATappedCourseOrSaysNone() throws Exception {
        // Two posts with item types 1 and 2; the first, type 1 with itemId 77, is the one tapped
        // below.
        server = Screen.backend("{\"get/getposts\": [{\"id\": \"1\", \"title\": \"New polity course\", \"itemType\": \"1\", \"itemId\": \"77\"},"
                + " {\"id\": \"2\", \"title\": \"Budget notes out\", \"itemType\": \"2\", \"itemId\": \"8\"}]}");
        FragmentActivity feed = openFeed();
        List<String> texts = Screen.allTexts(feed.getWindow().getDecorView());
        // The collected texts are the failure message, so a failed run prints what the screen
        // showed.
        assertTrue(texts.toString(), texts.contains("New polity course"));
        assertTrue(texts.toString(), texts.contains("Budget notes out"));
        RecyclerView rv = feed.findViewById(R.id.rv);
        // Adapter position 0 is "New polity course"; the test expects its type 1 to open
        // SliderCourseActivity with itemId 77 as the "id" extra.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(feed).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("77", opened.getStringExtra("id"));
        // Finishing the feed and stopping the server lets the second run load from a fresh backend
        // with no leftover screen.
        feed.finish();
        server.stop();

        // An empty post array must give the empty state and none of the earlier titles.
        server = Screen.backend("{\"get/getposts\": []}");
        texts = Screen.allTexts(openFeed().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("No posts yet"));
        assertFalse(texts.toString(), texts.contains("New polity course"));
    }

    /** Taps the feed's post with this title: the screen it opens, loaded. */
    private static Activity openPost(FragmentActivity feed, String title) throws Exception {
        // The tap is found by title text, so the post's position in the list does not matter.
        Screen.tapText(feed.getWindow().getDecorView(), title);
        Intent next = shadowOf(feed).getNextStartedActivity();
        // The target class is loaded by name from the recorded intent, so one helper serves
        // courses, test series and folder courses, and the intent's extras reach the new activity.
        Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        Screen.settle();
        return opened;
    }

    @Test
    public void feedCoursesTestSeriesAndFolderCoursesOpenTheirRecordByIdOrSayNone() throws Exception {
        // Seven posts: types 1, 3 and 10 each have two records so a screen showing the sibling's
        // record is caught, and Post G points at course 99, which get/course_by_id does not hold.
        server = Screen.backend("{\"get/getposts\": [{\"id\": \"1\", \"title\": \"Post A\", \"itemType\": \"1\", \"itemId\": \"77\"},"
                + " {\"id\": \"2\", \"title\": \"Post B\", \"itemType\": \"1\", \"itemId\": \"78\"}, {\"id\": \"3\", \"title\": \"Post C\", \"itemType\": \"3\", \"itemId\": \"5\"},"
                + " {\"id\": \"4\", \"title\": \"Post D\", \"itemType\": \"3\", \"itemId\": \"6\"}, {\"id\": \"5\", \"title\": \"Post E\", \"itemType\": \"10\", \"itemId\": \"91\"},"
                + " {\"id\": \"6\", \"title\": \"Post F\", \"itemType\": \"10\", \"itemId\": \"92\"}, {\"id\": \"7\", \"title\": \"Post G\", \"itemType\": \"1\", \"itemId\": \"99\"}],"
                + " \"get/course_by_id\": [{\"id\": \"77\", \"courseName\": \"Polity\", \"courseDescription\": \"Polity from the preamble\", \"price\": \"499\", \"isPaid\": \"0\"},"
                + " {\"id\": \"78\", \"courseName\": \"History\", \"courseDescription\": \"History from Harappa\", \"price\": \"399\", \"isPaid\": \"0\"}],"
                + " \"Test_Series/test_series_by_id\": [{\"id\": \"5\", \"title\": \"Polity Mocks\", \"offerPrice\": \"199\", \"isPaid\": \"0\"},"
                + " {\"id\": \"6\", \"title\": \"History Mocks\", \"offerPrice\": \"149\", \"isPaid\": \"0\"}],"
                + " \"get/coursenew_by_idv2\": [{\"id\": \"91\", \"courseName\": \"Polity Folder\", \"price\": \"299\"}, {\"id\": \"92\", \"courseName\": \"History Folder\", \"price\": \"249\"}]}");
        FragmentActivity feed = openFeed();
        // Each row is a post title, a text its screen must show and a text from the sibling record
        // it must not show; for example Post B has itemId 78, so "History from Harappa" is
        // expected and "Polity from the preamble" is not.
        String[][] shown = {{"Post A", "Polity from the preamble", "History from Harappa"}, {"Post B", "History from Harappa", "Polity from the preamble"},
                {"Post C", "Polity Mocks", "History Mocks"}, {"Post D", "History Mocks", "Polity Mocks"},
                {"Post E", "Polity Folder", "History Folder"}, {"Post F", "History Folder", "Polity Folder"}};
        for (String[] post : shown) {
            List<String> texts = Screen.allTexts(openPost(feed, post[0]).getWindow().getDecorView());
            // "buy now" is searched in the lowercased join of all texts, so any casing, or a
            // longer label containing it, passes.
            assertTrue(post[0] + " " + texts, texts.contains(post[1]) && texts.toString().toLowerCase().contains("buy now"));
            assertFalse(post[0] + " " + texts, texts.contains(post[2]));
        }
        // Post G's itemId 99 matches no course record, so its screen must show the no-data text.
        List<String> texts = Screen.allTexts(openPost(feed, "Post G").getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("No data available"));
    }

    @Test
    public void folderCourseRecreatedWhileLoadingShowsItsCourse() throws Exception {
        server = Screen.backend("{\"get/getposts\": [{\"id\": \"5\", \"title\": \"Post E\", \"itemType\": \"10\", \"itemId\": \"91\"}],"
                + " \"get/coursenew_by_idv2\": [{\"id\": \"91\", \"courseName\": \"Polity Folder\", \"price\": \"299\"}]}");
        // The test's name sets the case: the opened folder-course screen is re-created before its
        // request answers and must still show record 91's name and a buy button.
        List<String> texts = Screen.allTexts(Screen.tapTextRecreatedWhileLoading(openFeed(), "Post E").getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Polity Folder") && texts.toString().toLowerCase().contains("buy now"));
    }

    @Test
    public void testSeriesRecreatedWhileLoadingShowsItsSeries() throws Exception {
        // Series 5 is not bought (isPaid 0) and series 6 is bought (isPaid 1), so Post D takes the
        // bought path.
        server = Screen.backend("{\"get/getposts\": [{\"id\": \"3\", \"title\": \"Post C\", \"itemType\": \"3\", \"itemId\": \"5\"},"
                + " {\"id\": \"4\", \"title\": \"Post D\", \"itemType\": \"3\", \"itemId\": \"6\"}],"
                + " \"Test_Series/test_series_by_id\": [{\"id\": \"5\", \"title\": \"Polity Mocks\", \"offerPrice\": \"199\", \"isPaid\": \"0\"},"
                + " {\"id\": \"6\", \"title\": \"History Mocks\", \"offerPrice\": \"149\", \"isPaid\": \"1\"}]}");
        FragmentActivity feed = openFeed();
        // The test expects Post C's free series to show its title and a buy button after the
        // re-creation.
        List<String> texts = Screen.allTexts(Screen.tapTextRecreatedWhileLoading(feed, "Post C").getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Polity Mocks") && texts.toString().toLowerCase().contains("buy now"));
        // a bought series opens its tests, once: the answer to the page that was re-created opens nothing
        while (shadowOf(feed).getNextStartedActivity() != null) ;
        // Every intent queued earlier has just been drained, so the count below sees only what
        // Post D's tap and its re-created screen start.
        Screen.tapTextRecreatedWhileLoading(feed, "Post D");
        int opened = 0;
        while (shadowOf(feed).getNextStartedActivity() != null) opened++;
        // Exactly one start: the answer that reaches the destroyed instance must open nothing, and
        // the live instance opens the tests once.
        assertEquals(1, opened);
    }

    @Test
    public void bytesTilePagesTheBackendsBytesOrShowsNone() throws Exception {
        // Two bytes; only the first is visible before paging, and the second title is checked
        // after moving to page 1.
        server = Screen.backend("{\"get/current_affairs_byte\": [{\"id\": \"1\", \"title\": \"RBI holds repo rate\", \"description\": \"Repo stays at 6.5%\"},"
                + " {\"id\": \"2\", \"title\": \"New chief justice\", \"description\": \"Sworn in today\"}]}");
        FragmentActivity bytes = openBytes();
        // The bytes fragment sits in screen_host_container; its adapter, viewPager and isEmpty
        // fields are read directly.
        CurrentAffairsFragment2 screen = (CurrentAffairsFragment2) bytes.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        // One page per backend record, so two records give a count of 2.
        assertEquals(2, screen.adapter.getCount());
        List<String> texts = Screen.allTexts(bytes.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("RBI holds repo rate"));
        assertTrue(texts.toString(), texts.contains("Repo stays at 6.5%"));
        // Passing false jumps to page 1 without a scroll animation.
        screen.viewPager.setCurrentItem(1, false);
        Screen.settle();
        assertTrue(Screen.allTexts(bytes.getWindow().getDecorView()).contains("New chief justice"));
        bytes.finish();
        server.stop();

        server = Screen.backend("{\"get/current_affairs_byte\": []}");
        screen = (CurrentAffairsFragment2) openBytes().getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        // An empty byte array sets the fragment's isEmpty flag and leaves the adapter with zero
        // pages.
        assertTrue(screen.isEmpty);
        assertEquals(0, screen.adapter.getCount());
    }

    /** Online (the PDF tab loads only with a connection), home 1's Current Affairs tile: the current-affairs hub. */
    private static FragmentActivity openHub() throws Exception {
        // Robolectric's connectivity manager is given an active network that reports the internet
        // capability, so the hub treats the device as online.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // Opened by tile code plus label, then asserted to be CurrentAffairsActivity.
        Activity hub = Screen.homeTile("CURRENT_AFFAIRS", "Current Affairs");
        assertTrue(hub instanceof CurrentAffairsActivity);
        return (FragmentActivity) hub;
    }

    @Test
    public void currentAffairsHubsPdfTabListsTheBackendsPdfsOrSaysNone() throws Exception {
        // Configuration that turns the PDF tab on in current affairs and titles it "CA PDFs"; it
        // is reused for both backends.
        String config = "\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\"}, \"course\": {}, \"filterKey\": {},"
                + " \"currentAffairs\": {\"PDF_IN_CURRENT_AFFAIRS\": \"1\", \"PDF_IN_CURRENT_AFFAIRS_TITLE\": \"CA PDFs\"}}";
        // Two PDFs of type 10 and one of type 7; only the type 10 titles are expected in the tab.
        server = Screen.backend("{" + config + ", \"get/pdfsection\": [{\"title\": \"March CA PDF\", \"type\": \"10\"},"
                + " {\"title\": \"April CA PDF\", \"type\": \"10\"}, {\"title\": \"Mock PDF\", \"type\": \"7\"}]}");
        FragmentActivity hub = openHub();
        List<String> texts = Screen.allTexts(hub.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("March CA PDF") && texts.contains("April CA PDF"));
        assertFalse(texts.toString(), texts.contains("Mock PDF"));
        server.stop();

        // With only a type 7 record, nothing passes the filter, so the tab must show its no-data
        // text.
        server = Screen.backend("{" + config + ", \"get/pdfsection\": [{\"title\": \"Mock PDF\", \"type\": \"7\"}]}");
        texts = Screen.allTexts(openHub().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("No data found"));
    }
}
