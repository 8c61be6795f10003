/*
 * Robolectric tests on a tall screen (h1200dp) that drive a folder course's Recorded and Live tabs
 * and the My Zone timetable and recent-classes tabs. Each test starts a backend from a JSON object
 * keyed by request path, then navigates there: from the home's featured course through courseTab,
 * or from the My Zone tile through zoneTab. It then checks the texts shown, which lists are
 * visible, and which activity a row tap starts through tap. The server field holds the current
 * backend and is stopped after every test.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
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

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.VideoQuizAttemptActivity;
import com.appx.core.activity.ZoneActivity;
import com.appx.core.adapter.FolderNewCourseAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.ui.FolderCourseTabsFragment;
import app.ui.LiveCourseFragment;
import app.ui.LiveVideosFragment;
import app.ui.RecordedVideoFragment;
import app.ui.RecordedVideoFragment2;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Course Live and Recorded tabs, from the home's featured folder course; recent classes, timetable. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CourseVideosTest {
    private BackendServer server;

    @After
    public void stop() {
        // Stops the backend so the next test can start its own.
        server.stop();
    }

    /**
     * The configuration turns on featured folder courses in the home and the new folder UI, and
     * lists two featured courses. isPaid applies only to the first course (id 7): "1" makes it
     * bought, "0" unbought. The returned object is left unclosed, so callers append more records
     * and the final "}".
     */
    private static String home(String isPaid) {
        return "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FEATURED_FOLDER_COURSES_IN_HOME\": \"1\","
                + " \"NEW_UI_IN_FOLDER_COURSES\": \"1\"}, \"course\": {}, \"filterKey\": {}},"
                + " \"get/featuredcourselistnewv2\": [{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"price\": \"350\", \"isPaid\": \""
                + isPaid + "\"}, {\"id\": \"8\", \"courseName\": \"World History\", \"price\": \"120\", \"isPaid\": \"0\"}]";
    }

    /**
     * Depth-first search that checks the view itself, then each child in order. It returns the
     * first RecyclerView whose adapter is an instance of the given class, or null when none
     * matches. The found == null condition stops the loop at the first hit.
     */
    private static RecyclerView list(View view, Class<?> adapter) {
        RecyclerView found = view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter()) ? (RecyclerView) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = list(((ViewGroup) view).getChildAt(i), adapter);
        }
        return found;
    }

    /** Opens the home's first featured folder course and picks its tab {@code index} (0 Recorded, 1 Live). */
    private static <T extends Fragment> T courseTab(int index, Class<T> type) throws Exception {
        // Opens the home against whatever backend the test has started.
        Activity home = Screen.launch();
        // Position 0 is "Organic Chemistry" (id 7), the course whose bought state home(...) sets.
        // If no holder is bound at 0, this throws before any tab opens.
        list(home.getWindow().getDecorView(), FolderNewCourseAdapter.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The home only records the started intent, so the course screen is built here from that
        // intent, which carries the same extras the home put in it.
        FragmentActivity activity = Robolectric.buildActivity(FolderCourseExploreActivity.class, intent).setup().get();
        Screen.settle();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index).select();
        Screen.settle();
        FolderCourseTabsFragment tabs = (FolderCourseTabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        // The tab pages are children of the tab host fragment, not of the activity's manager, so
        // the search runs in the host's child manager.
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Fails with the requested index when no child fragment of that type exists.
        throw new AssertionError("no tab " + index);
    }

    /**
     * Clicks the row at the given adapter position, lets the click's work settle, then returns the
     * next started activity. That is null when the tap started none. Reading it also consumes it,
     * so each call sees only its own start.
     */
    private static Intent tap(Fragment tab, Object list, int position) {
        ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
        Screen.settle();
        return shadowOf(tab.getActivity()).getNextStartedActivity();
    }

    @Test
    public void boughtCourseLiveTabListsLiveUpcomingAndPreviousClassesAndOpensTheirPlayers() throws Exception {
        // The Live tab gets two live classes, two upcoming, and two previous classes, the second
        // of which is a quiz. The first live class (id 311, ytFlag 2) is backed by a video record
        // whose fileLink is a Vimeo address. BLOCKED is included, but no USER_ID is stored in this
        // test.
        server = Screen.backend(home("1")
                + ", \"get/live_upcoming_course_classv2\": {\"live\": [{\"id\": \"311\", \"title\": \"Live Now: Isomers\", \"courseId\": \"7\","
                + " \"ytFlag\": \"2\"}, {\"id\": \"312\", \"title\": \"Live Now: Alkynes\"}],"
                + " \"upcoming\": [{\"title\": \"Tomorrow: Esters\"}, {\"title\": \"Friday: Amines\"}]}"
                + ", \"get/get_previous_live_videos\": [{\"id\": \"401\", \"title\": \"Past: Alkanes\", \"course_id\": \"7\", \"ytFlag\": \"1\"},"
                + " {\"id\": \"402\", \"title\": \"Past: Alkanes Quiz\", \"course_id\": \"7\", \"material_type\": \"QUIZ\", \"testTitleId\": \"66\"}]"
                + ", \"get/fetchVideoDetailsById\": {\"id\": \"311\", \"title\": \"Live Now: Isomers\", \"ytFlag\": \"2\", \"fileLink\": \"https://vimeo.com/777\"}"
                + ", \"video/777/config\": {\"request\": {\"files\": {\"hls\": {\"cdns\": {\"akfire_interconnect_quic\": {\"url\": \"https://cdn.example/777.m3u8\"}}}}}}"
                + ", \"get/quiztitlebyid\": {\"id\": \"66\", \"title\": \"Alkanes Quiz\"}" + BLOCKED + "}");
        LiveCourseFragment tab = courseTab(1, LiveCourseFragment.class);
        List<String> texts = Screen.allTexts(tab.getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Live Now: Isomers", "Live Now: Alkynes", "Tomorrow: Esters", "Friday: Amines",
                "Past: Alkanes", "Past: Alkanes Quiz")));
        // a Vimeo live class: its record, then its Vimeo config, then the live player on the config's HLS link
        Intent live = tap(tab, tab.binding.liveList, 0);
        assertEquals(ExoLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("https://cdn.example/777.m3u8", live.getStringExtra("url"));
        // a previous class plays in the stream player; a quiz row opens the video quiz
        assertEquals(StreamingActivity.class.getName(), tap(tab, tab.binding.previousList, 0).getComponent().getClassName());
        Intent quiz = tap(tab, tab.binding.previousList, 1);
        assertEquals(VideoQuizAttemptActivity.class.getName(), quiz.getComponent().getClassName());
        // The quiz screen receives a quizTitleModel extra, built from the get/quiztitlebyid record
        // for id 66.
        assertTrue(quiz.hasExtra("quizTitleModel"));
    }

    @Test
    public void boughtCourseRecordedTabListsRecordedAndUpcomingClassesAndOpensThem() throws Exception {
        // Records for the Recorded tab: a video (301), a quiz (302, testTitleId 67) and two
        // upcoming classes.
        server = Screen.backend(home("1") + ", \"get/live_upcoming_recorded_course_classv2\": {\"recorded\": ["
                + "{\"id\": \"301\", \"title\": \"Recorded: Benzene\", \"ytFlag\": \"1\"},"
                + " {\"id\": \"302\", \"title\": \"Recorded: Benzene Quiz\", \"material_type\": \"QUIZ\", \"testTitleId\": \"67\"}],"
                + " \"upcoming\": [{\"title\": \"Soon: Phenols\"}, {\"title\": \"Soon: Ethers\"}]}"
                + ", \"get/quiztitlebyid\": {\"id\": \"67\", \"title\": \"Benzene Quiz\"}}");
        RecordedVideoFragment tab = courseTab(0, RecordedVideoFragment.class);
        List<String> texts = Screen.allTexts(tab.getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Recorded: Benzene", "Recorded: Benzene Quiz", "Soon: Phenols", "Soon: Ethers")));
        // newest first: the quiz row, then the video
        assertEquals(VideoQuizAttemptActivity.class.getName(), tap(tab, tab.recordedRecyclerView, 0).getComponent().getClassName());
        assertEquals(StreamingActivity.class.getName(), tap(tab, tab.recordedRecyclerView, 1).getComponent().getClassName());
    }

    /**
     * Starts with a comma so it can be appended inside an open records object; it lists user ids
     * 77 and 78.
     */
    private static final String BLOCKED = ", \"get/blocked_users\": [{\"userid\": \"77\"}, {\"userid\": \"78\"}]";

    @Test
    public void blockedUserIsRefusedTheCourseLiveClasses() throws Exception {
        server = Screen.backend(home("1") + ", \"get/live_upcoming_course_classv2\": {\"live\": [{\"title\": \"Live Now: Isomers\"},"
                + " {\"title\": \"Live Now: Alkynes\"}], \"upcoming\": []}" + BLOCKED + "}");
        // Stored before the course opens so the Live tab reads it when loading; 78 matches one of
        // the two BLOCKED ids.
        com.appx.core.utils.AppUtils.getPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit().putString("USER_ID", "78").commit();
        LiveCourseFragment tab = courseTab(1, LiveCourseFragment.class);
        assertEquals(View.VISIBLE, ((View) tab.binding.noDataLayout).getVisibility());
        assertEquals(View.GONE, ((View) tab.binding.liveList).getVisibility());
    }

    @Test
    public void unboughtCourseWithNoLiveClassesShowsNoDataAndRefusesItsPreviousClasses() throws Exception {
        // With home("0") the course is unbought; it has no live or upcoming classes but two
        // previous ones.
        server = Screen.backend(home("0") + ", \"get/live_upcoming_course_classv2\": {\"live\": [], \"upcoming\": []}"
                + ", \"get/get_previous_live_videos\": [{\"id\": \"401\", \"title\": \"Past: Alkanes\", \"course_id\": \"7\"},"
                + " {\"id\": \"404\", \"title\": \"Past: Alkenes\", \"course_id\": \"7\"}]}");
        RecordedVideoFragment recorded = courseTab(0, RecordedVideoFragment.class);
        // With no recorded or upcoming records, both lists stay hidden.
        assertEquals(View.GONE, recorded.recordedRecyclerView.getVisibility());
        assertEquals(View.GONE, recorded.upcomingRecyclerView.getVisibility());
        ((TabLayout) recorded.getActivity().findViewById(R.id.tab_layout)).getTabAt(1).select();
        Screen.settle();
        LiveCourseFragment tab = null;
        // Keeps the last LiveCourseFragment among the tab host's fragments; if there is none, tab
        // stays null and the next line throws.
        for (Fragment f : recorded.getParentFragmentManager().getFragments()) {
            tab = f instanceof LiveCourseFragment ? (LiveCourseFragment) f : tab;
        }
        assertEquals(View.GONE, ((View) tab.binding.liveList).getVisibility());
        assertEquals(View.GONE, ((View) tab.binding.upcomingList).getVisibility());
        assertTrue(Screen.allTexts(tab.getView()).contains("Past: Alkenes"));
        // Tapping a previous class of an unbought course starts no activity; the refusal is the
        // toast checked next.
        assertNull(tap(tab, tab.binding.previousList, 0));
        assertEquals("Buy the course to watch this class", ShadowToast.getTextOfLatestToast());
    }

    /** My Zone from home 1's My Zone tile, its tab {@code index} picked (1 timetable, 2 recent classes). */
    private static <T extends Fragment> T zoneTab(int index, Class<T> type) throws Exception {
        // Turns on home 1 and the timetable, recent-classes and my-course tabs of My Zone, so the
        // tab indices used here exist.
        Screen.records("get/configuration", "{\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\", \"TIMETABLE_IN_MY_ZONE\": \"1\","
                + " \"RECENT_CLASSES_IN_MY_ZONE\": \"1\", \"MY_COURSE_IN_MY_ZONE\": \"1\"}, \"course\": {}, \"filterKey\": {}}");
        FragmentActivity zone = (FragmentActivity) Screen.homeTile("MY_ZONE");
        ((TabLayout) zone.findViewById(R.id.my_zone_tabs)).getTabAt(index).select();
        Screen.settle();
        // The My Zone pages are children of the fragment in screen_host_container, found the same
        // way as in courseTab.
        for (Fragment f : zone.getSupportFragmentManager().findFragmentById(R.id.screen_host_container).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + index);
    }

    @Test
    public void recentClassesListTheUsersClassesAndPlayAVimeoOneOnItsProgressiveLink() throws Exception {
        // Record 501 is a Vimeo class (ytFlag 2) whose config has only a progressive file list;
        // record 502 is a plain video.
        server = Screen.backend("{\"get/recent_classesv2\": [{\"id\": \"501\", \"title\": \"Recent: Optics\", \"ytFlag\": \"2\","
                + " \"fileLink\": \"https://vimeo.com/888\"}, {\"id\": \"502\", \"title\": \"Recent: Waves\", \"ytFlag\": \"1\"}]"
                + ", \"video/888/config\": {\"request\": {\"files\": {\"progressive\": [{\"url\": \"https://cdn.example/888.mp4\"}]}}}}");
        RecordedVideoFragment2 recent = zoneTab(2, RecordedVideoFragment2.class);
        assertTrue(Screen.allTexts(recent.getView()).containsAll(List.of("Recent: Optics", "Recent: Waves")));
        // the Vimeo class plays its config's progressive file in the stream player
        Intent play = tap(recent, recent.binding.thirdView, 0);
        // The intent alone does not show the final link, so the player is built from it and the
        // URL it resolved to is read from videoUrl.
        assertEquals("https://cdn.example/888.mp4", Robolectric.buildActivity(StreamingActivity.class, play).setup().get().videoUrl);
        // none yet: the no-data layout
        server.stop();
        // A fresh backend with no recent classes, opened through the same zoneTab path.
        server = Screen.backend("{\"get/recent_classesv2\": []}");
        RecordedVideoFragment2 none = zoneTab(2, RecordedVideoFragment2.class);
        assertEquals(View.VISIBLE, ((View) none.binding.firstView).getVisibility());
    }

    @Test
    public void timetableFetchesTheBoughtClassesWithoutListingThemAndSaysWhenThereAreNone() throws Exception {
        // Two live classes for bought courses; the test only checks that the list is visible and
        // the empty message absent, not the rows.
        server = Screen.backend("{\"get/purchasedlivecourseclassbytypev2\": {\"live\": [{\"title\": \"Now: Optics\"}, {\"title\": \"Now: Waves\"}],"
                + " \"upcoming\": []}}");
        LiveVideosFragment timetable = zoneTab(1, LiveVideosFragment.class);
        assertEquals(View.VISIBLE, ((View) timetable.binding.recyclerView).getVisibility());
        assertTrue(!Screen.allTexts(timetable.getView()).contains("No classes scheduled"));
        server.stop();
        // With empty live and upcoming lists, the timetable shows "No classes scheduled" instead.
        server = Screen.backend("{\"get/purchasedlivecourseclassbytypev2\": {\"live\": [], \"upcoming\": []}}");
        timetable = zoneTab(1, LiveVideosFragment.class);
        assertTrue(Screen.allTexts(timetable.getView()).contains("No classes scheduled"));
    }
}
