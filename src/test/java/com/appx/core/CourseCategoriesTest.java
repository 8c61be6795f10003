/*
 * Robolectric tests for the course-category screens, each driven by a local backend seeded with
 * JSON records keyed by endpoint. Every test assigns the shared server field, which the @After
 * hook stops, so a test must start a backend before anything else. The tests open a screen through
 * a home tile or a started intent, then rebuild the next activity from the intent the shadow
 * recorded, settle the looper, and compare the visible texts against the records. The category,
 * main-tile and teacher tests share the course records and the helpers for texts and for opening
 * the main tile.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.BottomMyCourseActivity;
import com.appx.core.activity.CategorizedCourseActivity;

import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Course categories: categorized courses and their sub-category tabs, the category pager with my courses, the teacher tabs. */
@RunWith(RobolectricTestRunner.class)
public class CourseCategoriesTest {
    /**
     * Three course records for the category tests: two SSC courses split into sub-categories Tier
     * 1 and Tier 2, and one Banking course with no sub-category. It is a JSON member without
     * braces, so callers splice it into a larger object.
     */
    private static final String COURSES = "\"get/courselist\": [{\"id\": \"1\", \"courseName\": \"SSC Maths\", \"examCategory\": \"SSC\", \"subCategory\": \"Tier 1\", \"price\": \"400\", \"isFeatured\": \"0\"},"
            + " {\"id\": \"2\", \"courseName\": \"SSC English\", \"examCategory\": \"SSC\", \"subCategory\": \"Tier 2\", \"price\": \"300\", \"isFeatured\": \"0\"},"
            + " {\"id\": \"3\", \"courseName\": \"Bank PO Reasoning\", \"examCategory\": \"Banking\", \"price\": \"500\", \"isFeatured\": \"0\"}]";
    /**
     * Backend for the current test; each test must assign it, since stop() dereferences it after
     * every test.
     */
    private BackendServer server;

    /**
     * Runs after each test, so a backend left running would otherwise stay up for the next test.
     */
    @After
    public void stop() {
        server.stop();
    }

    /**
     * Collects every text under the activity's decor view, so assertions see the toolbar, tabs and
     * lists together.
     */
    private static List<String> texts(Activity activity) {
        return Screen.allTexts(activity.getWindow().getDecorView());
    }

    /** The categories with their logos; a tap opens the category's sub-category tabs with its courses. */
    @Test
    public void categorizedCoursesOpenTheirSubCategoryTabs() throws Exception {
        // SSC's sub-categories are All, Tier 1 and Tier 2, so the tab pager for SSC has three
        // pages, while Banking's PO entry must not appear under SSC.
        server = Screen.backend("{\"get/coursecategories\": [{\"examCategory\": \"SSC\", \"examLogo\": \"https://img.example/ssc.png\"},"
                + " {\"examCategory\": \"Banking\"}],"
                + "\"get/coursesubcategories_by_exam\": [{\"exam\": \"SSC\", \"type\": \"All\"}, {\"exam\": \"SSC\", \"type\": \"Tier 1\"},"
                + " {\"exam\": \"SSC\", \"type\": \"Tier 2\"}, {\"exam\": \"Banking\", \"type\": \"PO\"}], " + COURSES + "}");
        Activity activity = Screen.homeTile("CATEGORIZED_COURSES");
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("SSC") && texts.contains("Banking"));

