/*
 * Robolectric tests for the course detail screens: the detail a teacher's page shows over its
 * tabs, and the purchase detail hosted in the course activity. Each test seeds a local backend
 * with the shared records, opens a teacher's page, picks a course row, and drives the demo player,
 * the coupon and buy sheets, the EMI request, the add-ons and the demo-code dialogs. Results are
 * read from the backend's recorded posts, from the payment gateway's checkout intent (amounts in
 * paise), and from toasts and dialog state. Helpers find rows, open details and tap views by id or
 * text, settling the looper after each tap so the next step sees its effect.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.EmiActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.utils.AppUtils;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import java.util.List;

import app.ui.CourseDetailFragment;
import app.ui.CourseDetailFragment2;
import app.ui.TeacherCoursesFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Course detail with purchase (CourseDetailFragment in CourseActivity) and a teacher's course detail (CourseDetailFragment2 on the teacher's page). */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {
    private BackendServer server;

    /**
     * Runs after every test, so tests that stop the backend mid-way start a new one before ending.
     */
    @After
    public void stop() {
        server.stop();
    }

    /** Teachers 9 and 4; teacher 9's three courses (the first without a demo video, the second with a YouTube demo, the third with a video link and a demo PDF), another teacher's course, coupons and demo codes. */
    private static final String RECORDS = "{\"get/teacherlist\": [{\"id\": \"9\", \"name\": \"Anita Rao\"}, {\"id\": \"4\", \"name\": \"Vikram Das\"}],"
            + " \"get/course_by_teacher_id\": ["
            + "{\"id\": \"21\", \"teacher_id\": \"9\", \"courseName\": \"Indian Polity\", \"price\": \"499\", \"courseDemoVideo\": \"\","
            + " \"courseDescription\": \"Constitution from scratch\", \"videoCount\": \"40\", \"pdfCount\": \"5\", \"testCount\": \"0\","
            + " \"courseDemoPdf\": \"\"},"
            + " {\"id\": \"22\", \"teacher_id\": \"9\", \"courseName\": \"Economy Basics\", \"price\": \"299\","
            + " \"courseDemoVideo\": \"https://www.youtube.com/watch?v=eco123\", \"courseDescription\": \"Budget and GDP\","
            + " \"videoCount\": \"12\", \"pdfCount\": \"0\", \"testCount\": \"3\", \"courseFeature1\": \"Live doubt classes\"},"
            + " {\"id\": \"23\", \"teacher_id\": \"9\", \"courseName\": \"Modern History\", \"price\": \"599\","
            + " \"courseDemoVideo\": \"https://cdn.example/history-demo.mp4\", \"courseDescription\": \"1857 to 1947\","
            + " \"videoCount\": \"30\", \"pdfCount\": \"2\", \"testCount\": \"1\", \"courseDemoPdf\": \"https://cdn.example/history-demo.pdf\","
            + " \"upSellModelList\": [{\"id\": \"u1\", \"title\": \"Printed notes\", \"discountPrice\": \"199\"},"
            + " {\"id\": \"u2\", \"title\": \"Mock test pack\", \"discountPrice\": \"99\"}]},"
            + " {\"id\": \"24\", \"teacher_id\": \"8\", \"courseName\": \"Other Teacher Course\", \"price\": \"99\"}],"
            + " \"get/discount_coupon\": [{\"coupon_code\": \"SAVE10\", \"item_id\": \"22\", \"couponMessage\": \"10% off\", \"percentOff\": \"10\"},"
            + " {\"coupon_code\": \"ECO50\", \"item_id\": \"22\", \"couponMessage\": \"Rs 50 off\", \"flatPrice\": \"50\"},"
            + " {\"coupon_code\": \"HIST50\", \"item_id\": \"23\", \"couponMessage\": \"Rs 50 off\", \"flatPrice\": \"50\"}],"
            + " \"get/verify_democode\": [{\"itemid\": \"22\", \"democode\": \"4321\"}, {\"itemid\": \"23\", \"democode\": \"8765\"}]}";

    /** Home -> Teachers -> Anita Rao (teacher 9): her page. */
    private static FragmentActivity teacherPage() throws Exception {
        // Position 0 in the teacher list is teacher 9, the owner of courses 21 to 23.
        return PurchasesTest.teacherPage(PurchasesTest.teachers(), 0);
    }

    /** The row of the teacher's courses tab at this position. */
    private static View courseRow(FragmentActivity page, int position) {
        // Looks through the page's fragments for the courses tab; the first match is used.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TeacherCoursesFragment) {
                RecyclerView list = fragment.requireView().findViewById(R.id.courses_list);
                // The holder lookup only finds rows that are laid out, so the row must be on
                // screen when this is called.
                return list.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        // Reached only when the page holds no courses tab at all.
        throw new AssertionError("no teacher's courses tab");
    }

    /** Taps a course on the teacher's page: its detail over the tabs. */
    private static CourseDetailFragment2 openDetail(FragmentActivity page, int position) {
        // The tap replaces the screen host with the course detail, which settle lets finish before
        // the lookup.
        courseRow(page, position).performClick();
        Screen.settle();
        // The fragment in the screen host must be the teacher's course detail, or the cast fails.
        return (CourseDetailFragment2) page.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
    }

    /**
     * Taps a dialog view by id, then settles so the dialog's reaction is visible to the next step.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        Screen.settle();
    }

    @Test
    public void teacherCourseTapShowsItsDetailWithItsYouTubeDemoOrItsThumbnailWithoutOne() throws Exception {
        server = Screen.backend(RECORDS);
        FragmentActivity page = teacherPage();
        // Position 1 is course 22, the one with a YouTube demo, counts 12 videos, 0 PDFs and 3
        // tests, and a feature line.
        CourseDetailFragment2 detail = openDetail(page, 1);
        List<String> texts = Screen.allTexts(detail.requireView());
        assertTrue(texts.toString(), texts.contains("Economy Basics"));
        assertTrue(texts.toString(), texts.contains("₹ 299"));
        assertTrue(texts.toString(), texts.contains("12 Videos"));
        assertTrue(texts.toString(), texts.contains("3 Tests"));
        assertTrue(texts.toString(), texts.contains("Live doubt classes"));
        // A zero PDF count hides its line, so "0 Course PDF" must not appear.
        assertFalse(texts.toString(), texts.contains("0 Course PDF"));
        YouTubePlayerSupportFragmentX player = (YouTubePlayerSupportFragmentX) detail.getChildFragmentManager().findFragmentById(R.id.demo_video_player);
        // The video id is taken from the demo link's query, so the player receives only the id.
        assertEquals("eco123", player.player.videoId);
        assertTrue(player.player.isPlaying());
        // a course without a demo video shows its thumbnail instead of the player
        page.getSupportFragmentManager().popBackStackImmediate();
        Screen.settle();
        // Position 0 is course 21, whose demo video is empty.
        detail = openDetail(page, 0);
        assertTrue(Screen.allTexts(detail.requireView()).contains("Indian Polity"));
        // With no demo video the player layout is hidden and the thumbnail is shown in its place.
        assertEquals(View.GONE, detail.demoVideoLayout.getVisibility());
        assertEquals(View.VISIBLE, detail.thumbnailView.getVisibility());
    }

    @Test
    public void teacherCourseBuyNowChargesThePriceLessTheCouponAndTheDemoCodeIsCheckedOnTheBackend() throws Exception {
        server = Screen.backend(RECORDS);
        FragmentActivity page = teacherPage();
        CourseDetailFragment2 detail = openDetail(page, 1);
        // Buy Now opens the coupon sheet; the gateway charges 299 less the backend's coupon: 10% (30), then flat 50 (paise)
        assertTrue(Screen.allTexts(detail.requireView()).contains("Buy Now"));
        // 10% of 299 is rounded to 30, giving 269, or 26900 in paise.
        assertEquals(26900, payWithCoupon(page, detail, "SAVE10", "Promo code applied - 10% off"));
        // A flat 50 off 299 leaves 249, or 24900 in paise; each call opens a fresh sheet, so the
        // coupons do not stack.
        assertEquals(24900, payWithCoupon(page, detail, "ECO50", "Promo code applied - Rs 50 off"));
        // demo request: the phone number goes to the backend, then the one-time code is checked against its records
        detail.requireView().findViewById(R.id.enrollLayout).performClick();
        Dialog phone = ShadowDialog.getLatestDialog();
        ((EditText) phone.findViewById(R.id.et_otp)).setText("9876543210");
        // Submitting the phone number posts the demo request, which the backend records.
        click(phone, R.id.verifyBtn);
        assertTrue(server.recordsOf("post/request_demo").toString().contains("9876543210"));
        Dialog otp = ShadowDialog.getLatestDialog();
        EditText code = (EditText) ((ViewGroup) otp.findViewById(R.id.otp_text_view)).getChildAt(0);
        // A code that is not in the backend's records for course 22 is refused with a toast, and
        // the code dialog stays open.
        code.setText("1111");
        click(otp, R.id.otp_submit);
        assertEquals("Invalid code", ShadowToast.getTextOfLatestToast());
        assertTrue(otp.isShowing());
        // 4321 is the demo code recorded for item 22, so it is accepted, closing the dialog and
        // finishing the page.
        code.setText("4321");
        click(otp, R.id.otp_submit);
        assertFalse(otp.isShowing());
        assertTrue(page.isFinishing());
        assertTrue(server.recordsOf("post/request_demo_verification").toString().contains("4321"));
    }

    /** Buy Now, a coupon typed and checked (its message shown), Proceed to pay: the amount of the gateway's checkout. */
    private static long payWithCoupon(FragmentActivity page, CourseDetailFragment2 detail, String coupon, String message) throws Exception {
        // Buy Now opens the coupon sheet, which is the latest dialog read on the next line.
        Screen.tapText(detail.requireView(), "Buy Now");
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Tapping the coupon code label reveals the input that the coupon is typed into.
        click(sheet, R.id.tv_coupon_code);
        ((EditText) sheet.findViewById(R.id.et_coupon)).setText(coupon);
        // This view checks the typed coupon against the backend and shows its message in the
        // sheet.
        click(sheet, R.id.removeCouponCtr);
        assertEquals(message, ((TextView) sheet.findViewById(R.id.coupon_tv)).getText().toString());
        // Proceeding to pay starts the gateway's checkout, which is recorded and read next.
        click(sheet, R.id.applyBtn);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertTrue(String.valueOf(next), next.getComponent().getClassName().startsWith("com.razorpay"));
        // The gateway's options travel as JSON in the OPTIONS extra, and the amount is in paise.
        return new org.json.JSONObject(next.getStringExtra("OPTIONS")).getLong("amount");
    }

    @Test
    public void buyOnATeachersCourseOpensItsPurchaseDetailWithExoDemoLikeDemoPdfCouponEmiUpsellCheckoutAndDemoRequest() throws Exception {
        server = Screen.backend(RECORDS);
        FragmentActivity page = teacherPage();
        // The buy button on row 2, course 23, starts the purchase detail rather than the inline
        // detail.
        courseRow(page, 2).findViewById(R.id.teacher_course_buy).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is only recorded, so the course activity is built from it and settled
        // before reading its fragment.
        FragmentActivity activity = Robolectric.buildActivity(CourseActivity.class, next).setup().get();
        Screen.settle();
        CourseDetailFragment detail = (CourseDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        List<String> texts = Screen.allTexts(detail.requireView());
        assertTrue(texts.toString(), texts.contains("Modern History"));
        assertTrue(texts.toString(), texts.contains("₹ 599"));
        assertTrue(texts.toString(), texts.contains("Buy Now"));
        // the record's demo link (not YouTube) plays in the Exo player
        assertEquals("https://cdn.example/history-demo.mp4", detail.playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // like goes to the backend; the demo PDF opens in the PDF viewer
        detail.likeButton.performClick();
        Screen.settle();
        // The like is posted with the course's item id, 23.
        assertTrue(server.recordsOf("post/update_like_count").toString().contains("\"item_id\":\"23\""));
        // The demo PDF link is passed to the viewer as the url extra.
        detail.demoPdfButton.performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://cdn.example/history-demo.pdf", next.getStringExtra("url"));
        FragmentActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, next).setup().get();
        Screen.settle();
        // The viewer cannot load the link under the test, so it shows its error text.
        assertTrue(Screen.allTexts(viewer.getWindow().getDecorView()).contains("Could not open the PDF"));
        // coupon sheet: the backend's coupon for this course
        detail.couponButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Tapping the no-coupon text reveals the coupon input.
        click(sheet, R.id.no_coupon_text);
        ((EditText) sheet.findViewById(R.id.coupon_input)).setText("HIST50");
        // Validating HIST50 against the backend's coupons for item 23 sets the message on the
        // detail, not on the sheet.
        click(sheet, R.id.validate_layout);
        assertEquals("Promo code applied - Rs 50 off", detail.couponMessageView.getText().toString());
        // buy: the options sheet; EMI asks for an EMI on this course
        detail.buyButton.performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        // EMI is one of the buy options, and it must be listed before it can be tapped.
        assertTrue(Screen.allTexts(options.getWindow().getDecorView()).contains("EMI"));
        clickText(options, "EMI");
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmiActivity.class.getName(), next.getComponent().getClassName());
        // The EMI screen receives the course id as the itemId extra.
        assertEquals("23", next.getStringExtra("itemId"));
        // the EMI screen sends the request for this course and says so
        Intent emiRequest = next;
        // The intent is kept so the same EMI request can be replayed later with the backend down.
        FragmentActivity emi = Robolectric.buildActivity(EmiActivity.class, emiRequest).setup().get();
        Screen.settle();
        // Building the EMI screen posts the request at once, with the course id as itemid.
        assertTrue(server.recordsOf("post/emi_request").toString().contains("\"itemid\":\"23\""));
        assertTrue(Screen.allTexts(emi.getWindow().getDecorView()).contains("EMI request sent"));
        // sort sheet: the pick is kept and the course shown again
        detail.sortButton.performClick();
        clickText(detail.sortSheet, "Oldest first");
        // Oldest first is order mode 1, and picking it closes the sort sheet.
        assertEquals(1, detail.orderMode);
        assertFalse(detail.sortSheet.isShowing());
        // buy now: the add-ons first (one unticked), then the backend's order for the course with the coupon, and the gateway's checkout
        detail.buyButton.performClick();
        // The buy options sheet offers Buy Now, which leads to the add-ons dialog before any
        // order.
        clickText(ShadowDialog.getLatestDialog(), "Buy Now");
        Dialog upsell = ShadowDialog.getLatestDialog();
        assertTrue(upsell.isShowing());
        // Both add-ons of course 23 start ticked; tapping the mock test pack unticks it, so only
        // the printed notes are kept.
        clickText(upsell, "Mock test pack - ₹ 99");
        clickText(upsell, "Continue");
        // The picked add-ons are saved in preferences under COURSE_UPSELL_ITEMS for the order
        // step.
        String picked = AppUtils.getPreferences(activity).getString("COURSE_UPSELL_ITEMS", "");
        assertTrue(picked, picked.contains("Printed notes") && !picked.contains("Mock test pack"));
        String order = server.recordsOf("post/createorderv2").toString();
        // The order is created on the backend with course 23 and the coupon validated earlier.
        assertTrue(order, order.contains("\"itemid\":\"23\"") && order.contains("\"coupon_code\":\"HIST50\""));
        next = shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(next), next.getComponent().getClassName().startsWith("com.razorpay"));
        // the gateway charges the price less the coupon: 599 - 50 (paise)
        assertEquals(54900, new org.json.JSONObject(next.getStringExtra("OPTIONS")).getLong("amount"));
        // demo request: a phone number of the wrong length is refused, ten digits go to the backend and the code dialog opens
        detail.demoButton.performClick();
        // The phone field of the demo dialog, reached through its binding.
        EditText phone = (EditText) detail.demoInputBinding.phoneInput;
        // Five digits fail the length check, so a toast is shown and nothing is posted.
        phone.setText("12345");
        clickText(detail.demoDialog, "Submit");
        assertEquals(activity.getString(R.string.enter_valid_phone_number), ShadowToast.getTextOfLatestToast());
        // No record exists for the endpoint until a request has been posted, so the lookup is
        // null.
        assertTrue(server.recordsOf("post/request_demo") == null);
        // Ten digits pass, so the request is posted and the code dialog opens.
        phone.setText("9123456780");
        clickText(detail.demoDialog, "Submit");
        assertTrue(server.recordsOf("post/request_demo").toString().contains("9123456780"));
        assertTrue(detail.otpDialog.isShowing());
        // the EMI screen with the backend out of reach says the request failed
        server.stop();
        // The same EMI request replayed with the backend stopped fails and reports it.
        emi = Robolectric.buildActivity(EmiActivity.class, emiRequest).setup().get();
        Screen.settle();
        assertTrue(Screen.allTexts(emi.getWindow().getDecorView()).contains("EMI request failed"));
        // A new empty backend gives the @After hook a running server to stop.
        server = Screen.backend("{}");
    }

    /**
     * Taps the first view in the dialog showing exactly this text; the text must be present, since
     * a miss leaves nothing to tap.
     */
    private static void clickText(Dialog dialog, String text) {
        View found = find(dialog.getWindow().getDecorView(), text);
        found.performClick();
        Screen.settle();
    }

    /**
     * Depth-first search in child order; returns the first TextView whose whole text equals the
     * given text, or null.
     */
    private static View find(View view, String text) {
        // contentEquals compares the full character sequence, so a partial match such as "Buy" for
        // "Buy Now" is not found.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Only view groups are descended into, so a leaf that is not a match ends that branch.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached when neither this view nor any descendant matches.
        return null;
    }
}
