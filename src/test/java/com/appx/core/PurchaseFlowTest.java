/*
 * Robolectric tests for buying or enrolling in a course. Each test starts a backend from CONFIG
 * plus course and coupon records, walks from home to a course's detail screen with openCourse, and
 * taps its buy or enrol button. The requests the app sent are read back from the BackendServer's
 * records by path through last. Dialogs such as the payment sheet, the plan list and the offers
 * are read as ShadowDialog's latest dialog. The payment gateway is checked only as the started
 * Intent and its OPTIONS JSON, and its success callback is called directly on the activity. @After
 * stops the server, so every test must set it.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.utils.AppUtils;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import app.binding.PaymentsBinding;
import app.ui.CourseListFragment5;
import app.ui.CourseTabsFragment;
import app.ui.VideoCourseDetailFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Purchase base and payment sheet, reached from the start: home, the paid-courses tile, its course list,
 * a course's detail screen (VideoCourseDetailFragment, a CheckoutFragment) and its buy / enrol buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest {
    /**
     * Set by each test and stopped in stop().
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Home screen 1, a gateway key and the Exampur-style paid-course screen. The outer JSON object
     * is left open on purpose: callers append more endpoints and close it, e.g. CONFIG + "}" when
     * there are none. Two tests edit it with String.replace, which only works while the exact
     * substrings they look for stay unchanged.
     */
    private static final String CONFIG = "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\","
            + " \"RAZORPAY_KEY\": \"rzp_test_stand_in\"}, \"course\": {\"EXAMPUR_STYLE_PAID_COURSE\": \"1\"}, \"filterKey\": {}}";

    /**
     * Builds one course record with isPaid "0", an empty thumbnail and test_series_id "0". extra
     * is spliced in raw just before the closing brace, so it must be empty or start with a comma,
     * e.g. ", \"isFeatured\": \"1\"". The tests use the price "-10" for a free course.
     */
    private static String course(String id, String name, String price, String extra) {
        return "{\"id\": \"" + id + "\", \"courseName\": \"" + name + "\", \"price\": \"" + price + "\", \"isPaid\": \"0\","
                + " \"courseThumbnail\": \"\", \"test_series_id\": \"0\"" + extra + "}";
    }

    /** Home, the paid-courses tile, its All Courses list, a tap on a course: its detail screen, loaded. */
    private static FragmentActivity openCourse(int position) throws Exception {
        // Opens the home tile by key and label. The assertion confirms that
        // EXAMPUR_STYLE_PAID_COURSE chose ExampurStyleCourseActivity.
        FragmentActivity courses = (FragmentActivity) Screen.homeTile("PAID_COURSES", "Paid Courses");
        assertTrue(courses instanceof ExampurStyleCourseActivity);
        // Runs main-looper work posted up to 3 seconds of fake time ahead, so the list has loaded
        // before the tabs are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The course screen hosts a CourseTabsFragment in its container, and its tabFragments map
        // is keyed by tab title.
        CourseTabsFragment tabs = (CourseTabsFragment) courses.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        CourseListFragment5 paid = (CourseListFragment5) tabs.tabFragments.get("All Courses");
        ((RecyclerView) paid.binding.recyclerView).findViewHolderForAdapterPosition(position).itemView.performClick();
        // The tap only queues an Intent, which must target CourseExploreActivity; that activity is
        // then built from the same Intent so it gets the course extras.
        Intent next = shadowOf(courses).getNextStartedActivity();
        assertEquals(CourseExploreActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity detail = (FragmentActivity) Robolectric.buildActivity(CourseExploreActivity.class, next).setup().get();
        Screen.settle();
        return detail;
    }

    /**
     * Same depth-first search as in the other tests: the first RecyclerView in preorder whose
     * adapter is an instance of adapterType, or null if there is none.
     */
    private static RecyclerView find(View view, Class<?> adapterType) {
        if (view instanceof RecyclerView && adapterType.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i), adapterType);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Fails unless the latest dialog exists and is still showing, so a dismissed dialog's old text
     * is never returned.
     */
    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return Screen.allTexts(dialog.getWindow().getDecorView());
    }

    /** The payment sheet on screen (the latest dialog), bound by its views. */
    static PaymentsBinding sheetOf() {
        // Starts at the total view inside the latest dialog and climbs its parents until it
        // reaches a LinearLayout that contains both the coupon-status view and the store-pay view,
        // then binds that layout as the sheet. The loop expects such an ancestor to exist.
        View view = ShadowDialog.getLatestDialog().findViewById(R.id.payments_total);
        while (!(view instanceof android.widget.LinearLayout && view.findViewById(R.id.payments_coupon_status) != null
                && view.findViewById(R.id.payments_pay_store) != null)) {
            view = (View) view.getParent();
        }
        return PaymentsBinding.bind(view);
    }

    /**
     * Types the code, taps apply, then settles so the backend coupon lookup and the redraw finish
     * before the next assertion.
     */
    private void applyCoupon(PaymentsBinding sheet, String code) {
        sheet.couponField.setText(code);
        sheet.applyDiscountButton.performClick();
        Screen.settle();
    }

    /**
     * Returns the most recent recorded request for the path. recordsOf returns null for a path
     * that was never hit (some tests assert exactly that), so last is only called after the
     * request is known to have been made.
     */
    private JsonObject last(String path) {
        return server.recordsOf(path).getAsJsonArray().get(server.recordsOf(path).getAsJsonArray().size() - 1).getAsJsonObject();
    }

    @Test
    public void buyNowSheetChecksCouponsOnTheBackendSumsThePriceOpensCheckoutWithTheOrderAndRecordsThePayment() throws Exception {
        // Course 7 costs 499 and has two coupons: SAVE10, 10% off capped at 40, and FLAT100, 100
        // off. GEO50 exists only for course 8.
        server = Screen.backend(CONFIG + ", \"get/courselist\": [" + course("7", "Algebra Video Course", "499", "")
                + ", " + course("8", "Geometry", "299", "") + "],"
                + " \"get/discount_coupon\": [{\"coupon_code\": \"SAVE10\", \"item_id\": \"7\", \"couponCode\": \"SAVE10\", \"percentOff\": \"10\","
                + " \"flatPrice\": \"0\", \"maxDiscount\": \"40\", \"couponMessage\": \"10% off\"},"
                + " {\"coupon_code\": \"FLAT100\", \"item_id\": \"7\", \"couponCode\": \"FLAT100\", \"flatPrice\": \"100\", \"percentOff\": \"0\","
                + " \"maxDiscount\": \"0\", \"couponMessage\": \"100 off\"},"
                + " {\"coupon_code\": \"GEO50\", \"item_id\": \"8\", \"couponCode\": \"GEO50\", \"flatPrice\": \"50\", \"couponMessage\": \"Geometry only\"}]}");
        FragmentActivity activity = openCourse(0);
        activity.findViewById(R.id.course_detail_buy).performClick();
        Screen.settle();
        // the sheet: the course and its price as the code puts them
        List<String> texts = dialogTexts();
        // The price is shown with the rupee sign and two decimals.
        assertTrue(texts.toString(), texts.containsAll(List.of("Algebra Video Course", "₹ 499.00")));
        PaymentsBinding sheet = sheetOf();
        // mistakes: no code typed, a code the backend has no record of for this course
        applyCoupon(sheet, "");
        // An empty code produces a toast of its own.
        assertEquals("Enter a coupon code", ShadowToast.getTextOfLatestToast());
        applyCoupon(sheet, "GEO50");
        // GEO50 exists but for item 8, so for course 7 it is rejected, and the total stays at 499.
        assertEquals("This coupon code is not valid", ShadowToast.getTextOfLatestToast());
        assertEquals("₹ 499.00", sheet.payableTotal.getText().toString());
        // 10% of 499 is 50, capped by the coupon at 40: 459 to pay
        applyCoupon(sheet, "SAVE10");
        assertEquals("₹ 40.00", sheet.discountAmount.getText().toString());
        assertEquals("₹ 459.00", sheet.payableTotal.getText().toString());
        // The sheet's title states the capped amount, 40, not the 10% rate.
        assertTrue(sheet.titleText.getText().toString().contains("Flat 40/- Off"));
        // a flat 100 off: 399
        applyCoupon(sheet, "FLAT100");
        // FLAT100 replaces SAVE10 rather than adding to it: 499 - 100 = 399.
        assertEquals("₹ 100.00", sheet.discountAmount.getText().toString());
        assertEquals("₹ 399.00", sheet.payableTotal.getText().toString());
        // pay: the backend makes the order with the coupon, the gateway's checkout opens for it
        sheet.primaryOptionView.performClick();
        Screen.settle();
        JsonObject order = last("post/createorderv2");
        assertEquals("7", order.get("itemid").getAsString());
        // The order carries the item id and only the last applied coupon.
        assertEquals("FLAT100", order.get("coupon_code").getAsString());
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        // The checkout is identified only by the component class of the queued Intent; it is never
        // built here.
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        // The gateway options travel as a JSON string in the OPTIONS extra.
        org.json.JSONObject options = new org.json.JSONObject(checkout.getStringExtra("OPTIONS"));
        assertTrue(options.getString("description").contains("Algebra Video Course"));
        assertEquals(7, options.getJSONObject("notes").getInt("item_id"));
        // the gateway charges the sheet's total (paise)
        assertEquals(39900, options.getLong("amount"));
        // the gateway reports the payment: the purchase is recorded on the backend, at the sum paid
        ((CustomAppCompatActivity) activity).onPaymentSuccess("pay_T100");
        // Settling lets the purchase request reach the backend before it is read back.
        Screen.settle();
        JsonObject purchase = last("post/purchaseapiv5");
        assertEquals("7", purchase.get("itemid").getAsString());
        assertEquals("pay_T100", purchase.get("transactionid").getAsString());
        // The backend is sent the same 39900 paise the gateway charged, as a string.
        assertEquals("39900", purchase.get("amount").getAsString());
        assertEquals("Transaction Successful", ShadowToast.getTextOfLatestToast());
        // bought again with the percent coupon, then with none: the gateway gets each sheet's total, the list price without one
        for (String[] pay : new String[][] {{"SAVE10", "₹ 459.00", "45900"}, {"", "₹ 499.00", "49900"}}) {
            activity.findViewById(R.id.course_detail_buy).performClick();
            Screen.settle();
            sheet = sheetOf();
            if (!pay[0].isEmpty()) {
                applyCoupon(sheet, pay[0]);
            }
            assertEquals(pay[1], sheet.payableTotal.getText().toString());
            sheet.primaryOptionView.performClick();
            Screen.settle();
            // Each pay queues a new checkout Intent, and getNextStartedActivity takes the one from
            // this round.
            options = new org.json.JSONObject(shadowOf(activity).getNextStartedActivity().getStringExtra("OPTIONS"));
            assertEquals(Long.parseLong(pay[2]), options.getLong("amount"));
        }
    }

    @Test
    public void freeCourseEnrolsThroughTheBackendsFreePurchase() throws Exception {
        // Course 10 has the price "-10", which the app treats as free, and openCourse(0) opens it.
        server = Screen.backend(CONFIG + ", \"get/courselist\": [" + course("10", "Free Study Course", "-10", "")
                + ", " + course("11", "Paid Course", "299", "") + "]}");
        FragmentActivity activity = openCourse(0);
        // A free course hides the buy button, so enrolment goes through free_enroll.
        assertEquals(View.GONE, activity.findViewById(R.id.course_detail_buy).getVisibility());
        activity.findViewById(R.id.free_enroll).performClick();
        Screen.settle();
        // Exactly one free-purchase request was sent for the single tap.
        assertEquals(1, server.recordsOf("post/add_free_purchase").getAsJsonArray().size());
        JsonObject purchase = last("post/add_free_purchase");
        assertEquals("10", purchase.get("item_id").getAsString());
        assertEquals("Added successfully", ShadowToast.getTextOfLatestToast());
    }

    /** Rule, free/paid branch: a paid course that a backend coupon makes free enrols through the free purchase, no checkout. */
    @Test
    public void couponThatMakesThePriceZeroEnrolsFreeInsteadOfPaying() throws Exception {
        // For course 11 (299), ALLFREE takes 100% off; HALF is never applied in this test.
        server = Screen.backend(CONFIG + ", \"get/courselist\": [" + course("10", "Free Study Course", "-10", "")
                + ", " + course("11", "Paid Course", "299", "") + "],"
                + " \"get/discount_coupon\": [{\"coupon_code\": \"ALLFREE\", \"item_id\": \"11\", \"couponCode\": \"ALLFREE\", \"percentOff\": \"100\","
                + " \"flatPrice\": \"0\", \"maxDiscount\": \"0\", \"couponMessage\": \"Scholarship\"},"
                + " {\"coupon_code\": \"HALF\", \"item_id\": \"11\", \"couponCode\": \"HALF\", \"percentOff\": \"50\", \"couponMessage\": \"Half\"}]}");
        FragmentActivity activity = openCourse(1);
        activity.findViewById(R.id.course_detail_buy).performClick();
        Screen.settle();
        PaymentsBinding sheet = sheetOf();
        // While something is still owed, the sheet's apply button stays hidden; it appears once
        // the total reaches 0.
        assertEquals(View.GONE, sheet.applyButton.getVisibility());
        applyCoupon(sheet, "ALLFREE");
        assertEquals("₹ 0.00", sheet.payableTotal.getText().toString());
        assertEquals(View.VISIBLE, sheet.applyButton.getVisibility());
        sheet.applyButton.performClick();
        Screen.settle();
        assertEquals("11", last("post/add_free_purchase").get("item_id").getAsString());
        // No order request was ever recorded, so the gateway path was skipped entirely.
        assertEquals(null, server.recordsOf("post/createorderv2"));
        assertEquals("Added successfully", ShadowToast.getTextOfLatestToast());
    }

    /** Rule, plan choice: the course's pricing plans are offered first; the plan picked goes with the order. */
    @Test
    public void pickedPricingPlanGoesWithTheOrder() throws Exception {
        // Course 7 gets two pricing plans: id 3 at 299 and id 4 at 499.
        server = Screen.backend(CONFIG + ", \"get/courselist\": [" + course("7", "Algebra Video Course", "499",
                ", \"pricingPlans\": [{\"id\": \"3\", \"title\": \"6 Months\", \"price\": \"299\"}, {\"id\": \"4\", \"title\": \"12 Months\", \"price\": \"499\"}]")
                + ", " + course("8", "Geometry", "299", "") + "]}");
        FragmentActivity activity = openCourse(0);
        activity.findViewById(R.id.course_detail_buy).performClick();
        Screen.settle();
        List<String> plans = dialogTexts();
        // The plan list is the dialog shown first; the payment sheet opens only after a plan is
        // picked.
        assertTrue(plans.toString(), plans.containsAll(List.of("6 Months", "₹ 299.00", "12 Months", "₹ 499.00")));
        RecyclerView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.appx.core.adapter.PricingPlansAdapter.class);
        // Position 1 is "12 Months", so the order must carry plan id 4.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screen.settle();
        sheetOf().primaryOptionView.performClick();
        Screen.settle();
        JsonObject order = last("post/createorderv2");
        assertEquals("7", order.get("itemid").getAsString());
        assertEquals("4", order.get("pricing_plan_id").getAsString());
    }

    /** Rule, app-update gate: an update the user may skip asks first; another one opens the update screen with its text and link. */
    @Test
    public void appUpdateAsksOrOpensTheUpdateScreen() throws Exception {
        server = Screen.backend(CONFIG + ", \"get/courselist\": [" + course("7", "Algebra Video Course", "499", "")
                + ", " + course("8", "Geometry", "299", "") + "]}");
        FragmentActivity activity = openCourse(0);
        // The detail fragment is found by the tag "course_detail" and its update check is called
        // directly.
        VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("course_detail");
        // The test shows that the third argument decides the branch: 3 gives a dialog with Update
        // and No, while 1 (below) goes straight to the update screen.
        fragment.checkResult("Version 2", "Faster videos", 3, "https://apps.example/app-2.apk");
        Screen.settle();
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().containsAll(List.of("Version 2", "Faster videos", "Update", "No")));
        // The positive button starts an Intent whose data is the download link.
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle();
        assertEquals("https://apps.example/app-2.apk", shadowOf(activity).getNextStartedActivity().getDataString());
        fragment.checkResult("Version 3", "Please update to go on", 1, "https://apps.example/app-3.apk");
        // No settle is needed here, because the Intent to CheckActivity is already queued when
        // checkResult returns.
        Intent update = shadowOf(activity).getNextStartedActivity();
        // The update screen is built from that Intent, so its title, message and link come from
        // the extras.
        Activity screen = Robolectric.buildActivity(com.appx.core.activity.CheckActivity.class, update).setup().get();
        assertTrue(Screen.allTexts(screen.getWindow().getDecorView()).containsAll(List.of("Version 3", "Please update to go on", "Update")));
        screen.findViewById(R.id.update_button).performClick();
        assertEquals("https://apps.example/app-3.apk", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /** Rule, Aadhaar gate: a bought course that asks for the user's Aadhaar opens only past it (folder-course detail's view button). */
    @Test
    public void aadhaarGateStandsBeforeACourseThatAsksForIt() throws Exception {
        // CONFIG is closed with no other endpoints; this test needs no backend data beyond the
        // configuration.
        server = Screen.backend(CONFIG + "}");
        android.content.SharedPreferences prefs = AppUtils.getPreferences(RuntimeEnvironment.getApplication());
        // The detail screen is built with no Intent, so this committed preference is the course it
        // shows; isAadharMandatory is "1".
        prefs.edit().putString("SELECTED_COURSE", "{\"id\": \"21\", \"courseName\": \"Bought Folder Course\", \"price\": \"499\","
                + " \"isPaid\": \"1\", \"isAadharMandatory\": \"1\"}").commit();
        FragmentActivity detail = Robolectric.buildActivity(com.appx.core.activity.FolderCourseDetailActivity.class).setup().get();
        Screen.settle();
        // no profile: upload it first
        detail.findViewById(R.id.cd3_view_button).performClick();
        assertEquals("Upload your Aadhaar in your profile first", ShadowToast.getTextOfLatestToast());
        // Without USER_DETAILS the button only shows a toast and starts nothing, so the queue
        // stays empty.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        // a profile without the Aadhaar image: the Aadhaar screen opens
        prefs.edit().putString("USER_DETAILS", "{\"aadharStatus\": 0}").commit();
        detail.findViewById(R.id.cd3_view_button).performClick();
        assertEquals("Your Aadhaar is being verified", ShadowToast.getTextOfLatestToast());
        assertEquals(com.appx.core.activity.AadhaarActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // with the Aadhaar in the profile: the course's contents open
        prefs.edit().putString("USER_DETAILS", "{\"aadharStatus\": 1, \"aadharImage\": \"https://files.example/aadhaar.jpg\"}").commit();
        detail.findViewById(R.id.cd3_view_button).performClick();
        assertEquals(com.appx.core.activity.FolderCourseTabContentsActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** Broker mode: the free enrol asks for the user's broker first; the backend checks it and records the purchase. */
    @Test
    public void brokerModeEnrolsThroughTheBrokerCheck() throws Exception {
        // The replace adds BUY_USING_BROKER_ID inside the course section of CONFIG, next to the
        // Exampur flag, and the free course is also marked featured.
        server = Screen.backend(CONFIG.replace("\"EXAMPUR_STYLE_PAID_COURSE\": \"1\"", "\"EXAMPUR_STYLE_PAID_COURSE\": \"1\", \"BUY_USING_BROKER_ID\": \"1\"")
                + ", \"get/courselist\": [" + course("10", "Trading Basics", "-10", ", \"isFeatured\": \"1\"")
                + ", " + course("11", "Paid Course", "299", "") + "]}");
        FragmentActivity activity = openCourse(0);
        activity.findViewById(R.id.free_enroll).performClick();
        Screen.settle();
        List<String> texts = dialogTexts();
        // The broker dialog must show a line containing the expected academy text.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("DEMO ACADEMY")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.broker_next).performClick();
        ((android.widget.Spinner) dialog.findViewById(R.id.broker_spinner)).setSelection(1);
        Screen.settle();
        dialog.findViewById(R.id.broker_submit).performClick();
        Screen.settle();
        JsonObject check = last("post/validate_broker_id_and_add_purchase");
        assertEquals("10", check.get("item_id").getAsString());
        assertEquals("Upstox", check.get("broker_type").getAsString());
        // In broker mode the broker-check endpoint records the purchase, and the plain
        // free-purchase endpoint is never called.
        assertEquals(null, server.recordsOf("post/add_free_purchase"));
        assertEquals("Added successfully", ShadowToast.getTextOfLatestToast());
    }

    /** Payment sheet with the test pass on: the pass is offered first; taken, it goes with the order. */
    @Test
    public void testPassOfferedBeforeTheSheetGoesWithTheOrderWhenTaken() throws Exception {
        // The replace adds a testPass section with TEST_PASS_ENABLED just before filterKey.
        server = Screen.backend(CONFIG.replace("\"filterKey\"", "\"testPass\": {\"TEST_PASS_ENABLED\": \"1\"}, \"filterKey\"")
                + ", \"get/courselist\": [" + course("7", "Algebra Video Course", "499", "") + ", " + course("8", "Geometry", "299", "") + "]}");
        FragmentActivity activity = openCourse(0);
        activity.findViewById(R.id.course_detail_buy).performClick();
        Screen.settle();
        // The test-pass offer is shown before the payment sheet.
        assertTrue(dialogTexts().containsAll(List.of("Buy with the Test Pass", "Buy without the Test Pass")));
        Dialog offer = ShadowDialog.getLatestDialog();
        // paid_button is the offer's choice that takes the pass, and the sheet for the course
        // follows it.
        offer.findViewById(R.id.paid_button).performClick();
        Screen.settle();
        assertTrue(dialogTexts().containsAll(List.of("Algebra Video Course", "₹ 499.00")));
        sheetOf().primaryOptionView.performClick();
        Screen.settle();
        JsonObject order = last("post/createorderv2");
        assertEquals("7", order.get("itemid").getAsString());
        // is_testpass_selected is "1" because the pass was taken.
        assertEquals("1", order.get("is_testpass_selected").getAsString());
    }
}