        // Row 0 is SSC, the first category in the records, so its tap must start the tabs screen
        // with "SSC" as the category extra.
        RecyclerView list = activity.findViewById(R.id.categorized_course_recycler);
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("SSC", intent.getStringExtra("category"));
        // The started intent is only recorded, not run, so the tabs activity is built from it by
        // hand.
        Activity tabs = Robolectric.buildActivity(CategorizedCourseActivity.class, intent).setup().get();
        Screen.settle();
        texts = texts(tabs);
        assertTrue(texts.toString(), texts.contains("Tier 1") && texts.contains("Tier 2"));
        assertTrue(texts.toString(), texts.contains("SSC Maths") && texts.contains("SSC English"));
        // The Banking course has no SSC category, so it must be filtered out of the SSC tabs.
        assertFalse(texts.toString(), texts.contains("Bank PO Reasoning"));
        // the Tier 2 tab lists the category's Tier 2 courses only
        androidx.viewpager.widget.ViewPager pager = tabs.findViewById(R.id.course_view_pager);
        // Tab index 2 is Tier 2, because the tabs follow the sub-category order All (0), Tier 1
        // (1), Tier 2 (2).
        pager.setCurrentItem(2);
        Screen.settle();
        // instantiateItem returns the page fragment the adapter already holds for position 2, so
        // its view can be searched directly.
        androidx.fragment.app.Fragment page = (androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 2);
        texts = Screen.allTexts(page.getView());
        assertTrue(texts.toString(), texts.contains("SSC English") && !texts.contains("SSC Maths"));
    }

    @Test
    public void noCategoriesShowAnEmptyList() throws Exception {
        // An empty JSON object gives the backend no records for any endpoint.
        server = Screen.backend("{}");
        Activity activity = Screen.homeTile("CATEGORIZED_COURSES");
        RecyclerView list = activity.findViewById(R.id.categorized_course_recycler);
        assertEquals(0, list.getAdapter().getItemCount());
        // a category the backend has no sub-categories for: no tabs, no list
        Activity tabs = Robolectric.buildActivity(CategorizedCourseActivity.class, new Intent().putExtra("category", "Banking")).setup().get();
        Screen.settle();
        // The Banking extra finds no sub-categories, so the pager has no child pages at all.
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) tabs.findViewById(R.id.course_view_pager)).getChildCount());
    }

    /** Home 5's main tile opens the category pager: all courses, a tab per category, my courses. */
    @Test
    public void mainTileOpensTheCategoryTabsWithMyCourses() throws Exception {
        // The records end with a comma because openMainTile appends the course list right after
        // them.
        List<String> texts = texts(openMainTile("\"get/coursecategories\": [{\"examCategory\": \"SSC\"}, {\"examCategory\": \"Banking\"}],"
                + "\"get/mycoursev2\": [{\"id\": \"9\", \"courseName\": \"Bought Physics\"}, {\"id\": \"10\", \"courseName\": \"Bought Biology\"}],"));
        assertTrue(texts.toString(), texts.contains("All Courses") && texts.contains("SSC") && texts.contains("Banking"));
        assertTrue(texts.toString(), texts.contains("Bought Physics") && texts.contains("Bought Biology"));
        // The course list records are shown too, so all courses appear alongside the bought ones.
        assertTrue(texts.toString(), texts.contains("Bank PO Reasoning"));
    }

    /** My courses show 10 at first; scrolled to the end, the next ones follow. */
    @Test
    public void myCoursesLoadMoreOnScroll() throws Exception {
        // Builds twelve bought courses with ids and names 1 to 12, two more than the first page
        // holds.
        StringBuilder mine = new StringBuilder("\"get/mycoursev2\": [");
        for (int i = 1; i <= 12; i++) {
            mine.append(i > 1 ? "," : "").append("{\"id\": \"").append(i).append("\", \"courseName\": \"Bought ").append(i).append("\"}");
        }
        Activity activity = openMainTile(mine.append("],").toString());
        RecyclerView list = activity.findViewById(R.id.my_courses_recycler_view);
        // Only the first 10 are loaded at first, leaving courses 11 and 12 for the next page.
        assertEquals(10, list.getAdapter().getItemCount());
        // Position 9 is the last of the first ten rows, which reaches the end of the list and
        // triggers loading more.
        list.scrollToPosition(9);
        // Idling the main looper two seconds lets the delayed load run; afterwards all 12 courses
        // are in the adapter.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void noBoughtCoursesShowTheNoContentNotice() throws Exception {
        // An empty string adds no bought courses, so the my-courses list is empty while the course
        // list still loads.
        List<String> texts = texts(openMainTile(""));
        assertTrue(texts.toString(), texts.contains("You have not bought any course yet"));
        assertTrue(texts.toString(), texts.contains("SSC Maths"));
    }

    /** With the my-courses option and a bought course, my courses lead the tabs and all courses follow once. */
    @Test
    public void myCoursesOptionLeadsTheTabsWithTheBoughtCourses() throws Exception {
        // Opening the main tile seeds the backend with one bought course before the activity is
        // built again with the option set.
        openMainTile("\"get/mycoursev2\": [{\"id\": \"9\", \"courseName\": \"Bought Physics\"}],");
        // The has_my_courses extra turns on the my-courses option, which puts My Courses first
        // among the tabs.
        Activity activity = Robolectric.buildActivity(BottomMyCourseActivity.class, new Intent().putExtra("has_my_courses", true)).setup().get();
        Screen.settle();
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tabs);
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // Exact order and count: My Courses first, All Courses once, then Purchased Courses, with
        // no duplicate All Courses tab.
        assertEquals(List.of("My Courses", "All Courses", "Purchased Courses"), titles);
        assertTrue(texts(activity).toString(), texts(activity).contains("Bought Physics"));
    }

    /**
     * Starts the backend with the configuration plus the given records and the course list,
     * launches home and taps its main tile. The records must be empty or end with a comma, since
     * COURSES is appended directly.
     */
    private Activity openMainTile(String records) throws Exception {
        // HOME_SCREEN 5 selects the home layout that has the promo card tapped below.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"5\"}, \"course\": {}, \"filterKey\": {}},"
                + records + COURSES + "}");
        Activity home = Screen.launch();
        // The card starts the category pager; the test checks the class before building it.
        home.findViewById(R.id.h5_promo_card).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BottomMyCourseActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the pager from the recorded intent and settles it, so its lists are loaded when
        // it is returned.
        Activity activity = Robolectric.buildActivity(BottomMyCourseActivity.class, intent).setup().get();
        Screen.settle();
        return activity;
    }

    /** A teacher's tabs (courses, products, Drive courses); the products tab lists the teacher's products, or none. */
    @Test
    public void teacherTabsListTheTeachersProducts() throws Exception {
        // Teacher 5 has two products; the product for teacher 6 belongs to no listed teacher and
        // must never show.
        server = Screen.backend("{\"get/teacherlist\": [{\"id\": \"5\", \"name\": \"Mr Rao\"}, {\"id\": \"7\", \"name\": \"Ms Iyer\"}],"
                + " \"get/product_by_teacher_id\": [{\"teacher_id\": \"5\", \"title\": \"Physics Workbook\", \"price\": \"250\"},"
                + " {\"teacher_id\": \"5\", \"title\": \"Formula Cards\", \"price\": \"90\"}, {\"teacher_id\": \"6\", \"title\": \"Other Book\", \"price\": \"1\"}]}");
        FragmentActivity teachers = PurchasesTest.teachers();
        // Position 0 opens the first listed teacher, id 5.
        Activity activity = PurchasesTest.teacherPage(teachers, 0);
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Mr Rao"));
        assertTrue(texts.toString(), texts.contains("Courses") && texts.contains("Products") && texts.contains("Drive Courses"));
        assertTrue(texts.toString(), texts.contains("Physics Workbook") && texts.contains("₹ 250") && texts.contains("Formula Cards"));
        // Products are matched by teacher id, so the record for teacher 6 stays out.
        assertFalse(texts.toString(), texts.contains("Other Book"));

        // Position 1 is teacher 7, who has no product records, so the products tab shows its empty
        // notice.
        activity = PurchasesTest.teacherPage(teachers, 1);
        assertTrue(texts(activity).toString(), texts(activity).contains("No products yet"));
    }
}
