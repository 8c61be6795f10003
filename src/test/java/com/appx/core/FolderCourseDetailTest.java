/*
 * Robolectric tests of two course-detail screens fed by a canned backend. For the folder-course
 * detail, the course record is written as the SELECTED_COURSE preference and the activity is built
 * from an empty intent, so each test varies the record (price, isPaid, installments, demo video or
 * PDF, study material) and checks which buttons show and what they start. One test instead reaches
 * that screen from the home's featured courses by tapping the first card of the CourseAdapter
 * list. The Drive tests go through the Drive courses host to a course's details and check the
 * coupon, the order and the amount handed to the payment checkout, and the demo-code request.
 * After taps, the tests read the bodies the backend received through recordsOf.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.adapter.CourseAdapter;
import com.appx.core.utils.AppUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import app.ui.CourseDetailFragment3;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Folder-course detail: reached from the home's featured folder courses; enrol, buy, view, instalments.
 * Drive course detail: shown by the Drive courses' host for the picked course; coupon, order, demo request.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderCourseDetailTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Enables featured folder courses on home and leaves the top-level object open; tests close it
     * with "}" or append entries first.
     */
    private static final String CONFIG = "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FEATURED_FOLDER_COURSES_IN_HOME\": \"1\"},"
            + " \"course\": {}, \"filterKey\": {}}";

    /** The detail screen of the course the FolderCourseViewModel keeps as selected (how every opener leaves it). */
    private static FragmentActivity detail(String course) {
        // commit() writes the preference synchronously, so the course is stored before the
        // activity below reads it.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("SELECTED_COURSE", course).commit();
        FragmentActivity activity = Robolectric.buildActivity(FolderCourseDetailActivity.class, new Intent()).setup().get();
        Screen.settle();
        return activity;
    }

    private static CourseDetailFragment3 fragment(FragmentActivity activity) {
        return (CourseDetailFragment3) activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
    }

    /**
     * Depth-first search for the first RecyclerView with a CourseAdapter that has items; null if
     * none.
     */
    private static RecyclerView courseList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof CourseAdapter
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = courseList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void homeFolderCourseTapShowsItsDetailWithTheDemoAndThePrePurchaseSheet() throws Exception {
        // Course 7 is not bought and has a description and a YouTube demo; course 8 is only there
        // to make the list longer than one card.
        server = Screen.backend(CONFIG + ", \"get/featuredcourselistnewv2\": ["
                + "{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"price\": \"350\", \"isPaid\": \"0\","
                + " \"courseDescription\": \"Reactions and mechanisms\", \"courseDemoVideo\": \"https://youtu.be/abc123\"},"
                + " {\"id\": \"8\", \"courseName\": \"World History\", \"price\": \"120\", \"isPaid\": \"0\"}]}");
        Activity home = Screen.launch();
        courseList(home.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FolderCourseDetailActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(FolderCourseDetailActivity.class, intent).setup().get();
        Screen.settle();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        // The price is shown with the rupee sign and a space: 350 becomes "₹ 350".
        assertTrue(texts.toString(), texts.containsAll(List.of("Organic Chemistry", "₹ 350", "Reactions and mechanisms", "Buy Now")));
        // A course that is not bought and has a non-zero price offers only Buy Now: no View Course
        // and no free enrolment.
        assertFalse(texts.toString(), texts.contains("View Course"));
        assertFalse(texts.toString(), texts.contains("Enroll for Free"));
        // the YouTube demo is cued; the player's button plays it and the play overlay goes
        CourseDetailFragment3 detail = fragment(activity);
        detail.binding.playerButton.performClick();
        // Pressing the player's button hides the play overlay.
        assertEquals(View.GONE, detail.binding.playButton.getVisibility());
        // its full-screen button fills the screen with the player and turns to the leave-full-screen button
        detail.fullScreenButton.performClick();
        assertTrue(detail.isFullScreen);
        // Full screen is checked through the fragment's flag and the player container's height,
        // which becomes MATCH_PARENT.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, detail.binding.playerContainer.getLayoutParams().height);
        // buying a course with a demo first offers the demo: its card closes the sheet and plays the demo again
        detail.binding.buyButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(Screen.allTexts(sheet.getWindow().getDecorView()).contains("Watch Demo Video"));
        sheet.findViewById(R.id.watch_video_card).performClick();
        // Tapping the demo card of the pre-purchase sheet closes the sheet.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void freeCourseEnrolsOnTheBackendAndABoughtOneOpensItsContentsNotTheBuyButton() throws Exception {
        // No extra entries: the detail screens here need only the configuration.
        server = Screen.backend(CONFIG + "}");
        // A price of "0" makes the course free, so the screen offers enrolment and no Buy Now.
        FragmentActivity free = detail("{\"id\": \"9\", \"courseName\": \"Free Basics\", \"price\": \"0\", \"isPaid\": \"0\"}");
        List<String> texts = Screen.allTexts(free.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Free Basics", "Free", "Enroll for Free")));
        assertFalse(texts.toString(), texts.contains("Buy Now"));
        fragment(free).binding.enrollButton.performClick();
        Screen.settle();
        // The enrol tap must post the course id 9 as item_id to the free-purchase path.
        JsonArray enrolled = server.recordsOf("post/add_free_purchase").getAsJsonArray();
        assertEquals("9", enrolled.get(0).getAsJsonObject().get("item_id").getAsString());
        // bought (the backend's record says isPaid 1): the contents open; no buy, no enrol
        FragmentActivity bought = detail("{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"price\": \"350\", \"isPaid\": \"1\"}");
        // isPaid 1 marks the course bought, so View Course replaces Buy Now.
        texts = Screen.allTexts(bought.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("View Course"));
        assertFalse(texts.toString(), texts.contains("Buy Now"));
        fragment(bought).binding.viewButton.performClick();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), shadowOf(bought).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void instalmentChoiceOrdersThatInstalmentAndACourseWithoutInstalmentsOffersNone() throws Exception {
        server = Screen.backend(CONFIG + "}");
        // Two instalments, 500 and 300, together the course price of 800.
        FragmentActivity activity = detail("{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"price\": \"800\", \"isPaid\": \"0\","
                + " \"installments\": [{\"installmentNo\": \"1\", \"amount\": \"500\"}, {\"installmentNo\": \"2\", \"amount\": \"300\"}]}");
        fragment(activity).binding.installmentButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseInstallmentActivity.class.getName(), intent.getComponent().getClassName());
        Activity installments = Robolectric.buildActivity(CourseInstallmentActivity.class, intent).setup().get();
        List<String> texts = Screen.allTexts(installments.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Organic Chemistry", "Instalment 1: ₹ 500", "Instalment 2: ₹ 300")));
        // The instalment screen's first child in its container holds one row per instalment; child
        // 1 is instalment 2.
        ViewGroup rows = (ViewGroup) ((ViewGroup) installments.findViewById(R.id.screen_host_container)).getChildAt(0);
        rows.getChildAt(1).performClick();
        Screen.settle();
        JsonObject order = server.recordsOf("post/createorderv2").getAsJsonArray().get(0).getAsJsonObject();
        // The order carries the chosen instalment number, 2, and the course id 7 as itemid.
        assertEquals("2", order.get("installment_no").getAsString());
        assertEquals("7", order.get("itemid").getAsString());
        // the order goes on to the gateway's checkout
        assertTrue(shadowOf(installments).getNextStartedActivity().getComponent().getClassName().startsWith("com.razorpay"));
        // no instalments and no demo in the record: neither the instalment button nor the player shows
        FragmentActivity plain = detail("{\"id\": \"8\", \"courseName\": \"World History\", \"price\": \"120\", \"isPaid\": \"0\","
                + " \"installments\": [], \"courseDemoVideo\": \"\"}");
        // An empty installments array hides the instalment button, and an empty courseDemoVideo
        // hides the player container.
        assertEquals(View.GONE, fragment(plain).binding.installmentButton.getVisibility());
        assertEquals(View.GONE, fragment(plain).binding.playerContainer.getVisibility());
        assertFalse(Screen.allTexts(plain.getWindow().getDecorView()).contains("Pay in Instalments"));
    }

    @Test
    public void paidCourseAsksForItsStudyMaterialBeforeThePaymentSheetAndShowsItsDemoPdf() throws Exception {
        server = Screen.backend(CONFIG + "}");
        // The record has study material priced 99 and a demo PDF link.
        FragmentActivity activity = detail("{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"price\": \"350\", \"isPaid\": \"0\","
                + " \"studyMaterial\": {\"title\": \"Printed Notes\", \"price\": \"99\"}, \"courseDemoPdf\": \"https://x.example/demo.pdf\"}");
        CourseDetailFragment3 detail = fragment(activity);
        detail.binding.demoPdfButton.performClick();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.appx.core.activity.PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        // The PDF link is passed unchanged as the "url" extra.
        assertEquals("https://x.example/demo.pdf", pdf.getStringExtra("url"));
        // buy: the study-material sheet first; taking it marks it chosen and opens the payment sheet
        detail.binding.buyButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(Screen.allTexts(sheet.getWindow().getDecorView()).contains("Printed Notes"));
        sheet.findViewById(R.id.study_material_confirm).performClick();
        Screen.settle();
        assertFalse(sheet.isShowing());
        // Confirming the study material sets the fragment's studyMaterialSelected to 1.
        assertEquals(1, detail.studyMaterialSelected);
        // A different dialog, the payment sheet, is now the latest and showing.
        assertTrue(ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
    }

    /** A Drive category (UPSC), its sub-category (Notes) and its course. */
    private static final String DRIVE = "{\"get/gdcoursecategories_by_id\": [{\"examCategory\": \"UPSC\"}],"
            + " \"get/gdcoursesubcategories_by_exam\": [{\"exam\": \"UPSC\", \"type\": \"Notes\"}],"
            + " \"get/google_drive_course_list\": [{\"id\": \"21\", \"exam\": \"UPSC\", \"subExamCategory\": \"Notes\", \"courseName\": \"Drive Physics\","
            + " \"courseDescription\": \"Mechanics notes\", \"price\": \"499\", \"courseDemoVideo\": \"https://www.youtube.com/watch?v=xyz789\"}]";

    /** Home 5's main tile (Drive courses) -> UPSC -> Drive Physics: its details. */
    private static app.ui.CourseDetailsFragment driveDetail() throws Exception {
        // DriveCoursesTest.openDrive opens the Drive courses host; the taps then pick category
        // UPSC and the course Drive Physics.
        FragmentActivity host = DriveCoursesTest.openDrive();
        Screen.tapText(host.getWindow().getDecorView(), "UPSC");
        Screen.tapText(host.getWindow().getDecorView(), "Drive Physics");
        // The course's details are shown in drive_course_container, not screen_host_container.
        return (app.ui.CourseDetailsFragment) host.getSupportFragmentManager().findFragmentById(R.id.drive_course_container);
    }

    @Test
    public void driveCourseDetailShowsTheCourseAndBuysWithTheBackendsCouponAndOrder() throws Exception {
        // The coupon FLAT50 takes a flat 50 off.
        server = Screen.backend(DRIVE + ", \"get/discount_coupon\": [{\"couponCode\": \"FLAT50\", \"coupon_code\": \"FLAT50\","
                + " \"couponMessage\": \"Rs 50 off\", \"flatPrice\": \"50\"}]}");
        app.ui.CourseDetailsFragment detail = driveDetail();
        List<String> texts = Screen.allTexts(detail.requireView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Drive Physics", "Mechanics notes", "₹ 499", "Buy Now")));
        // the YouTube demo (cued from the link's id) plays from its button
        detail.playButton.performClick();
        // The play button hides once the demo starts playing.
        assertEquals(View.GONE, detail.playButton.getVisibility());
        // buy: the payment sheet; its coupon row opens the input, an empty coupon is refused before any call, a held one is applied
        Screen.tapText(detail.requireView(), "Buy Now");
        Dialog sheet = ShadowDialog.getLatestDialog();
        Screen.tapText(sheet.getWindow().getDecorView(), "Have a coupon code?");
        assertTrue(sheet.findViewById(R.id.coupon_input).isShown());
        Screen.tapText(sheet.getWindow().getDecorView(), "Apply");
        // Applying with an empty input gives a toast and no backend call.
        assertEquals("Enter a coupon code", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) sheet.findViewById(R.id.coupon_input)).setText("FLAT50");
        Screen.tapText(sheet.getWindow().getDecorView(), "Apply");
        // The applied coupon's message from the backend is shown on the sheet.
        assertTrue(Screen.texts(sheet.getWindow().getDecorView()).contains("Coupon applied - Rs 50 off"));
        // pay: the backend's order for the course with the coupon, then the gateway's checkout
        Screen.tapText(sheet.getWindow().getDecorView(), "Continue to payment");
        JsonObject order = server.recordsOf("post/createorderv2").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("21", order.get("itemid").getAsString());
        // The order names course 21 with item type 6 and the applied coupon code.
        assertEquals("6", order.get("itemtype").getAsString());
        assertEquals("FLAT50", order.get("coupon_code").getAsString());
        Intent checkout = shadowOf(detail.requireActivity()).getNextStartedActivity();
        // The checkout amount in its OPTIONS JSON is the price less the coupon in the smallest
        // currency unit: (499 - 50) × 100 = 44900.
        assertTrue(checkout.getComponent().getClassName().startsWith("com.razorpay"));
        // the gateway charges the price less the coupon: 499 - 50 (paise)
        assertEquals(44900, new org.json.JSONObject(checkout.getStringExtra("OPTIONS")).getLong("amount"));
    }

    @Test
    public void driveCourseDemoRequestSendsThePhoneThenTheCodeTheBackendHolds() throws Exception {
        // The backend holds demo code 4321 for course 21.
        server = Screen.backend(DRIVE + ", \"get/verify_democode\": [{\"itemid\": \"21\", \"democode\": \"4321\"}]}");
        app.ui.CourseDetailsFragment detail = driveDetail();
        // The demo-request layout opens the phone input that passwordInput and submitButton refer
        // to.
        detail.requireView().findViewById(R.id.gd_demo_request_layout).performClick();
        // a phone number that is not 10 digits is refused; a 10-digit one goes to the backend and the OTP dialog opens
        detail.passwordInput.setText("12345");
        detail.submitButton.performClick();
        // "12345" has five digits and is refused with a toast before any request.
        assertEquals("Please enter a valid 10 digit mobile number", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        detail.passwordInput.setText("9876543210");
        detail.submitButton.performClick();
        Screen.settle();
        // The ten-digit number is posted as "phone" to the demo-request path, and the OTP dialog
        // then opens.
        assertEquals("9876543210", server.recordsOf("post/request_demo").getAsJsonArray().get(0).getAsJsonObject().get("phone").getAsString());
        assertTrue(detail.otpDialog.isShowing());
        ((android.widget.EditText) detail.otpInput.getChildAt(0)).setText("4321");
        // The code goes into the first child of otpInput; submitting the held code 4321 closes the
        // dialog.
        detail.otpDialog.findViewById(R.id.otp_submit).performClick();
        Screen.settle();
        assertFalse(detail.otpDialog.isShowing());
    }
}
