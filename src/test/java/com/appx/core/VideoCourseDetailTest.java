/*
 * Exercises the course detail screen reached from the home screen's paid-courses tile, against a
 * local backend whose records are JSON strings built from CONFIG and course(). openCourse() walks
 * from home through the course list, taps one row, builds CourseExploreActivity from the started
 * intent and returns it. fragment() and find() reach the detail fragment and a list by its adapter
 * type. The tests check what the screen shows for a course record and the paths its buttons take:
 * plans, add-ons, book offer, payment sheet or form, free enrolment and access requests. Results
 * are checked through shown texts, stored preferences and backend records.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.utils.AppUtils;

import java.time.Duration;
import java.util.List;

import app.ui.CourseListFragment5;
import app.ui.CourseTabsFragment;
import app.ui.VideoCourseDetailFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Video course detail: a course picked in the paid course list, opened in CourseExploreActivity. */
@RunWith(RobolectricTestRunner.class)
public class VideoCourseDetailTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Home 1, Exampur-style paid courses, course FAQs, instructors, the start/end layout and likes on. */
    private static final String CONFIG = "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\", \"ENABLE_ITEM_LIKE\": \"1\"},"
            + " \"course\": {\"EXAMPUR_STYLE_PAID_COURSE\": \"1\", \"SHOW_COURSE_FAQ\": \"1\", \"SHOW_COURSE_INSTRUCTOR\": \"1\", \"START_END_LAYOUT\": \"1\"},"
            + " \"filterKey\": {}}";

    /** Home, the paid-courses tile, its All Courses list, a tap on the course at that position: its detail screen, loaded. */
    private static FragmentActivity openCourse(int position) throws Exception {
        // The instanceof check below holds only while the paid-course style flag is set in
        // CONFIG's course section.
        FragmentActivity courses = (FragmentActivity) Screen.homeTile("PAID_COURSES", "Paid Courses");
        assertTrue(courses instanceof ExampurStyleCourseActivity);
        // Idling the main looper for three seconds runs work posted with delays up to that length
        // before the tabs are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        CourseTabsFragment tabs = (CourseTabsFragment) courses.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        // Positions follow the get/courselist order, so 0 is the first course record and 1 the
        // second.
        CourseListFragment5 paid = (CourseListFragment5) tabs.tabFragments.get("All Courses");
        ((RecyclerView) paid.binding.recyclerView).findViewHolderForAdapterPosition(position).itemView.performClick();
        // The tap only records the intent; the detail activity is built from it here and settled
        // before it is returned.
        Intent next = shadowOf(courses).getNextStartedActivity();
        assertEquals(CourseExploreActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity detail = (FragmentActivity) Robolectric.buildActivity(CourseExploreActivity.class, next).setup().get();
        Screen.settle();
        return detail;
    }

    private static VideoCourseDetailFragment fragment(FragmentActivity activity) {
        // The detail fragment is found by its tag, not by a container id.
        return (VideoCourseDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("course_detail");
    }

    /**
     * Depth-first search of the view tree for the first RecyclerView whose adapter is of the given
     * type, checking each view before its children. It returns null when nothing matches.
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
     * extra is pasted before the closing brace, so it must be empty or start with a comma. isPaid
     * and test_series_id are fixed at 0, and the thumbnail is built from the id.
     */
    private static String course(String id, String name, String price, String extra) {
        return "{\"id\": \"" + id + "\", \"courseName\": \"" + name + "\", \"price\": \"" + price + "\", \"isPaid\": \"0\", \"courseThumbnail\": \"https://img.example/" + id + ".png\", \"test_series_id\": \"0\"" + extra + "}";
    }

    @Test
    public void pickedCourseShowsItsDemoFacultyFaqsOffersAndTakesALike() throws Exception {
        server = Screen.backend(CONFIG + ", \"get/courselist\": ["
                + course("7", "Algebra Video Course", "499", ", \"mrp\": \"999\", \"courseDescription\": \"Every chapter of algebra on video\","
                        + " \"courseDemoVideo\": \"https://video.example/demo7.mp4\", \"videoCount\": \"42\", \"pdfCount\": \"9\", \"testCount\": \"5\","
                        + " \"likesCount\": \"3\", \"startDate\": \"2026-01-05\"")
                + ", " + course("8", "Geometry", "299", "") + "],"
                + " \"get/faqs\": [{\"item_id\": \"7\", \"question\": \"Is it recorded?\", \"answer\": \"Yes, all of it\"},"
                + " {\"item_id\": \"7\", \"question\": \"Any notes?\", \"answer\": \"PDF notes per chapter\"},"
                + " {\"item_id\": \"8\", \"question\": \"Other course?\", \"answer\": \"No\"}],"
                + " \"get/instructors\": [{\"item_id\": \"7\", \"name\": \"Asha Rao\", \"qualification\": \"M.Sc.\"},"
                + " {\"item_id\": \"7\", \"name\": \"Vikram Sen\", \"qualification\": \"PhD\"}],"
                + " \"get/featured_discounts_by_courseid\": [{\"course_id\": \"7\", \"couponCode\": \"SAVE10\", \"title\": \"10% off\"},"
                + " {\"course_id\": \"7\", \"couponCode\": \"NEW20\", \"title\": \"20% off for new users\"}]}");
        // Opens the first record, course 7, so only the FAQs, instructors and discounts tagged
        // with id 7 should appear.
        FragmentActivity activity = openCourse(0);
        VideoCourseDetailFragment fragment = fragment(activity);
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        // The price 499 shows with two decimals after the rupee sign; the counts 42, 9 and 5 and
        // the 3 likes show as plain text.
        assertTrue(texts.toString(), texts.containsAll(List.of("Every chapter of algebra on video", "₹ 499.00", "Buy Now", "42", "9", "5", "3",
                "Asha Rao", "Vikram Sen", "Is it recorded?", "Yes, all of it", "Any notes?", "SAVE10", "NEW20")));
        // The FAQ tagged with item 8 must be left out.
        assertFalse(texts.toString(), texts.contains("Other course?"));
        // the demo plays the record's URL
        assertEquals("https://video.example/demo7.mp4", fragment.player.getCurrentMediaItem().localConfiguration.uri.toString());
        View play = activity.findViewById(R.id.course_detail_video_expand);
        // Expanding the demo starts playback and hides the expand control.
        play.performClick();
        assertTrue(fragment.player.getPlayWhenReady());
        assertEquals(View.GONE, play.getVisibility());
        activity.findViewById(R.id.volume_button).performClick();
        // The volume button mutes the player, compared against exactly zero.
        assertEquals(0f, fragment.player.getVolume(), 0f);
        // a like goes to the backend and counts up
        activity.findViewById(R.id.like_layout).findViewById(R.id.player_layout).performClick();
        Screen.settle();
        assertEquals(1, server.recordsOf("post/update_like_count").getAsJsonArray().size());
        assertEquals("Course Liked", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.allTexts(activity.findViewById(R.id.like_layout)).contains("4"));
    }

    @Test
    public void buyPicksAPlanThenAddOnsAndEndsAtThePaymentSheet() throws Exception {
        server = Screen.backend(CONFIG + ", \"get/courselist\": ["
                + course("7", "Algebra Video Course", "500", ", \"pricingPlans\": [{\"id\": \"71\", \"title\": \"6 months\", \"price\": \"500\"},"
                        + " {\"id\": \"72\", \"title\": \"12 months\", \"price\": \"800\"}],"
                        + " \"upSellModelList\": [{\"id\": \"u1\", \"title\": \"Printed notes\", \"discountPrice\": \"150\"},"
                        + " {\"id\": \"u2\", \"title\": \"Test pack\", \"discountPrice\": \"99\"}]")
                + ", " + course("8", "Geometry", "299", "") + "]}");
        // Course 7 has two pricing plans and two add-ons.
        FragmentActivity activity = openCourse(0);
        activity.findViewById(R.id.course_detail_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the plan sheet lists both plans; the second is picked
        View plans = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screen.allTexts(plans).containsAll(List.of("6 months", "₹ 500.00", "12 months", "₹ 800.00")));
        // Picking the second plan stores its id 72 in preferences and opens the add-on sheet,
        // taken below as the latest dialog.
        find(plans, com.appx.core.adapter.PricingPlansAdapter.class).findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("72", AppUtils.getPreferences(activity).getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
        // the add-on sheet: each add-on, the total counting the ticked ones
        Dialog upSell = ShadowDialog.getLatestDialog();
        View sheet = upSell.getWindow().getDecorView();
        // The looper is idled again so the sheet's list and total are bound before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing ticked the total starts at 500.
        assertTrue(Screen.allTexts(sheet).containsAll(List.of("Printed notes", "Test pack", "Total Price : ₹ 500")));
        // Ticking the first add-on, whose discountPrice is 150, raises the total from 500 to 650.
        find(sheet, com.appx.core.adapter.UpSellAdapter.class).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.upsell_check).performClick();
        assertTrue(Screen.allTexts(sheet).contains("Total Price : ₹ 650"));
        // button_5 confirms the sheet: it closes, and the ticked add-ons are stored as a JSON map
        // from id to price.
        sheet.findViewById(R.id.button_5).performClick();
        Screen.settle();
        assertFalse(upSell.isShowing());
        assertEquals("{\"u1\":\"150\"}", AppUtils.getPreferences(activity).getString("COURSE_UPSELL_ITEMS", ""));
        // the payment sheet of PaymentHandler, for this course
        List<String> payment = Screen.allTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The payment sheet that follows names the course.
        assertTrue(payment.toString(), payment.contains("Algebra Video Course"));
    }

    /** With the payment form on, buy ends at the form: the course and its price; Pay Now orders it on the backend and opens the gateway; a gateway error records no purchase. */
    @Test
    public void buyWithThePaymentFormOnPaysFromTheForm() throws Exception {
        // replace inserts SHOW_PAYMENT_FORM next to HOME_SCREEN inside the basic section of the
        // configuration.
        server = Screen.backend(CONFIG.replace("\"HOME_SCREEN\": \"1\"", "\"HOME_SCREEN\": \"1\", \"SHOW_PAYMENT_FORM\": \"1\"")
                + ", \"get/courselist\": [" + course("7", "Algebra Video Course", "500", "") + ", " + course("8", "Geometry", "299", "") + "]}");
        // Position 1 is the Geometry record, priced 299.
        FragmentActivity activity = openCourse(1);
        activity.findViewById(R.id.course_detail_buy).performClick();
        Screen.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentFormActivity.class.getName(), next.getComponent().getClassName());
        PaymentFormActivity form = Robolectric.buildActivity(PaymentFormActivity.class, next).setup().get();
        List<String> texts = Screen.allTexts(form.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Payment Details", "Geometry", "₹ 299.00")));
        // The Pay Now view is found by its text.
        PlayersTest.text(form.getWindow().getDecorView(), "Pay Now").performClick();
        Screen.settle();
        // The order request names item 8, the Geometry id.
        assertTrue(server.recordsOf("post/createorderv2").toString().contains("\"itemid\":\"8\""));
        // The form then starts the payment gateway's activity, matched by its package prefix.
        assertTrue(shadowOf(form).getNextStartedActivity().getComponent().getClassName().startsWith("com.razorpay"));
        // onPaymentError is called directly, as the gateway would call it on failure. The form
        // shows the payment_failed toast, and nothing reaches post/purchaseapiv5, which recordsOf
        // reports as null.
        form.onPaymentError(2, "cancelled");
        Screen.settle();
        assertEquals(form.getString(R.string.payment_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.recordsOf("post/purchaseapiv5"));
    }

    @Test
    public void offerTapOnACourseWithABookOffersTheBookAndBuyingWithoutItEndsAtThePaymentSheet() throws Exception {
        server = Screen.backend(CONFIG + ", \"get/courselist\": ["
                + course("7", "Algebra With Book", "400", ", \"bookModel\": {\"title\": \"Algebra Workbook\", \"price\": \"120\", \"priceKicker\": \"150\"}")
                + ", " + course("8", "Geometry", "299", "") + "],"
                + " \"get/featured_discounts_by_courseid\": [{\"course_id\": \"7\", \"couponCode\": \"SAVE10\", \"title\": \"10% off\"},"
                + " {\"course_id\": \"7\", \"couponCode\": \"NEW20\", \"title\": \"20% off\"}]}");
        // Course 7 has a book and no pricing plans.
        FragmentActivity activity = openCourse(0);
        // Tapping the second featured discount stores that offer, NEW20, in preferences.
        find(activity.getWindow().getDecorView(), com.appx.core.adapter.FeaturedDiscountAdapter.class).findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppUtils.getPreferences(activity).getString("SELECTED_DISCOUNT_MODEL", "").contains("NEW20"));
        // no plans: straight to the book sheet
        Dialog book = ShadowDialog.getLatestDialog();
        List<String> texts = Screen.allTexts(book.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Algebra Workbook", "120")));
        // Confirming closes the book sheet, and the payment sheet that follows names the course.
        book.findViewById(R.id.study_material_confirm).performClick();
        Screen.settle();
        assertFalse(book.isShowing());
        List<String> payment = Screen.allTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(payment.toString(), payment.contains("Algebra With Book"));
    }

    @Test
    public void freeCourseEnrolsOnTheBackendAndAnAccessOnlyCourseRequestsAccess() throws Exception {
        // Prices -10 and -15 are the values this test uses for a free course and an access-only
        // course.
        server = Screen.backend(CONFIG + ", \"get/courselist\": [" + course("9", "Free Basics", "-10", "") + ", "
                + course("10", "Invite Only", "-15", "") + "]}");
        FragmentActivity activity = openCourse(0);
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        // The free course shows no Buy Now.
        assertFalse(texts.toString(), texts.contains("Buy Now"));
        // Enrolling posts item_id 9 to post/add_free_purchase and then starts ZoneActivity.
        activity.findViewById(R.id.free_enroll).performClick();
        Screen.settle();
        assertEquals("9", server.recordsOf("post/add_free_purchase").getAsJsonArray().get(0).getAsJsonObject().get("item_id").getAsString());
        assertEquals(com.appx.core.activity.ZoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the access-only course: a request goes to the backend, then the button says it was requested
        activity = openCourse(1);
        View request = activity.findViewById(R.id.request_access);
        assertEquals(View.VISIBLE, request.getVisibility());
        request.performClick();
        Screen.settle();
        // After the request the button is disabled and the screen shows Requested. The posted
        // record names the course under itemId as 10.
        assertFalse(request.isEnabled());
        assertTrue(Screen.allTexts(activity.getWindow().getDecorView()).contains("Requested"));
        assertEquals("10", server.recordsOf("post/item_access_requests").getAsJsonArray().get(0).getAsJsonObject().get("itemId").getAsString());
    }

    @Test
    public void courseWithoutDescriptionDemoFaqsFacultyOrOffersHidesThoseParts() throws Exception {
        // An empty description, empty FAQ and instructor lists, and no featured-discount record
        // leave nothing to show in those sections.
        server = Screen.backend(CONFIG + ", \"get/courselist\": [" + course("7", "Bare Course", "200", ", \"courseDescription\": \"\"") + ", "
                + course("8", "Geometry", "299", "") + "], \"get/faqs\": [], \"get/instructors\": []}");
        FragmentActivity activity = openCourse(0);
        for (int id : new int[] {R.id.description_layout, R.id.course_detail_video_card, R.id.faq_layout, R.id.faculty_layout, R.id.offers_list}) {
            // The resource name is the assertion message, so a failure names the view that stayed
            // visible.
            assertEquals(activity.getResources().getResourceName(id), View.GONE, activity.findViewById(id).getVisibility());
        }
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        // The price and Buy Now still show on the bare course.
        assertTrue(texts.toString(), texts.containsAll(List.of("₹ 200.00", "Buy Now")));
    }
}
