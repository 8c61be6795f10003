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

import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.ViewInvoiceActivity;
import com.appx.core.utils.AppUtils;

import java.util.List;

import app.ui.CourseListFragment5;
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

/** The Teachers tile's teachers and a teacher's page: courses (J2.12), Drive courses (J2.13); purchases and invoices (J2.14), purchased teachers (J2.15). */
@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The start's menu -> My Purchases. */
    private static Activity purchases() throws Exception {
        Activity activity = Screen.openFromMenu(Screen.launch(), R.id.nav_my_purchases);
        assertTrue(activity instanceof MyPurchaseActivity);
        return activity;
    }

    @Test
    public void purchasesListEachCourseAndOpenTheInvoiceTheCodeHandsOn() throws Exception {
        server = Screen.backend("{\"get/get_all_purchases\": ["
                + "{\"itemid\": \"5\", \"itemtypeid\": \"1\", \"invoice_url\": \"https://inv.example/5\","
                + " \"course\": [{\"courseName\": \"Physics Crash Course\", \"courseFeature1\": \"40 videos\"}]},"
                + " {\"itemid\": \"6\", \"itemtypeid\": \"1\", \"invoice_url\": \"https://inv.example/6\","
                + " \"course\": [{\"courseName\": \"Maths Drill\", \"courseFeature1\": \"12 tests\"}]}]}");
        Activity activity = purchases();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Physics Crash Course"));
        assertTrue(texts.toString(), texts.contains("40 videos"));
        assertFalse(texts.toString(), texts.contains("No purchases yet"));
        RecyclerView list = activity.findViewById(R.id.purchases_recycler);
        list.scrollToPosition(1);
        Screen.settle();
        texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Maths Drill"));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.purchased_course_invoice).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewInvoiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://inv.example/6", next.getStringExtra("url"));
    }

    @Test
    public void noPurchasesShowTheNoteAndKeptApartPurchasesShowTabs() throws Exception {
        server = Screen.backend("{\"get/get_all_purchases\": []}");
        List<String> texts = Screen.allTexts(purchases().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("No purchases yet"));
        server.stop();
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
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof PurchasedTeachersFragment);
        return main;
    }

    @Test
    public void purchasedTeachersShowEachTeacherAndATapOpensTheirCourses() throws Exception {
        server = Screen.backend("{\"get/bharatstudy_mycourse_teacher_list\": ["
                + "{\"id\": \"3\", \"name\": \"Anita Rao\", \"apiUrl\": \"http://127.0.0.1:9/\", \"picture\": \"\"},"
                + " {\"id\": \"4\", \"name\": \"Vikram Das\", \"apiUrl\": \"http://127.0.0.1:9/\", \"picture\": \"\"}]}");
        FragmentActivity main = myTeachers();
        List<String> texts = Screen.allTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Anita Rao"));
        assertTrue(texts.toString(), texts.contains("Vikram Das"));
        RecyclerView list = main.findViewById(R.id.purchased_teachers_recycler);
        list.getChildAt(1).performClick();
        Screen.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof CourseListFragment5);
        assertTrue(AppUtils.getPreferences(main).getString("SELECTED_STUDYPASS", "").contains("\"id\":\"4\""));
    }

    @Test
    public void noPurchasedTeachersSayNoPurchases() throws Exception {
        server = Screen.backend("{\"get/bharatstudy_mycourse_teacher_list\": []}");
        assertTrue(Screen.allTexts(myTeachers().getWindow().getDecorView()).contains("No Purchases"));
    }

    /** Two teachers of the app (get/teacherlist): Anita Rao (id 9), then Vikram Das (id 7). */
    private static final String TEACHERS = "\"get/teacherlist\": [{\"id\": \"9\", \"name\": \"Anita Rao\", \"qualification\": \"M.A. Economics\"},"
            + " {\"id\": \"7\", \"name\": \"Vikram Das\", \"qualification\": \"M.Sc. Physics\"}]";

    /** Home -> the Teachers tile of the backend's tile grid: the teachers. */
    static FragmentActivity teachers() throws Exception {
        Activity teachers = Screen.homeTile("TEACHERS", "Teachers");
        assertTrue(teachers instanceof TeachersActivity);
        return (FragmentActivity) teachers;
    }

    /** The teacher in this row of the Teachers screen, tapped: their page (TeacherDetailsActivity). */
    static FragmentActivity teacherPage(FragmentActivity teachers, int row) {
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) teachers.findViewById(R.id.screen_title).getParent()).getChildAt(1);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent intent = shadowOf(teachers).getNextStartedActivity();
        assertEquals(TeacherDetailsActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(TeacherDetailsActivity.class, intent).setup().get();
        Screen.settle();
        return activity;
    }

    /** The teacher's page of this row, turned to a tab of its pager; the texts of that tab's screen. */
    private static List<String> teacherTab(FragmentActivity teachers, int row, int page, Class<? extends Fragment> screen) {
        FragmentActivity activity = teacherPage(teachers, row);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page);
        Screen.settle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(fragment)) {
                return Screen.allTexts(fragment.requireView());
            }
        }
        throw new AssertionError("no " + screen.getSimpleName() + " in the teacher's page");
    }

    @Test
    public void teacherPageShowsThatTeachersCoursesOrNoData() throws Exception {
        server = Screen.backend("{" + TEACHERS + ", \"get/course_by_teacher_id\": ["
                + "{\"id\": \"21\", \"teacher_id\": \"9\", \"courseName\": \"Indian Polity\", \"price\": \"499\"},"
                + " {\"id\": \"22\", \"teacher_id\": \"9\", \"courseName\": \"Economy Basics\", \"price\": \"299\"},"
                + " {\"id\": \"23\", \"teacher_id\": \"8\", \"courseName\": \"Other Teacher Course\", \"price\": \"99\"}]}");
        FragmentActivity teachers = teachers();
        List<String> texts = Screen.allTexts(teachers.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Teachers", "Anita Rao", "M.A. Economics", "Vikram Das", "M.Sc. Physics")));
        texts = teacherTab(teachers, 0, 0, TeacherCoursesFragment.class);
        assertTrue(texts.toString(), texts.contains("Indian Polity"));
        assertTrue(texts.toString(), texts.contains("499"));
        assertTrue(texts.toString(), texts.contains("Economy Basics"));
        assertFalse(texts.toString(), texts.contains("Other Teacher Course"));
        assertFalse(texts.toString(), texts.contains(RuntimeEnvironment.getApplication().getString(R.string.no_data_found)));
        // mistake: a teacher without courses: the tab says so
        texts = teacherTab(teachers, 1, 0, TeacherCoursesFragment.class);
        assertFalse(texts.toString(), texts.contains("Indian Polity"));
        assertTrue(texts.toString(), texts.contains(RuntimeEnvironment.getApplication().getString(R.string.no_data_found)));
    }

    @Test
    public void teacherDriveTabShowsThatTeachersDriveCoursesEachOpeningItsDetailOrNoData() throws Exception {
        server = Screen.backend("{" + TEACHERS + ", \"get/gdcourse_by_teacher_id\": ["
                + "{\"id\": \"31\", \"teacher_id\": \"9\", \"subExamCategory\": \"Notes\", \"courseName\": \"UPSC Notes Drive\", \"price\": \"199\"},"
                + " {\"id\": \"32\", \"teacher_id\": \"9\", \"subExamCategory\": \"Mocks\", \"courseName\": \"SSC Mock Drive\", \"price\": \"99\"},"
                + " {\"id\": \"33\", \"teacher_id\": \"8\", \"courseName\": \"Other Drive\"}]}");
        FragmentActivity teachers = teachers();
        List<String> texts = teacherTab(teachers, 0, 2, TeacherCoursesFragment2.class);
        assertTrue(texts.toString(), texts.containsAll(List.of("UPSC Notes Drive", "₹ 199", "SSC Mock Drive", "₹ 99")));
        assertFalse(texts.toString(), texts.contains("Other Drive"));
        assertFalse(texts.toString(), texts.contains(RuntimeEnvironment.getApplication().getString(R.string.no_data_found)));
        // each row opens its own course's Drive detail over the tabs
        for (String course : List.of("UPSC Notes Drive", "SSC Mock Drive")) {
            FragmentActivity page = teacherPage(teachers, 0);
            ((ViewPager) page.findViewById(R.id.pager)).setCurrentItem(2);
            Screen.settle();
            Screen.tapText(page.getWindow().getDecorView(), course);
            Fragment detail = page.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
            assertTrue(String.valueOf(detail), detail instanceof app.ui.CourseDetailsFragment);
            assertTrue(Screen.allTexts(detail.requireView()).contains(course));
        }
        texts = teacherTab(teachers, 1, 2, TeacherCoursesFragment2.class);
        assertTrue(texts.toString(), texts.contains(RuntimeEnvironment.getApplication().getString(R.string.no_data_found)));
    }
}
