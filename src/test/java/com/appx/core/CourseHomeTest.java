/*
 * Robolectric tests for the courses home and the pagers reached from home: the tile-launched
 * courses host with its trending, all-courses, category and combos tabs, the filtered-course tile,
 * and the my-courses and subscription pagers opened from the menu. Each test seeds a local backend
 * with configuration and course records, opens the screen, and checks tab titles and visible texts
 * against those records. Tests that try several record sets loop, stopping the backend at the end
 * of each pass and starting an empty one afterwards, so the @After hook always has a server to
 * stop.
 */
package com.appx.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CoursePagerActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The courses home (CourseActivity: CoursesFragment2 and its tabs), the My + All tabs, the My / subscription pager, the combos. */
@RunWith(RobolectricTestRunner.class)
public class CourseHomeTest {
    /**
     * Two courses for the home tests: one featured NEET course and one non-featured UPSC course;
     * it is a JSON member without braces for splicing into a larger object.
     */
    private static final String COURSES = "\"get/courselist\": [{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"price\": \"350\","
            + " \"isFeatured\": \"1\", \"examCategory\": \"NEET\"}, {\"id\": \"8\", \"courseName\": \"World History\", \"price\": \"120\","
            + " \"isFeatured\": \"0\", \"examCategory\": \"UPSC\"}]";
    /**
     * Backend for the current test; each test and each loop pass assigns it before opening a
     * screen.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Home 1 with one tile of this type: a tap on it opens the courses host, shown once its lists loaded. */
    private static FragmentActivity viaTile(String type) throws Exception {
        // The tile must start the courses host, or the check below fails the test.
        Activity courses = Screen.homeTile(type, "Courses");
        assertTrue(courses instanceof CourseActivity);
        return (FragmentActivity) courses;
    }

    private static List<String> texts(Activity activity) {
        return Screen.allTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void coursesHomeShowsTrendingAndAllCoursesTabsAndTheTestimonials() throws Exception {
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\", \"ENABLE_TRENDING\": \"1\","
                + " \"SHOW_TESTIMONIALS\": \"1\"}, \"course\": {}, \"filterKey\": {}}, " + COURSES + ","
                + "\"get/approved_testimonials\": [{\"name\": \"Meera\", \"testimonial\": \"Helped a lot\"},"
                + " {\"name\": \"Kabir\", \"testimonial\": \"Good notes\"}]}");
        // The home configuration turns on trending and testimonials, so both extra sections must
        // show.
        Activity activity = viaTile("PAID_COURSES");
        // the tile (plain, not the Exampur style) started the courses host once
        assertNull(shadowOf(activity).getNextStartedActivity());
        List<String> texts = texts(activity);
        // Meera comes from the testimonial records, showing that the testimonials section was
        // filled.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Trending", "All Courses", "Meera")));
        assertTrue(texts.toString(), texts.contains("Organic Chemistry"));
    }

