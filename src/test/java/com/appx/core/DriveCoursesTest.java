/*
 * Robolectric tests that drive the app through its screens against a stubbed backend, where each
 * response is given as JSON keyed by "method/endpoint". Each test starts a BackendServer with
 * Screen.backend and keeps it in the server field so the after-hook can stop it. It then opens
 * either the Drive courses host, through the home screen's main tile, or the subscription folder
 * courses, through the start menu. It taps rows found by their adapter type and lets pending work
 * finish with Screen.settle. Finally it asserts on visible texts, the shown fragment, saved
 * preferences, recorded requests and the activities the app started.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.adapter.DanceClassAdapter;
import com.appx.core.adapter.GoogleDriveCourseAdapter;
import com.appx.core.utils.AppUtils;

import java.util.List;

import app.ui.CourseDetailsFragment;
import app.ui.CourseFragment;
import app.ui.CourseListFragment;
import app.ui.HomeFragment5;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Google Drive courses: categories, a category's sub-category tabs, a sub-category's courses;
 *  subscription folder courses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DriveCoursesTest {
    /**
     * Each test assigns this before launching anything, and stop() dereferences it after the test;
     * a test that swaps backends stops the old server before reassigning.
     */
    private BackendServer server;

    @After
    public void stop() {
        // Stops the last server the test assigned.
        server.stop();
    }

    /**
     * A JSON fragment, not a whole object: callers wrap it in braces and may append more endpoints
     * after a comma, and UPSC comes first, so row 0 of the category list is UPSC and row 1 is SSC.
     */
    private static final String CATEGORIES = "\"get/gdcoursecategories_by_id\": [{\"examCategory\": \"UPSC\"}, {\"examCategory\": \"SSC\"}]";

    /** Home 5 whose configured main tile names the Drive courses host (MAIN_TILE_REDIRECTION): a tap opens it, then it settles. */
    static FragmentActivity openDrive() throws Exception {
        // HOME_SCREEN 5 selects the home fragment looked up below as HomeFragment5, and the
        // redirection value names the activity the main tile opens.
        Screen.records("get/configuration", "{\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"5\", \"MAIN_TILE_IN_HOME\": \"1\","
                + " \"MAIN_TILE_REDIRECTION\": \"GoogleDriveCourseActivity\"}, \"course\": {}, \"filterKey\": {}}");
        FragmentActivity main = (FragmentActivity) Screen.launch();
        ((HomeFragment5) main.getSupportFragmentManager().findFragmentByTag("home")).binding.promoCard.performClick();
        // Robolectric records started activities instead of running them, so the intent is taken
        // from the main activity's shadow and its target class checked before the Drive activity
        // is built from it by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GoogleDriveCourseActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, and settle then lets the
        // category request complete before the caller inspects the screen.
        FragmentActivity drive = Robolectric.buildActivity(GoogleDriveCourseActivity.class, intent).setup().get();
        Screen.settle();
        return drive;
    }

    /**
     * Depth-first search that returns the first RecyclerView whose adapter is an instance of
     * adapterType, subclasses included, or null when none matches; tests rely on the null to show
     * that a list is absent.
     */
    private static RecyclerView list(View view, Class<?> adapterType) {
        if (view instanceof RecyclerView && adapterType.isInstance(((RecyclerView) view).getAdapter())) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapterType);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Fragment shown(FragmentActivity activity) {
        // The fragment currently in the Drive host's container, which tests use to see which
        // screen a tap swapped in.
        return activity.getSupportFragmentManager().findFragmentById(R.id.drive_course_container);
    }

    @Test
    public void driveCategoriesListTheBackendsCategoriesOrNone() throws Exception {
        server = Screen.backend("{" + CATEGORIES + "}");
        List<String> texts = Screen.allTexts(openDrive().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("UPSC"));
        assertTrue(texts.toString(), texts.contains("SSC"));
        // Stopped before reassigning, because the after-hook only stops the second server.
        server.stop();
        server = Screen.backend("{\"get/gdcoursecategories_by_id\": []}");
        FragmentActivity drive = openDrive();
        // With an empty category array the category list still exists with zero rows; if list()
        // found nothing, this line would throw instead of failing the assertion.
        assertEquals(0, list(drive.getWindow().getDecorView(), DanceClassAdapter.class).getAdapter().getItemCount());
    }

    @Test
    public void categoryTapShowsItsSubCategoryTabsAndEachTabItsDriveCourses() throws Exception {
        // UPSC has two sub-categories and SSC has one. Course 4 sits in sub-category Notes but
        // under exam SSC, so the Notes tab for UPSC must filter on the exam as well: it should
        // show courses 1 and 2 only.
        server = Screen.backend("{" + CATEGORIES + ","
                + "\"get/gdcoursesubcategories_by_exam\": [{\"exam\": \"UPSC\", \"type\": \"Notes\"}, {\"exam\": \"UPSC\", \"type\": \"Mocks\"},"
                + " {\"exam\": \"SSC\", \"type\": \"SSC Tab\"}],"
                + "\"get/google_drive_course_list\": [{\"id\": \"1\", \"exam\": \"UPSC\", \"subExamCategory\": \"Notes\", \"courseName\": \"Polity Notes\", \"price\": \"199\"},"
                + " {\"id\": \"2\", \"exam\": \"UPSC\", \"subExamCategory\": \"Notes\", \"courseName\": \"History Notes\", \"price\": \"299\"},"
                + " {\"id\": \"3\", \"exam\": \"UPSC\", \"subExamCategory\": \"Mocks\", \"courseName\": \"Prelims Mock\", \"price\": \"99\"},"
                + " {\"id\": \"4\", \"exam\": \"SSC\", \"subExamCategory\": \"Notes\", \"courseName\": \"SSC Notes\", \"price\": \"49\"}]}");
        FragmentActivity drive = openDrive();
        // Row 0 is UPSC.
        list(drive.getWindow().getDecorView(), DanceClassAdapter.class).getChildAt(0).performClick();
        Screen.settle();
        assertTrue(shown(drive) instanceof CourseFragment);
        List<String> texts = Screen.texts(drive.getWindow().getDecorView());
        // Either casing of the tab title is accepted.
        assertTrue(texts.toString(), texts.contains("NOTES") || texts.contains("Notes"));
        assertTrue(texts.toString(), texts.contains("MOCKS") || texts.contains("Mocks"));
        // SSC's sub-category must not become a tab under UPSC.
        assertFalse(texts.toString(), texts.contains("SSC Tab"));
        // the first tab (GDSubCategoryFragment): the UPSC courses of sub-category Notes, name, price and buy label
        assertTrue(texts.toString(), texts.contains("Polity Notes"));
        // History Notes' price 299 is shown with the rupee sign and a space.
        assertTrue(texts.toString(), texts.contains("₹ 299"));
        assertTrue(texts.toString(), texts.contains("Buy Now"));
        // Prelims Mock belongs to the Mocks tab, which is not the first tab shown.
        assertFalse(texts.toString(), texts.contains("Prelims Mock"));
        assertFalse(texts.toString(), texts.contains("SSC Notes"));
        // a course tap picks it and has the host show its details
        list(drive.getWindow().getDecorView(), GoogleDriveCourseAdapter.class).getChildAt(1).performClick();
        Screen.settle();
        // The picked course is stored as a string under SELECTED_GD_COURSE, so it is matched by
        // substring.
        assertTrue(AppUtils.getPreferences(drive).getString("SELECTED_GD_COURSE", "").contains("History Notes"));
        assertTrue(shown(drive) instanceof CourseDetailsFragment);
    }

    @Test
    public void categoryWithoutSubCategoriesShowsNoTabsAndSubCategoryWithoutCoursesNoRows() throws Exception {
        // UPSC gets no sub-categories at all, while SSC's only tab, Tier 2, has no course, since
        // the one SSC course is in Tier 1.
        server = Screen.backend("{" + CATEGORIES + ", \"get/gdcoursesubcategories_by_exam\": [{\"exam\": \"SSC\", \"type\": \"Tier 2\"}],"
                + "\"get/google_drive_course_list\": [{\"id\": \"4\", \"exam\": \"SSC\", \"subExamCategory\": \"Tier 1\", \"courseName\": \"SSC Notes\", \"price\": \"49\"}]}");
        FragmentActivity drive = openDrive();
        list(drive.getWindow().getDecorView(), DanceClassAdapter.class).getChildAt(0).performClick();
        Screen.settle();
        assertTrue(shown(drive) instanceof CourseFragment);
        // With no sub-categories for UPSC, no course list is created at all, not even an empty
        // one.
        assertEquals(null, list(drive.getWindow().getDecorView(), GoogleDriveCourseAdapter.class));
        // Back returns to the category list, where row 1 (SSC) is tapped next.
        drive.getOnBackPressedDispatcher().onBackPressed();
        Screen.settle();
        list(drive.getWindow().getDecorView(), DanceClassAdapter.class).getChildAt(1).performClick();
        Screen.settle();
        List<String> texts = Screen.allTexts(drive.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("TIER 2") || texts.contains("Tier 2"));
        assertFalse(texts.toString(), texts.contains("SSC Notes"));
        // The Tier 2 tab exists but its list has no rows.
        assertEquals(0, list(drive.getWindow().getDecorView(), GoogleDriveCourseAdapter.class).getAdapter().getItemCount());
    }

    /** The start's menu -> Subscription Courses: CourseListFragment in the start's frame (its checkout casts the activity to MainActivity). */
    private static FragmentActivity subscriptionCourses() throws Exception {
        // The menu item shows CourseListFragment in the main frame of the start activity.
        FragmentActivity main = (FragmentActivity) Screen.openFromMenu(Screen.launch(), R.id.nav_subscription_folder_courses);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof CourseListFragment);
        return main;
    }

    @Test
    public void subscriptionFolderCoursesListOnlyCoursesSoldBySubscriptionOrNoData() throws Exception {
        // Courses 1 and 2 carry subscriptions and course 3 does not, so only the first two should
        // be listed; coupon SUB20 applies to item 1 with a flat price of 20.
        server = Screen.backend("{\"get/courselist\": [{\"id\": \"1\", \"courseName\": \"Monthly Polity\", \"price\": \"100\", \"subscriptions\": [{\"id\": \"5\"}]},"
                + " {\"id\": \"2\", \"courseName\": \"Yearly Maths\", \"price\": \"900\", \"subscriptions\": [{\"id\": \"6\"}]},"
                + " {\"id\": \"3\", \"courseName\": \"One Time Course\", \"price\": \"50\"}],"
                + " \"get/discount_coupon\": [{\"coupon_code\": \"SUB20\", \"item_id\": \"1\", \"couponCode\": \"SUB20\", \"flatPrice\": \"20\","
                + " \"percentOff\": \"0\", \"maxDiscount\": \"0\", \"couponMessage\": \"20 off\"}]}");
        FragmentActivity main = subscriptionCourses();
        List<String> texts = Screen.allTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Monthly Polity"));
        assertTrue(texts.toString(), texts.contains("Yearly Maths"));
        assertFalse(texts.toString(), texts.contains("One Time Course"));
        // Drains the activities started so far, so the next getNextStartedActivity returns the one
        // started by the row tap.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        // the default (new) folder UI: a row opens the course's explore screen, its buy button the payment sheet (unpaid until paid)
        RecyclerView rows = list(main.getWindow().getDecorView(), com.appx.core.adapter.FolderNewCourseAdapter.class);
        // Row 1 is Yearly Maths.
        rows.getChildAt(1).performClick();
        assertEquals(com.appx.core.activity.FolderCourseExploreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // its Buy now goes on to the payment sheet: the order made (with the coupon, on the first), the gateway charging the sheet's total
        for (String[] buy : new String[][] {{"1", "Monthly Polity", "SUB20", "₹ 80.00", "8000"}, {"2", "Yearly Maths", "", "₹ 900.00", "90000"}}) {
            rows.getChildAt(Integer.parseInt(buy[0]) - 1).findViewById(R.id.course_buy).performClick();
            Screen.settle();
            ((app.ui.BottomSheetPaymentsDialog) main.getSupportFragmentManager().findFragmentByTag(buy[1])).requireView().findViewById(R.id.payment_pay).performClick();
            Screen.settle();
            app.binding.PaymentsBinding sheet = PurchaseFlowTest.sheetOf();
            // Only the first case enters and applies a coupon; the second pays full price.
            if (!buy[2].isEmpty()) {
                sheet.couponField.setText(buy[2]);
                sheet.applyDiscountButton.performClick();
                Screen.settle();
            }
            assertEquals(buy[3], sheet.payableTotal.getText().toString());
            sheet.primaryOptionView.performClick();
            Screen.settle();
            // The last recorded order is the one this iteration just created; without a coupon its
            // coupon_code is expected to be empty.
            com.google.gson.JsonArray orders = server.recordsOf("post/createorderv2").getAsJsonArray();
            assertEquals(buy[0], orders.get(orders.size() - 1).getAsJsonObject().get("itemid").getAsString());
            assertEquals(buy[2], orders.get(orders.size() - 1).getAsJsonObject().get("coupon_code").getAsString());
            // The started gateway activity gets its options as a JSON string extra, whose amount
            // is checked.
            assertEquals(Long.parseLong(buy[4]), new org.json.JSONObject(shadowOf(main).getNextStartedActivity().getStringExtra("OPTIONS")).getLong("amount"));
        }
        server.stop();
        // A backend holding only a course without subscriptions leaves the folder list empty, so
        // "No Data" shows.
        server = Screen.backend("{\"get/courselist\": [{\"id\": \"3\", \"courseName\": \"One Time Course\", \"price\": \"50\"}]}");
        texts = Screen.allTexts(subscriptionCourses().getWindow().getDecorView());
        assertFalse(texts.toString(), texts.contains("One Time Course"));
        assertTrue(texts.toString(), texts.contains("No Data"));
    }

    /** An add-on ticked on one course's add-on sheet, the sheet then closed: the next course's sheet counts its own add-on only. */
    @Test
    public void addOnTickedForOneCourseIsNotCountedForTheNext() throws Exception {
        // Each course has one add-on, so the expected totals are 100 + 150 = 250 and 900 + 99 =
        // 999.
        server = Screen.backend("{\"get/courselist\": [{\"id\": \"1\", \"courseName\": \"Monthly Polity\", \"price\": \"100\", \"subscriptions\": [{\"id\": \"5\"}],"
                + " \"upSellModelList\": [{\"id\": \"u1\", \"title\": \"Printed notes\", \"discountPrice\": \"150\"}]},"
                + " {\"id\": \"2\", \"courseName\": \"Yearly Maths\", \"price\": \"900\", \"subscriptions\": [{\"id\": \"6\"}],"
                + " \"upSellModelList\": [{\"id\": \"u2\", \"title\": \"Test pack\", \"discountPrice\": \"99\"}]}]}");
        FragmentActivity main = subscriptionCourses();
        RecyclerView rows = list(main.getWindow().getDecorView(), com.appx.core.adapter.FolderNewCourseAdapter.class);
        String[] totals = {"Total Price : ₹ 250", "Total Price : ₹ 999"};
        for (int course = 0; course < 2; course++) {
            rows.getChildAt(course).findViewById(R.id.course_buy).performClick();
            Screen.settle();
            // The buy tap opens the add-on sheet as a dialog, taken here as the latest one shown.
            android.app.Dialog upSell = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            View sheet = upSell.getWindow().getDecorView();
            // Ticks the add-on checkbox, which adds its price to the total.
            Screen.find(sheet, View.class, v -> v.getId() == R.id.upsell_check).performClick();
            assertTrue(Screen.allTexts(sheet).toString(), Screen.allTexts(sheet).contains(totals[course]));
            // Cancelling closes the sheet without buying. The second course must then total 999,
            // not 999 + 150 = 1149 carried over from the first tick.
            upSell.cancel();
        }
    }
}
