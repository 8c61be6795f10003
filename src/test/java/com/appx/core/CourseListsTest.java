package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.utils.AppUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.CourseListFragment5;
import app.ui.CourseTabsFragment;
import app.ui.CoursesFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Course lists: the paid-courses tile's course tabs, the paid course list and its pages, the trending list. */
@RunWith(RobolectricTestRunner.class)
public class CourseListsTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Twelve featured courses, odd ones in SSC, even ones in Banking; the first with an MRP, the second bought. */
    private static String courses() {
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= 12; i++) {
            json.append(i > 1 ? "," : "").append(String.format("{\"id\": \"%d\", \"courseName\": \"Course %02d\", \"price\": \"%d\","
                    + " \"isFeatured\": \"1\", \"examCategory\": \"%s\", \"mrp\": \"%s\", \"isPaid\": \"%s\"}", i, i, 100 + i,
                    i % 2 == 1 ? "SSC" : "Banking", i == 1 ? "150" : "", i == 2 ? "1" : "0"));
        }
        return json.append("]").toString();
    }

    /** The configuration of home 1 with Exampur-style paid courses, before the other records. */
    private static final String CONFIG = "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\"},"
            + " \"course\": {\"EXAMPUR_STYLE_PAID_COURSE\": \"1\"}, \"filterKey\": {}}";

    /** Home with a paid-courses tile; a tap on it opens the course tabs' host, shown once the lists loaded. */
    private static FragmentActivity openPaidCourses() throws Exception {
        Activity activity = Screen.homeTile("PAID_COURSES", "Paid Courses");
        assertTrue(activity instanceof ExampurStyleCourseActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return (FragmentActivity) activity;
    }

    private static CourseTabsFragment tabs(FragmentActivity activity) {
        return (CourseTabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
    }

    private static List<String> names(List<CourseModel> courses) {
        List<String> names = new ArrayList<>();
        for (CourseModel course : courses) {
            names.add(course == null ? "(loading)" : course.getCourseName());
        }
        return names;
    }

    @Test
    public void paidCoursesTileOpensTabsWithFeaturedCoursesAllCoursesAndACategoryTabEach() throws Exception {
        server = Screen.backend(CONFIG + ", \"get/courselist\": " + courses() + ","
                + "\"get/coursecategories\": [{\"examCategory\": \"SSC\"}, {\"examCategory\": \"Banking\"}, {\"examCategory\": \"For All\"}]}");
        FragmentActivity activity = openPaidCourses();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        // tabs: Home, All Courses and one per exam category that has courses ("For All" is left out)
        assertTrue(texts.toString(), texts.containsAll(List.of("Home", "All Courses", "SSC", "Banking")));
        assertFalse(texts.toString(), texts.contains("For All"));
        // price with the MRP struck through, and a bought course's state
        assertTrue(texts.toString(), texts.containsAll(List.of("Course 01", "Course 02", "₹ 101  ₹ 150", "Purchased", "₹ 103")));
        // the featured list showed 10, then its next page on reaching the end: each course once, in order
        CoursesFragment home = (CoursesFragment) tabs(activity).tabFragments.get("Home");
        assertEquals(names(home.featuredCourses), names(home.courseAdapter.items));
        assertEquals(12, home.courseAdapter.items.size());
        // its exam-categories grid, on this first open, shows the categories once they are fetched ("For All" left out)
        RecyclerView grid = (RecyclerView) home.binding.firstView;
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(List.of("SSC", "Banking"), Screen.allTexts(grid));
        // a category tab, once picked, lists that category's courses only
        ((com.google.android.material.tabs.TabLayout) tabs(activity).binding.tabLayout).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.SubjectFragment ssc = (app.ui.SubjectFragment) tabs(activity).tabFragments.get("SSC");
        RecyclerView sscList = (RecyclerView) ssc.binding.recyclerView;
        assertEquals(6, sscList.getAdapter().getItemCount());
    }

    @Test
    public void paidCourseListShowsTenThenTheNextPageAndATapOpensTheCourse() throws Exception {
        server = Screen.backend(CONFIG + ", \"get/courselist\": " + courses() + "}");
        FragmentActivity activity = openPaidCourses();
        CourseListFragment5 paid = (CourseListFragment5) tabs(activity).tabFragments.get("All Courses");
        RecyclerView list = (RecyclerView) paid.binding.recyclerView;
        assertEquals(10, paid.pagedAdapter.getItemCount());
        // scrolled to its end: a loading row, then the next page (courses 11 and 12), never the first one again
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<String> shown = names(paid.pagedAdapter.items);
        assertEquals(12, shown.size());
        assertEquals("Course 11", shown.get(10));
        assertEquals("Course 12", shown.get(11));
        assertEquals(12, new java.util.HashSet<>(shown).size());
        // a tap opens the course's detail screen with the course selected
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseExploreActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void paidCourseListOfAPickedStudyPassShowsItsTeachersCoursesOrItsEmptyState() throws Exception {
        server = Screen.backend(CONFIG + ", \"get/courselist\": " + courses() + ","
                + "\"get/studypass_courses\": [{\"id\": \"50\", \"courseName\": \"Pass Algebra\", \"price\": \"0\", \"bharatstudy_teacher_id\": \"5\"},"
                + " {\"id\": \"51\", \"courseName\": \"Pass Geometry\", \"price\": \"0\", \"bharatstudy_teacher_id\": \"5\"},"
                + " {\"id\": \"52\", \"courseName\": \"Other Teacher\", \"price\": \"0\", \"bharatstudy_teacher_id\": \"6\"}]}");
        pickStudyPass("5");
        CourseListFragment5 paid = (CourseListFragment5) tabs(openPaidCourses()).tabFragments.get("All Courses");
        assertEquals(List.of("Pass Algebra", "Pass Geometry"), names(paid.pagedAdapter.items));
        List<String> texts = Screen.allTexts(paid.requireView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Pass Algebra", "Pass Geometry")));
        server.stop();
        // a study pass whose teacher has no courses: the list's empty state
        server = Screen.backend(CONFIG + ", \"get/courselist\": " + courses() + "}");
        pickStudyPass("5");
        paid = (CourseListFragment5) tabs(openPaidCourses()).tabFragments.get("All Courses");
        texts = Screen.allTexts(paid.requireView());
        assertTrue(texts.toString(), texts.contains("No data available"));
        assertFalse(texts.toString(), texts.contains("Course 01"));
    }

    private static void pickStudyPass(String teacherId) {
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("SELECTED_STUDYPASS",
                "{\"apiUrl\": \"get/studypass_courses\", \"id\": \"" + teacherId + "\"}").commit();
    }

    @Test
    public void trendingTabOfTheCoursesScreenShowsTheFeaturedCoursesOrAllWhenNoneIsFeatured() throws Exception {
        server = Screen.backend(TRENDING_CONFIG + ", \"get/courselist\": [{\"id\": \"1\", \"courseName\": \"Hot One\", \"price\": \"10\", \"isFeatured\": \"1\"},"
                + " {\"id\": \"2\", \"courseName\": \"Hot Two\", \"price\": \"20\", \"isFeatured\": \"1\"},"
                + " {\"id\": \"3\", \"courseName\": \"Plain\", \"price\": \"30\", \"isFeatured\": \"0\"}]}");
        assertEquals(List.of("Hot One", "Hot Two"), trendingNames());
        server.stop();
        // no course flagged featured: the whole list
        server = Screen.backend(TRENDING_CONFIG + ", \"get/courselist\": [{\"id\": \"1\", \"courseName\": \"Hot One\", \"price\": \"10\", \"isFeatured\": \"\"},"
                + " {\"id\": \"3\", \"courseName\": \"Plain\", \"price\": \"30\", \"isFeatured\": \"0\"}]}");
        assertEquals(List.of("Hot One", "Plain"), trendingNames());
    }

    /** Home 1 with paid courses in the plain style: its paid-courses tile opens the courses screen. */
    private static final String TRENDING_CONFIG = "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\", \"ENABLE_TRENDING\": \"1\"},"
            + " \"course\": {\"EXAMPUR_STYLE_PAID_COURSE\": \"0\"}, \"filterKey\": {}}";

    /** The course names the courses screen's trending tab shows, reached through the home's paid-courses tile. */
    private static List<String> trendingNames() throws Exception {
        FragmentActivity activity = (FragmentActivity) Screen.homeTile("PAID_COURSES", "Paid Courses");
        assertTrue(activity instanceof com.appx.core.activity.CourseActivity);
        app.ui.CourseSelectionFragment trending = find(activity.getSupportFragmentManager(), app.ui.CourseSelectionFragment.class);
        RecyclerView list = (RecyclerView) trending.binding.recyclerView;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.course_name)).getText().toString());
        }
        return names;
    }

    private static <T> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void noCoursesLeaveOnlyTheHomeTabWithoutFeaturedCourses() throws Exception {
        server = Screen.backend(CONFIG + "}");
        FragmentActivity activity = openPaidCourses();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Home"));
        assertFalse(texts.toString(), texts.contains("All Courses"));
        assertFalse(texts.toString(), texts.contains(activity.getString(R.string.courses_featured)));
    }
}