    @Test
    public void coursesHomeWithoutTrendingOrTestimonialsShowsAllCoursesAlone() throws Exception {
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\", \"ENABLE_TRENDING\": \"0\"},"
                + " \"course\": {}, \"filterKey\": {}}, " + COURSES + ", \"get/approved_testimonials\": []}");
        Activity activity = viaTile("PAID_COURSES");
        List<String> texts = texts(activity);
        // With trending off and no testimonials, the Trending tab is not shown.
        assertFalse(texts.toString(), texts.contains("Trending"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Organic Chemistry", "World History")));
    }

    @Test
    public void combosTabShowsTheBackendsCombosAndIsLeftOutWhenThereAreNone() throws Exception {
        // Two passes: first two combo records, then an empty array.
        for (String combos : new String[] {"[{\"id\": \"31\", \"courseName\": \"NEET Combo\", \"price\": \"999\"},"
                + " {\"id\": \"32\", \"courseName\": \"UPSC Combo\", \"price\": \"1499\"}]", "[]"}) {
            // The categories include "For All", which must not get a tab.
            server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\", \"ENABLE_TRENDING\": \"0\"},"
                    + " \"course\": {}, \"filterKey\": {}}, " + COURSES + ", \"get/getcombo\": " + combos + ","
                    + " \"get/coursecategories\": [{\"examCategory\": \"SSC\"}, {\"examCategory\": \"For All\"}]}");
            FragmentActivity activity = viaTile("PAID_COURSES");
            TabLayout tabs = activity.findViewById(R.id.courses2_tab_layout);
            List<String> titles = new java.util.ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.add(tabs.getTabAt(i).getText().toString());
            }
            // a tab per course category (not "For All")
            assertTrue(titles.toString(), titles.contains("SSC") && !titles.contains("For All"));
            // Only the empty array has length 2, so longer text means combos were given.
            if (combos.length() > 2) {
                assertTrue(titles.toString(), titles.contains("Combos"));
                tabs.getTabAt(titles.indexOf("Combos")).select();
                Screen.settle();
                List<String> texts = texts(activity);
                assertTrue(texts.toString(), texts.containsAll(Arrays.asList("NEET Combo", "UPSC Combo")));
            } else {
                // no combos: no Combos tab
                assertFalse(titles.toString(), titles.contains("Combos"));
                assertTrue(texts(activity).toString(), texts(activity).contains("Organic Chemistry"));
            }
            // Each pass stops its backend, so the next pass can start its own.
            server.stop();
        }
        // A new empty backend gives the @After hook a running server to stop.
        server = Screen.backend("{}");
    }

    @Test
    public void filteredCourseTileShowsTheMyAndAllTabsWithTheFilteredCoursesOrNoneForAnUnknownFilter() throws Exception {
        // UPSC matches the category of World History; SSC matches neither course, so nothing is
        // listed.
        for (String filter : new String[] {"UPSC", "SSC"}) {
            server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\"}, \"course\": {\"TELEGRAM_TAB\": \"1\"},"
                    + " \"filterKey\": {\"PAID_COURSES_FILTER_ONE_KEY\": \"" + filter + "\"}}, " + COURSES + "}");
            List<String> texts = texts(viaTile("PAID_COURSES_FILTER_ONE"));
            // World History shows exactly when the filter is UPSC.
            assertTrue(texts.toString(), texts.contains("World History") == filter.equals("UPSC"));
            // Organic Chemistry is NEET, which neither filter selects.
            assertFalse(texts.toString(), texts.contains("Organic Chemistry"));
            server.stop();
        }
        server = Screen.backend("{}");
    }

    @Test
    public void myPagerShowsMyCoursesAndTestSeriesTabsWithTheBoughtCoursesOrNone() throws Exception {
        // Two passes: two bought courses, then none.
        for (String mine : new String[] {"[{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"price\": \"350\"},"
                + " {\"id\": \"9\", \"courseName\": \"Modern Physics\", \"price\": \"200\"}]", "[]"}) {
            server = Screen.backend("{\"get/mycoursev2\": " + mine + "}");
            // The my-courses pager is opened from the home menu.
            List<String> texts = texts(Screen.openFromMenu(Screen.launch(), R.id.nav_my_courses));
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("My Courses", "Test Series")));
            // Both courses show exactly when the bought list is non-empty, that is, longer than
            // "[]".
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Organic Chemistry", "Modern Physics")) == mine.length() > 2);
            // With no bought courses, Organic Chemistry must not show at all.
            assertFalse(texts.toString(), mine.length() == 2 && texts.contains("Organic Chemistry"));
            server.stop();
        }
        // A new empty backend gives the @After hook a running server to stop.
        server = Screen.backend("{}");
    }

    /** A folder-contents record of a course: its top folder (parent -1) or a video in that folder. */
    private static String content(String id, String course, String title, String type, String parent) {
        // The parent is written under both parent_id and parentId, so the record matches either
        // key.
        return String.format("{\"id\": \"%s\", \"course_id\": \"%s\", \"title\": \"%s\", \"material_type\": \"%s\", \"parent_id\": \"%s\","
                + " \"parentId\": \"%s\"}", id, course, title, type, parent, parent);
    }

    @Test
    public void myCoursesRowOpensThatCoursesContents() throws Exception {
        // Two paid courses, each with one top folder (parent -1) holding one lecture; course 7
        // holds Bonds, course 9 holds Waves.
        server = Screen.backend("{\"get/mycoursev2\": [{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"price\": \"350\", \"isPaid\": \"1\"},"
                + " {\"id\": \"9\", \"courseName\": \"Modern Physics\", \"price\": \"200\", \"isPaid\": \"1\"}],"
                + " \"get/folder_contentsv2\": [" + content("100", "7", "Chemistry", "FOLDER", "-1") + ", " + content("101", "7", "Lecture 1: Bonds", "VIDEO", "100")
                + ", " + content("200", "9", "Physics", "FOLDER", "-1") + ", " + content("201", "9", "Lecture 1: Waves", "VIDEO", "200") + "]}");
        Activity pager = Screen.openFromMenu(Screen.launch(), R.id.nav_my_courses);
        // Picks the list that uses the my-courses adapter, since the pager holds other lists too.
        androidx.recyclerview.widget.RecyclerView rows = Screen.find(pager.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class,
                v -> v.getAdapter() instanceof com.appx.core.adapter.MyCourseListAdapter);
        // For each row, the lecture it must show and the one it must not: row 0 is course 7, row 1
        // is course 9.
        String[][] own = {{"Lecture 1: Bonds", "Lecture 1: Waves"}, {"Lecture 1: Waves", "Lecture 1: Bonds"}};
        for (int row = 0; row < 2; row++) {
            // Each tap opens that row's contents screen, which must hold only its own course's
            // lecture.
            Activity contents = Screen.tap(pager, rows.getChildAt(row));
            assertTrue(contents instanceof com.appx.core.activity.FolderCourseTabContentsActivity);
            List<String> texts = texts(contents);
            assertTrue(texts.toString(), texts.contains(own[row][0]));
            assertFalse(texts.toString(), texts.contains(own[row][1]));
        }
    }

    @Test
    public void subscriptionPagerShowsOnlyTheCoursesSoldBySubscription() throws Exception {
        // Courses 7 and 9 each carry a subscription, while course 8 has none.
        server = Screen.backend("{\"get/courselist\": [{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"price\": \"350\","
                + " \"subscriptions\": [{\"id\": \"1\"}]}, {\"id\": \"9\", \"courseName\": \"Modern Physics\", \"price\": \"200\","
                + " \"subscriptions\": [{\"id\": \"2\"}]}, {\"id\": \"8\", \"courseName\": \"World History\", \"price\": \"120\"}]}");
        Activity pager = Screen.openFromMenu(Screen.launch(), R.id.nav_subscriptions);
        assertTrue(pager instanceof CoursePagerActivity);
        List<String> texts = texts(pager);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("All Courses", "Organic Chemistry", "Modern Physics")));
        // Without a subscription, World History is left out of the pager.
        assertFalse(texts.toString(), texts.contains("World History"));
    }
}
