/*
 * Robolectric tests drive the app from its start screen, its side menu or a home tile. The backend
 * answers each request path with the JSON given to Screen.backend, and each test then checks the
 * texts collected from the resulting view tree. Each test assigns server before navigating. The
 * @After method stops only the server held at the end, so a test that swaps servers stops the old
 * one itself. The helpers purchases, myTeachers, teachers, teacherPage and teacherTab assert the
 * expected activity or fragment before returning, so a wrong navigation fails at the helper rather
 * than at a later text check.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.ViewInvoiceActivity;

import java.util.List;

import app.ui.PurchasedTeachersFragment;
import app.ui.TeacherCoursesFragment;
import app.ui.TeacherCoursesFragment2;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Teachers tile's teachers and a teacher's page: courses, Drive courses; purchases and invoices, purchased teachers. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
    /**
     * Must be non-null by teardown: stop() dereferences it unconditionally, so a test that never
     * assigns it fails with a NullPointerException after its own assertions.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The start's menu -> My Purchases. */
    private static Activity purchases() throws Exception {
        // Fails here if the menu item opens any activity other than MyPurchaseActivity, so the
        // tests that call this never check texts of the wrong screen.
        Activity activity = Screen.openFromMenu(Screen.launch(), R.id.nav_my_purchases);
        assertTrue(activity instanceof MyPurchaseActivity);
        return activity;
    }

    @Test
    public void purchasesListEachCourseAndOpenTheInvoiceTheCodeHandsOn() throws Exception {
        // Two purchases with distinct invoice URLs, one course each. The tap on the second row
        // must hand on ".../6", not the first row's ".../5", which proves the URL is taken from
        // the tapped row.
        server = Screen.backend("{\"get/get_all_purchases\": ["
                + "{\"itemid\": \"5\", \"itemtypeid\": \"1\", \"invoice_url\": \"https://inv.example/5\","
                + " \"course\": [{\"courseName\": \"Physics Crash Course\", \"courseFeature1\": \"40 videos\"}]},"
                + " {\"itemid\": \"6\", \"itemtypeid\": \"1\", \"invoice_url\": \"https://inv.example/6\","
                + " \"course\": [{\"courseName\": \"Maths Drill\", \"courseFeature1\": \"12 tests\"}]}]}");
        Activity activity = purchases();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Physics Crash Course"));
        assertTrue(texts.toString(), texts.contains("40 videos"));
        // With records present, the empty-state note must not appear alongside them.
        assertFalse(texts.toString(), texts.contains("No purchases yet"));
        RecyclerView list = activity.findViewById(R.id.purchases_recycler);
        // The second row may not be bound yet. Scrolling and then settling makes its view holder
        // exist; otherwise findViewHolderForAdapterPosition(1) returns null and the click below
        // throws.
        list.scrollToPosition(1);
        Screen.settle();
        texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Maths Drill"));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.purchased_course_invoice).performClick();
        // Robolectric only records the started intent and does not launch it, so the target is
        // checked on the recorded intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewInvoiceActivity.class.getName(), next.getComponent().getClassName());
        // The invoice screen receives the link under the "url" extra, equal to the second
        // purchase's invoice_url.
        assertEquals("https://inv.example/6", next.getStringExtra("url"));
    }

    @Test
    public void noPurchasesShowTheNoteAndKeptApartPurchasesShowTabs() throws Exception {
        // An empty purchase array is the case that must produce the "No purchases yet" note.
        server = Screen.backend("{\"get/get_all_purchases\": []}");
        List<String> texts = Screen.allTexts(purchases().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("No purchases yet"));
        // Stopped here because the field is about to be reassigned; teardown would stop only the
        // second server.
        server.stop();
        // The purchases path is absent from this map, and SEPARATE_PURCHASES_IN_MY_PURCHASES is
        // "1"; with that flag the screen must show the Courses and Test Series tabs.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"SEPARATE_PURCHASES_IN_MY_PURCHASES\": \"1\"},"
                + " \"course\": {}, \"filterKey\": {}}}");
        Screen.launch();
        texts = Screen.allTexts(purchases().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Courses"));
        assertTrue(texts.toString(), texts.contains("Test Series"));
    }

    /** The start's menu -> My Teachers: the purchased teachers in the start's frame. */
    private static FragmentActivity myTeachers() throws Exception {
        FragmentActivity main = (FragmentActivity) Screen.openFromMenu(Screen.launch(), R.id.nav_my_teachers);
        // My Teachers does not start an activity: the purchased-teachers fragment replaces the
        // content of the start screen's main_frame.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof PurchasedTeachersFragment);
        return main;
    }

    /** Both course-list styles (Exampur with no configuration, then the plain one): each teacher's row opens that teacher's courses; a course's buy opens the payment sheet. */
    @Test
    public void purchasedTeachersShowEachTeacherAndATapOpensTheirCourses() throws Exception {
        // Two passes: an empty map, then a configuration with EXAMPUR_STYLE_PAID_COURSE set to
        // "0". Both passes expect the same course activity and the same texts.
        for (String config : new String[] {"{}", "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {},"
                + " \"course\": {\"EXAMPUR_STYLE_PAID_COURSE\": \"0\"}, \"filterKey\": {}}}"}) {
            // A new server per pass; the pass stops it at its end.
            server = Screen.backend(config);
            // each teacher's course link is a path of the backend, asked with the teacher's id
            String link = server.baseUrl() + "get/teacher_courses";
            // Two teachers, ids 3 and 4, both pointing at the same link, so only the id sent with
            // the request tells their courses apart.
            Screen.records("get/bharatstudy_mycourse_teacher_list", "[{\"id\": \"3\", \"name\": \"Anita Rao\", \"apiUrl\": \"" + link + "\", \"picture\": \"\"},"
                    + " {\"id\": \"4\", \"name\": \"Vikram Das\", \"apiUrl\": \"" + link + "\", \"picture\": \"\"}]");
            // Four courses, two per teacher by bharatstudy_teacher_id. Each teacher's screen must
            // show only the two whose id matches.
            Screen.records("get/teacher_courses", "[{\"id\": \"21\", \"bharatstudy_teacher_id\": \"3\", \"courseName\": \"Indian Polity\", \"price\": \"499\", \"isPaid\": \"0\"},"
                    + " {\"id\": \"22\", \"bharatstudy_teacher_id\": \"3\", \"courseName\": \"Economy Basics\", \"price\": \"299\", \"isPaid\": \"0\"},"
                    + " {\"id\": \"23\", \"bharatstudy_teacher_id\": \"4\", \"courseName\": \"Optics\", \"price\": \"199\", \"isPaid\": \"0\"},"
                    + " {\"id\": \"24\", \"bharatstudy_teacher_id\": \"4\", \"courseName\": \"Mechanics\", \"price\": \"399\", \"isPaid\": \"0\"}]");
            FragmentActivity main = myTeachers();
            List<String> texts = Screen.allTexts(main.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.containsAll(List.of("Anita Rao", "Vikram Das")));
            RecyclerView list = main.findViewById(R.id.purchased_teachers_recycler);
            // Kept after the loop: it ends holding the second teacher's course screen (row 1),
            // whose courses are Optics and Mechanics.
            Activity courses = null;
            // per row: the teacher's two courses, and one of the other teacher's
            String[][] own = {{"Indian Polity", "Economy Basics", "Optics"}, {"Optics", "Mechanics", "Indian Polity"}};
            for (int row = 0; row < 2; row++) {
                // Rows are taken as children 0 and 1 of the list, so both teacher rows must be
                // laid out at once.
                courses = Screen.tap(main, list.getChildAt(row));
                assertTrue(courses instanceof ExampurStyleCourseActivity);
                texts = Screen.allTexts(courses.getWindow().getDecorView());
                assertTrue(texts.toString(), texts.containsAll(List.of(own[row][0], own[row][1])));
                // The third entry of each row is a course of the other teacher, which must not
                // leak into this screen.
                assertFalse(texts.toString(), texts.contains(own[row][2]));
            }
            // Mechanics: its detail screen, whose buy opens the payment sheet
            RecyclerView rows = Screen.find(courses.getWindow().getDecorView(), RecyclerView.class, v -> v.getAdapter() != null && v.getAdapter().getItemCount() == 2);
            // Child 1 is the second course of teacher 4, Mechanics.
            Activity detail = Screen.tap(courses, rows.getChildAt(1));
            assertTrue(detail instanceof CourseExploreActivity);
            detail.findViewById(R.id.course_detail_buy).performClick();
            Screen.settle();
            // The payment sheet is found as the latest dialog and must name the course being
            // bought.
            assertTrue(Screen.allTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Mechanics"));
            server.stop();
        }
        // The loop leaves the field holding an already stopped server; a fresh empty one gives
        // teardown a running server to stop.
        server = Screen.backend("{}");
    }

    @Test
    public void noPurchasedTeachersSayNoPurchases() throws Exception {
        // An empty teacher list must produce the "No Purchases" text.
        server = Screen.backend("{\"get/bharatstudy_mycourse_teacher_list\": []}");
        assertTrue(Screen.allTexts(myTeachers().getWindow().getDecorView()).contains("No Purchases"));
    }

    /** Two teachers of the app (get/teacherlist): Anita Rao (id 9), then Vikram Das (id 7). */
    private static final String TEACHERS = "\"get/teacherlist\": [{\"id\": \"9\", \"name\": \"Anita Rao\", \"qualification\": \"M.A. Economics\"},"
            + " {\"id\": \"7\", \"name\": \"Vikram Das\", \"qualification\": \"M.Sc. Physics\"}]";

    /** Home -> the Teachers tile of the backend's tile grid: the teachers. */
    static FragmentActivity teachers() throws Exception {
        // The tile is looked up by its key "TEACHERS" and its label.
        Activity teachers = Screen.homeTile("TEACHERS", "Teachers");
        assertTrue(teachers instanceof TeachersActivity);
        return (FragmentActivity) teachers;
    }

    /** The teacher in this row of the Teachers screen, tapped: their page (TeacherDetailsActivity). */
    static FragmentActivity teacherPage(FragmentActivity teachers, int row) {
        // The list has no id of its own. It is taken as the second child of screen_title's parent,
        // so this relies on the title being child 0 and the list child 1 of the same layout.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) teachers.findViewById(R.id.screen_title).getParent()).getChildAt(1);
        // The row must already be bound, or findViewHolderForAdapterPosition returns null.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent intent = shadowOf(teachers).getNextStartedActivity();
        assertEquals(TeacherDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The teacher page is built from the recorded intent, because Robolectric does not start
        // it on its own. The caller gets a new instance per call.
        FragmentActivity activity = Robolectric.buildActivity(TeacherDetailsActivity.class, intent).setup().get();
        Screen.settle();
        return activity;
    }

    /** The teacher's page of this row, turned to a tab of its pager; the texts of that tab's screen. */
    private static List<String> teacherTab(FragmentActivity teachers, int row, int page, Class<? extends Fragment> screen) {
        FragmentActivity activity = teacherPage(teachers, row);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page);
        Screen.settle();
        // All of the page's fragments are scanned and the first instance of the requested class
        // wins. Fragments of the other tabs are skipped.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(fragment)) {
                return Screen.allTexts(fragment.requireView());
            }
        }
        // Reached when the turned-to page did not host the expected fragment class, which makes a
        // wrong tab index fail with a clear message.
        throw new AssertionError("no " + screen.getSimpleName() + " in the teacher's page");
    }

    @Test
    public void teacherPageShowsThatTeachersCoursesOrNoData() throws Exception {
        // The courses of teacher 9 (ids 21 and 22) plus one course of teacher 8, which must appear
        // on neither page.
        server = Screen.backend("{" + TEACHERS + ", \"get/course_by_teacher_id\": ["
                + "{\"id\": \"21\", \"teacher_id\": \"9\", \"courseName\": \"Indian Polity\", \"price\": \"499\"},"
                + " {\"id\": \"22\", \"teacher_id\": \"9\", \"courseName\": \"Economy Basics\", \"price\": \"299\"},"
                + " {\"id\": \"23\", \"teacher_id\": \"8\", \"courseName\": \"Other Teacher Course\", \"price\": \"99\"}]}");
        FragmentActivity teachers = teachers();
        List<String> texts = Screen.allTexts(teachers.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Teachers", "Anita Rao", "M.A. Economics", "Vikram Das", "M.Sc. Physics")));
        // Row 0 is the teacher with id 9; page 0 is the courses tab.
        texts = teacherTab(teachers, 0, 0, TeacherCoursesFragment.class);
        assertTrue(texts.toString(), texts.contains("Indian Polity"));
        assertTrue(texts.toString(), texts.contains("499"));
        assertTrue(texts.toString(), texts.contains("Economy Basics"));
        assertFalse(texts.toString(), texts.contains("Other Teacher Course"));
        // The no-data text is read from resources, so the check follows the string's current
        // wording.
        assertFalse(texts.toString(), texts.contains(RuntimeEnvironment.getApplication().getString(R.string.no_data_found)));
        // mistake: a teacher without courses: the tab says so
        texts = teacherTab(teachers, 1, 0, TeacherCoursesFragment.class);
        assertFalse(texts.toString(), texts.contains("Indian Polity"));
        assertTrue(texts.toString(), texts.contains(RuntimeEnvironment.getApplication().getString(R.string.no_data_found)));
    }

    @Test
    public void teacherDriveTabShowsThatTeachersDriveCoursesEachOpeningItsDetailOrNoData() throws Exception {
        // Drive courses live on page 2 of the teacher's pager. Two belong to teacher 9; the one of
        // teacher 8 must not show.
        server = Screen.backend("{" + TEACHERS + ", \"get/gdcourse_by_teacher_id\": ["
                + "{\"id\": \"31\", \"teacher_id\": \"9\", \"subExamCategory\": \"Notes\", \"courseName\": \"UPSC Notes Drive\", \"price\": \"199\"},"
                + " {\"id\": \"32\", \"teacher_id\": \"9\", \"subExamCategory\": \"Mocks\", \"courseName\": \"SSC Mock Drive\", \"price\": \"99\"},"
                + " {\"id\": \"33\", \"teacher_id\": \"8\", \"courseName\": \"Other Drive\"}]}");
        FragmentActivity teachers = teachers();
        List<String> texts = teacherTab(teachers, 0, 2, TeacherCoursesFragment2.class);
        // Here the prices appear as "₹ 199" and "₹ 99", with a currency prefix, unlike the bare
        // "499" on the courses tab.
        assertTrue(texts.toString(), texts.containsAll(List.of("UPSC Notes Drive", "₹ 199", "SSC Mock Drive", "₹ 99")));
        assertFalse(texts.toString(), texts.contains("Other Drive"));
        assertFalse(texts.toString(), texts.contains(RuntimeEnvironment.getApplication().getString(R.string.no_data_found)));
        // each row opens its own course's Drive detail over the tabs
        for (String course : List.of("UPSC Notes Drive", "SSC Mock Drive")) {
            // A fresh teacher page per course: a tap shows the detail in screen_host_container, so
            // each course is tapped from a page that still shows the tab list.
            FragmentActivity page = teacherPage(teachers, 0);
            ((ViewPager) page.findViewById(R.id.pager)).setCurrentItem(2);
            Screen.settle();
            Screen.tapText(page.getWindow().getDecorView(), course);
            Fragment detail = page.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
            // String.valueOf puts the actual fragment, or null, into the failure message.
            assertTrue(String.valueOf(detail), detail instanceof app.ui.CourseDetailsFragment);
            // The detail must name the tapped course, so each row opens its own course and not a
            // fixed one.
            assertTrue(Screen.allTexts(detail.requireView()).contains(course));
        }
        // Row 1 is teacher 7, with no Drive records, so the tab shows the no-data text.
        texts = teacherTab(teachers, 1, 2, TeacherCoursesFragment2.class);
        assertTrue(texts.toString(), texts.contains(RuntimeEnvironment.getApplication().getString(R.string.no_data_found)));
    }
}
