/*
 * Robolectric tests of folder courses: the backend's configuration enables featured folder courses
 * on home, and the folder-contents records form a tree through their parent ids. String helpers
 * build that JSON piecewise (config opens the top-level object, the constants and two append
 * entries, and each test closes it). openFirstHomeCourse finds the home's course list by adapter
 * type with a depth-first view search, taps the first card and builds the activity the tap
 * started. The tests then tap content rows by position and check which activity, dialog or toast
 * each kind of row gives, what the backend recorded, and the empty, not-bought and combo cases.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.VideoQuizAttemptActivity;
import com.appx.core.adapter.CourseAdapter;
import com.appx.core.adapter.FolderNewCourseAdapter;
import com.appx.core.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.ui.CourseDetailFragment3;
import app.ui.FolderCourseFragment2;
import app.ui.FolderCourseTabsFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Folder contents and folder-course tabs, reached from the home's featured folder courses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class FolderContentsTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * basic is spliced into the "basic" object right after the featured-courses key, so it is
     * either "" or starts with a comma; config(", \"NEW_UI_IN_FOLDER_COURSES\": \"1\"") gives both
     * keys. The top-level object is left open for the caller to close.
     */
    private static String config(String basic) {
        return "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FEATURED_FOLDER_COURSES_IN_HOME\": \"1\"" + basic + "},"
                + " \"course\": {}, \"filterKey\": {}}";
    }

    /**
     * Course 7 is bought (isPaid 1) and course 8 is not; the first card on home is expected to be
     * course 7.
     */
    private static final String COURSES = ", \"get/featuredcourselistnewv2\": ["
            + "{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"price\": \"350\", \"isPaid\": \"1\"},"
            + " {\"id\": \"8\", \"courseName\": \"World History\", \"price\": \"120\", \"isPaid\": \"0\"}]";

    /** A folder-contents record of course 7: id, title, kind, parent folder, and one more field. */
    private static String row(String id, String title, String type, String parent, String more) {
        // The parent id is written under both parent_id and parentId, course_id is always 7, and
        // more is appended raw, so it must be "" or start with a comma.
        return String.format("{\"id\": \"%s\", \"title\": \"%s\", \"material_type\": \"%s\", \"course_id\": \"7\", \"parent_id\": \"%s\","
                + " \"parentId\": \"%s\"%s}", id, title, type, parent, parent, more);
    }

    /**
     * Tree of course 7: folder 100 has parent -1 and holds folder 101, video 102, test 103 and
     * quiz 104; folder 101 holds video 105 and PDF 106. Test and quiz rows carry the testTitleId
     * that the later lookups match.
     */
    private static final String CONTENTS = ", \"get/folder_contentsv2\": ["
            + row("100", "Organic Chemistry", "FOLDER", "-1", "") + ","
            + row("101", "Chapter 1: Alkanes", "FOLDER", "100", "") + ","
            + row("102", "Lecture 1: Bonds", "VIDEO", "100", "") + ","
            + row("103", "Mock Test 1", "TEST", "100", ", \"testTitleId\": \"55\"") + ","
            + row("104", "Quick Quiz", "QUIZ", "100", ", \"testTitleId\": \"66\"") + ","
            + row("105", "Alkane Basics", "VIDEO", "101", "") + ","
            + row("106", "Alkane Notes", "PDF", "101", "") + "]";

    /**
     * Depth-first in child order, returning the first RecyclerView whose adapter is of the given
     * class and has items, so an empty list with the same adapter is passed over; null when none
     * matches.
     */
    private static RecyclerView courseList(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = courseList(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the home's first featured folder course and opens the activity that the tap started. */
    private static FragmentActivity openFirstHomeCourse(Class<? extends FragmentActivity> expected) throws Exception {
        Activity home = Screen.launch();
        // the new folder-course UI lists the courses in its own cards
        Class<?> adapter = expected == FolderCourseExploreActivity.class ? FolderNewCourseAdapter.class : CourseAdapter.class;
        // Adapter position 0 is the first featured course, course 7 with the COURSES data.
        courseList(home.getWindow().getDecorView(), adapter).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Checks the tap routed to the expected screen before building it from the same intent, so
        // its extras reach the activity.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(expected, intent).setup().get();
        Screen.settle();
        return activity;
    }

    private static FolderCourseFragment2 contents(FragmentActivity activity) {
        // The contents fragment lives in screen_host_container; its binding field gives the
        // contents list.
        return (FolderCourseFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
    }

    private static void tap(FolderCourseFragment2 screen, int position) {
        RecyclerView list = (RecyclerView) screen.binding.contentsRecycler;
        // Positions count from the top of the opened folder, in backend order: 0 is the
        // sub-folder, 1 the video, 2 the test, 3 the quiz.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screen.settle();
    }

    @Test
    public void boughtCourseContentsListTheFirstFolderAndRouteEachRowByItsKind() throws Exception {
        // The test and quiz lookups answer single objects with ids 55 and 66, the testTitleId
        // values of rows 103 and 104.
        server = Screen.backend(config("") + COURSES + CONTENTS
                + ", \"get/test_title_by_id\": {\"id\": \"55\", \"title\": \"Mock Test 1\", \"uiType\": \"\", \"freeFlag\": \"0\"}"
                + ", \"get/quiztitlebyid\": {\"id\": \"66\", \"title\": \"Quick Quiz\"}}");
        // home -> the course's detail -> "View Course" (bought: the backend's record says isPaid 1) -> its contents
        FragmentActivity detail = openFirstHomeCourse(FolderCourseDetailActivity.class);
        ((CourseDetailFragment3) detail.getSupportFragmentManager().findFragmentById(R.id.screen_host_container)).binding.viewButton.performClick();
        // The View Course button must start the tabbed contents host, which is then built from
        // that intent.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(FolderCourseTabContentsActivity.class, intent).setup().get();
        Screen.settle();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        // the course's top folder opened: its sub-folder, video, test and quiz
        assertTrue(texts.toString(), texts.containsAll(List.of("Organic Chemistry", "Chapter 1: Alkanes", "Lecture 1: Bonds", "Mock Test 1", "Quick Quiz")));
        // Alkane Basics sits in folder 101, so it must not show while folder 100 is open.
        assertFalse(texts.toString(), texts.contains("Alkane Basics"));
        FolderCourseFragment2 screen = contents(activity);
        // a folder opens its own contents
        tap(screen, 0);
        // Row 0 is folder 101, and its id travels as currentFolderId to a new contents activity.
        Intent folder = shadowOf(activity).getNextStartedActivity();
        assertEquals(FolderCoursesContentsActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals("101", folder.getStringExtra("currentFolderId"));
        Activity sub = Robolectric.buildActivity(FolderCoursesContentsActivity.class, folder).setup().get();
        Screen.settle();
        // The sub-folder screen lists folder 101's own children, records 105 and 106.
        assertTrue(Screen.allTexts(sub.getWindow().getDecorView()).containsAll(List.of("Alkane Basics", "Alkane Notes")));
        // a video plays
        tap(screen, 1);
        // Row 1, the video, starts StreamingActivity.
        assertEquals(StreamingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // a test offers its options; "attempt" fetches the test and opens it
        tap(screen, 2);
        // The options dialog for the test is the latest dialog shown; attempt_view is its attempt
        // control.
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(Screen.allTexts(options.getWindow().getDecorView()).contains("Mock Test 1"));
        options.findViewById(R.id.attempt_view).performClick();
        Screen.settle();
        // Attempting looks up test 55 and then starts TestActivity.
        assertEquals(TestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // a quiz is fetched and attempted
        tap(screen, 3);
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        // Row 3 fetches quiz 66 and passes the QuizTitleModel as a serializable extra, whose id is
        // checked.
        assertEquals(VideoQuizAttemptActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("66", ((com.appx.core.model.QuizTitleModel) quiz.getSerializableExtra("quizTitleModel")).getId());
    }

    @Test
    public void courseNotBoughtOpensNoVideoAnEmptyCourseSaysNoContentsAComboListsItsSubCourses() throws Exception {
        // Course 8 has top folder 200 holding two videos; the sub-folder-course list answers the
        // combo case below.
        server = Screen.backend(config("") + ", \"get/folder_contentsv2\": ["
                + "{\"id\": \"200\", \"title\": \"World History\", \"material_type\": \"FOLDER\", \"course_id\": \"8\", \"parent_id\": \"-1\", \"parentId\": \"-1\"},"
                + "{\"id\": \"201\", \"title\": \"The Romans\", \"material_type\": \"VIDEO\", \"course_id\": \"8\", \"parent_id\": \"200\", \"parentId\": \"200\"},"
                + "{\"id\": \"202\", \"title\": \"The Greeks\", \"material_type\": \"VIDEO\", \"course_id\": \"8\", \"parent_id\": \"200\", \"parentId\": \"200\"}],"
                + " \"get/get_sub_folder_courses\": [{\"id\": \"11\", \"courseName\": \"Ancient Rome\", \"price\": \"60\"},"
                + " {\"id\": \"12\", \"courseName\": \"Ancient Greece\", \"price\": \"70\"}]}");
        // what the course screens' "view demo" leaves: the course selected, then the contents' host
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_COURSE", "{\"id\": \"8\", \"courseName\": \"World History\", \"price\": \"120\", \"isPaid\": \"0\"}").commit();
        // An empty intent: the screen takes its course from the SELECTED_COURSE preference written
        // above.
        FragmentActivity activity = Robolectric.buildActivity(FolderCourseTabContentsActivity.class, new Intent()).setup().get();
        Screen.settle();
        assertTrue(Screen.allTexts(activity.getWindow().getDecorView()).containsAll(List.of("The Romans", "The Greeks")));
        tap(contents(activity), 0);
        // Course 8 is not bought, so tapping a video starts nothing and shows the purchase toast
        // instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Purchase the course to open this", ShadowToast.getTextOfLatestToast());
        // the viewed demo is recorded as a lead on the backend
        assertEquals("8", server.recordsOf("post/demo_leads").getAsJsonArray().get(0).getAsJsonObject().get("item_id").getAsString());
        // a course with no contents
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_COURSE", "{\"id\": \"9\", \"courseName\": \"Empty Course\", \"price\": \"0\", \"isPaid\": \"1\"}").commit();
        // Course 9 has no records in get/folder_contentsv2, which holds only course 8's rows here.
        FragmentActivity empty = Robolectric.buildActivity(FolderCourseTabContentsActivity.class, new Intent()).setup().get();
        Screen.settle();
        List<String> texts = Screen.allTexts(empty.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("No Contents"));
        // With no contents the list itself is hidden and the "No Contents" text shows.
        assertEquals(View.GONE, ((RecyclerView) contents(empty).binding.contentsRecycler).getVisibility());
        // a combo course not bought lists its sub courses instead
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_COURSE", "{\"id\": \"10\", \"courseName\": \"Ancient World\", \"isPaid\": \"0\", \"isCombo\": 1}").commit();
        // Course 10 is a combo (isCombo given as the number 1) and not bought, so its sub courses
        // 11 and 12 are expected instead of contents.
        FragmentActivity combo = Robolectric.buildActivity(FolderCourseTabContentsActivity.class, new Intent()).setup().get();
        Screen.settle();
        texts = Screen.allTexts(combo.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Ancient Rome", "Ancient Greece")));
    }

    /** Two records of a list path, each {"id": ..., field: title}. */
    private static String two(String path, String field, String first, String second) {
        // The two records get ids 1 and 2; the title's field name is passed in because the quiz
        // path uses "exam" rather than "title".
        return String.format(", \"%s\": [{\"id\": \"1\", \"%s\": \"%s\"}, {\"id\": \"2\", \"%s\": \"%s\"}]", path, field, first, field, second);
    }

    @Test
    public void newUiHomeCourseOpensItsTabsEachShowingItsOwnRecords() throws Exception {
        // NEW_UI_IN_FOLDER_COURSES makes the home card open FolderCourseExploreActivity, and each
        // tab's path answers two records for course 7.
        server = Screen.backend(config(", \"NEW_UI_IN_FOLDER_COURSES\": \"1\"") + COURSES
                + ", \"get/live_upcoming_recorded_course_classv2\": {\"recorded\": ["
                + "{\"id\": \"301\", \"title\": \"Recorded Class A\"}, {\"id\": \"302\", \"title\": \"Recorded Class B\"}], \"upcoming\": []}"
                + ", \"get/live_upcoming_course_classv2\": {\"live\": [{\"id\": \"311\", \"title\": \"Live Now: Isomers\"},"
                + " {\"id\": \"312\", \"title\": \"Live Now: Alkynes\"}], \"upcoming\": []}"
                + two("get/course_class_freecontentv2", "title", "Demo Class 1", "Demo Class 2")
                + two("get/test_seriesbycourseid", "title", "Organic Test Series", "Reactions Test Series")
                + two("get/upcomingcourse_class_by_courseidv2", "title", "Monday: Benzene", "Tuesday: Phenols")
                + two("get/quiztitlesbycourse", "exam", "Alkanes Quiz", "Alkenes Quiz") + "}");
        FragmentActivity activity = openFirstHomeCourse(FolderCourseExploreActivity.class);
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Organic Chemistry", "Recorded", "Live", "Courses", "Demo", "Test Series",
                "Doubts", "Feed", "Timetable", "Upload", "Quiz", "Chat")));
        FolderCourseTabsFragment tabs = (FolderCourseTabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        // The tabs fragment holds the selected course's id and its purchase state as strings;
        // course 7's isPaid 1 gives "1".
        assertEquals("7", tabs.courseId);
        assertEquals("1", tabs.isPurchased);
        // each tab, once picked, lists the course's own records of its kind
        TabLayout tabLayout = activity.findViewById(R.id.tab_layout);
        // Tab indices follow the label order checked above: 0 Recorded, 1 Live, 3 Demo, 4 Test
        // Series, 7 Timetable, 9 Quiz, each paired with the two titles from its own path.
        String[][] shown = {{"0", "Recorded Class A", "Recorded Class B"}, {"1", "Live Now: Isomers", "Live Now: Alkynes"},
                {"3", "Demo Class 1", "Demo Class 2"}, {"4", "Organic Test Series", "Reactions Test Series"},
                {"7", "Monday: Benzene", "Tuesday: Phenols"}, {"9", "Alkanes Quiz", "Alkenes Quiz"}};
        for (String[] tab : shown) {
            // select() on the TabLayout tab switches the shown list before the texts are read.
            tabLayout.getTabAt(Integer.parseInt(tab[0])).select();
            Screen.settle();
            texts = Screen.allTexts(activity.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.containsAll(List.of(tab[1], tab[2])));
        }
        // a tab with no records of the course shows its empty state
        tabLayout.getTabAt(5).select();
        // Index 5 is Doubts, whose path the backend does not answer, so its empty-state text must
        // show.
        Screen.settle();
        assertTrue(Screen.allTexts(activity.getWindow().getDecorView()).contains("No doubts yet"));
    }
}
