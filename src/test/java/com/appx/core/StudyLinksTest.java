/*
 * Robolectric tests for two link lists. One is a bought test series' Telegram links, shown in
 * TelegramFragment2 under NewTestTitleActivity. The other is a folder course's Links tab, shown in
 * TelegramFragment3. links() builds the stub get/telegram response, and each test closes it with
 * further entries and a final brace before starting the backend. Taps are checked through the
 * action and data of the next started Intent. Each test reruns its path with a second backend to
 * reach the empty layout. The class runs with a 1200dp-tall screen qualifier.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.adapter.FolderNewCourseAdapter;
import com.appx.core.adapter.TestSeriesAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.ui.TelegramFragment2;
import app.ui.TelegramFragment3;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Test-series links (from a bought series' tests), a folder course's links tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StudyLinksTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static String open(Object list) {
        ((RecyclerView) list).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent.getAction() + " " + intent.getDataString();
    }

    /**
     * Takes triples of course_id, item_type and link, so the argument count must be a multiple of
     * 3. It leaves the outer object open so callers can append entries. links("34", "3", "u")
     * gives {"get/telegram": [{"course_id": "34", "item_type": "3", "link": "u"}] and links()
     * gives {"get/telegram": [].
     */
    private static String links(String... records) {
        StringBuilder json = new StringBuilder("{\"get/telegram\": [");
        // Steps three arguments at a time, with a comma before every record after the first.
        for (int i = 0; i < records.length; i += 3) {
            json.append(i > 0 ? ", " : "").append("{\"course_id\": \"").append(records[i]).append("\", \"item_type\": \"")
                    .append(records[i + 1]).append("\", \"link\": \"").append(records[i + 2]).append("\"}");
        }
        return json.append("]").toString();
    }

    /**
     * Two paid series, 33 and 34; the links are filtered by these ids.
     */
    private static final String SERIES = "\"get/test_series\": [{\"id\": \"33\", \"title\": \"SSC Mock Series\", \"totalTestTitle\": \"3\", \"isPaid\": \"1\", \"price\": \"99\", \"offerPrice\": \"99\"},"
            + " {\"id\": \"34\", \"title\": \"Bank Series\", \"totalTestTitle\": \"2\", \"isPaid\": \"1\", \"price\": \"99\", \"offerPrice\": \"99\"}]";

    /** Test-series tile -> All Tests -> the bought SSC series -> its tests' Telegram link: the series' links (TelegramFragment2). */
    private static TelegramFragment2 seriesLinks() throws Exception {
        FragmentActivity tests = TestSeriesMoreTest.testSeriesTile();
        ((ViewPager) tests.findViewById(R.id.view_pager)).setCurrentItem(2);
        Screen.settle();
        TestSeriesMoreTest.list(tests.getWindow().getDecorView(), TestSeriesAdapter.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picks up the Intent the row started and builds the test-title screen from it.
        FragmentActivity titles = TestSeriesMoreTest.start(tests, NewTestTitleActivity.class);
        TextView link = titles.findViewById(R.id.test_series_links);
        assertEquals("Telegram", link.getText().toString());
        link.performClick();
        Screen.settle();
        // The Telegram tap replaces the host container's content with the links fragment.
        return (TelegramFragment2) titles.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
    }

    @Test
    public void testSeriesLinksListTheSelectedSeriesGroupsAndOpenThemOrShowTheEmptyLayout() throws Exception {
        // Series 33 has two links and series 34 one, all item_type 3. Only series 33's two may
        // appear.
        server = Screen.backend(links("33", "3", "https://t.me/ssc", "33", "3", "https://chat.whatsapp.com/ssc", "34", "3", "https://t.me/other") + ", " + SERIES + "}");
        TelegramFragment2 screen = seriesLinks();
        List<String> texts = Screen.allTexts(screen.requireView());
        // The third link belongs to series 34, so its absence proves the list is filtered by
        // series.
        assertTrue(texts.toString(), texts.containsAll(List.of("https://t.me/ssc", "https://chat.whatsapp.com/ssc")) && !texts.contains("https://t.me/other"));
        // a tap (ActionListener kind 18) opens the group's link
        assertEquals("android.intent.action.VIEW https://t.me/ssc", open(screen.binding.thirdView));
        server.stop();
        // Now only series 34 has a link, so the opened series 33 shows its empty layout.
        server = Screen.backend(links("34", "3", "https://t.me/other") + ", " + SERIES + "}");
        assertEquals(View.VISIBLE, ((View) seriesLinks().binding.secondView).getVisibility());
    }

    /**
     * Depth-first search that returns the first RecyclerView whose adapter is an instance of the
     * class, or null if none matches. The loop condition stops scanning siblings once a match is
     * found.
     */
    private static RecyclerView list(View view, Class<?> adapter) {
        RecyclerView found = view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter()) ? (RecyclerView) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = list(((ViewGroup) view).getChildAt(i), adapter);
        }
        return found;
    }

    /** The home's first featured folder course, its last tab (the links tab the course config turns on) picked. */
    private static TelegramFragment3 courseLinks() throws Exception {
        Activity home = Screen.launch();
        // Row 0 of the featured folder list is course 7, "Organic".
        list(home.getWindow().getDecorView(), FolderNewCourseAdapter.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        FragmentActivity activity = Robolectric.buildActivity(FolderCourseExploreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Screen.settle();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The links tab must be last, and its title is checked before it is selected.
        TabLayout.Tab last = tabs.getTabAt(tabs.getTabCount() - 1);
        assertEquals("Links", last.getText().toString());
        last.select();
        Screen.settle();
        // The tab pages live in the child fragment manager of the fragment in
        // screen_host_container, so that is where the links fragment is searched for.
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container).getChildFragmentManager().getFragments()) {
            if (f instanceof TelegramFragment3) {
                return (TelegramFragment3) f;
            }
        }
        // Reached when no child fragment is a TelegramFragment3, for instance if TELEGRAM_TAB did
        // not enable the tab.
        throw new AssertionError("no links tab");
    }

    @Test
    public void folderCourseLinksTabListsTheCoursesGroupsAndOpensThemOrSaysThereAreNone() throws Exception {
        // Starts with a comma and ends with the closing brace, so it completes the open object
        // from links(). TELEGRAM_TAB "1" turns on the links tab.
        String home = ", \"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FEATURED_FOLDER_COURSES_IN_HOME\": \"1\","
                + " \"NEW_UI_IN_FOLDER_COURSES\": \"1\"}, \"course\": {\"TELEGRAM_TAB\": \"1\"}, \"filterKey\": {}}, \"get/featuredcourselistnewv2\": ["
                + "{\"id\": \"7\", \"courseName\": \"Organic\", \"isPaid\": \"1\"}, {\"id\": \"8\", \"courseName\": \"History\", \"isPaid\": \"0\"}]}";
        // Course 7 has two type-10 links and one type-1 link, and course 8 has a type-10 link.
        // Only course 7's type-10 links may be listed.
        server = Screen.backend(links("7", "10", "https://t.me/organic", "7", "10", "https://wa.me/9190", "8", "10", "https://t.me/history",
                "7", "1", "https://t.me/not_folder") + home);
        TelegramFragment3 screen = courseLinks();
        List<String> texts = Screen.allTexts(screen.requireView());
        assertTrue(texts.toString(), texts.containsAll(List.of("https://t.me/organic", "https://wa.me/9190")));
        // Excludes both the other course's link and the link with item_type 1.
        assertFalse(texts.toString(), texts.contains("https://t.me/history") || texts.contains("https://t.me/not_folder"));
        assertEquals("android.intent.action.VIEW https://t.me/organic", open(screen.binding.recyclerView));
        server.stop();
        // the course has no links: its empty layout says so
        server = Screen.backend(links() + home);
        screen = courseLinks();
        // The list is hidden rather than shown empty, and the empty layout's text replaces it.
        assertEquals(View.GONE, screen.binding.recyclerView.getVisibility());
        assertTrue(Screen.allTexts(screen.requireView()).contains("No links yet"));
    }
}
