/*
 * Robolectric tests that drive the store screens against a stub backend, which Screen.backend
 * builds from a JSON map of endpoint paths to canned responses. Each test starts that server first
 * and keeps it in a field, and the @After method stops it. The helpers open an activity through a
 * home tile or by building StoreActivity or BookOrderDetailActivity from an Intent, then click
 * views and settle the main looper. They read the results back as the list of texts on screen. The
 * order tests share one path: verify a pincode, send an empty then a full address, and read the
 * payment bottom sheet that opens.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.utils.AppUtils;

import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Store: book categories and sub-categories, product detail, order form, book-order address. */
@RunWith(RobolectricTestRunner.class)
public class StoreOrderTest {
    /**
     * Each test sets this before it touches the UI, so stop() can shut down that test's own
     * backend.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The only %s is the MRP, filled by String.format. "400" gives a struck-through MRP and ""
     * gives none. In the data, price 300 is priceWithoutShipping 250 plus shippingPrice 50, and
     * these are the three amounts the detail screen must show.
     */
    private static final String PRODUCT = "{\"id\": \"7\", \"title\": \"Physics Book\", \"price\": \"300\", \"priceWithoutShipping\": \"250\","
            + " \"shippingPrice\": \"50\", \"mrp\": \"%s\", \"sizes\": \"S, M\", \"colors\": \"Red, Blue\", \"description\": \"Class 10 physics\","
            + " \"category\": \"Academic\", \"subcategory\": \"Class 10\"}";

    /** Home 1 with the CATEGORIZED_BOOKS tile; its tap opens StudyMaterialActivity, shown once the categories loaded. */
    private static Activity openBookCategories() throws Exception {
        Activity activity = Screen.homeTile("CATEGORIZED_BOOKS", "Books");
        // The tile must have opened the book-category screen, because every later row tap relies
        // on its lists.
        assertTrue(activity instanceof StudyMaterialActivity);
        return activity;
    }

    /**
     * Forces a measure and layout pass so the RecyclerView has child views to click. measure(0, 0)
     * passes UNSPECIFIED specs, and layout gives it 1000x2000 pixels, so the few rows used here
     * are in place. row is a child index in layout order.
     */
    private static void tapRow(Activity activity, int listId, int row) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(row).performClick();
        // Lets the click's loading and screen change finish before the caller reads texts.
        Screen.settle();
    }

    @Test
    public void bookCategoriesOpenSubCategoriesThenTheirBooksAndAnEmptyCategoryShowsNoSubCategories() throws Exception {
        // Subcategories include one under "Other", so the filter can be checked. "Competitive" has
        // no subcategory record at all.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\"}, \"course\": {}, \"studyMaterial\": {}, \"filterKey\": {}},"
                + " \"get/getallproductcategory\": [{\"category\": \"Academic\"}, {\"category\": \"Competitive\"}],"
                + " \"get/getallproductsubcatbycat\": [{\"category\": \"Academic\", \"subcategory\": \"Class 10\"},"
                + " {\"category\": \"Academic\", \"subcategory\": \"Class 12\"}, {\"category\": \"Other\", \"subcategory\": \"Misc\"}],"
                + " \"get/getallproductbycatandsubcat\": [" + String.format(PRODUCT, "400") + ", {\"id\": \"8\", \"title\": \"Maths Book\","
                + " \"price\": \"200\", \"category\": \"Academic\", \"subcategory\": \"Class 10\"}]}");
        Activity activity = openBookCategories();
        // shown() is called once for the failure message and once for the check; it idles the
        // looper each time.
        assertTrue(shown(activity).toString(), shown(activity).containsAll(List.of("Academic", "Competitive")));
        // a category's sub-categories (only its own), then a sub-category's books
        tapRow(activity, R.id.category_recycler, 0);
        assertTrue(shown(activity).toString(), shown(activity).containsAll(List.of("Class 10", "Class 12")));
        // "Misc" belongs to category "Other", so it must not appear under "Academic".
        assertFalse(shown(activity).contains("Misc"));
        tapRow(activity, R.id.store_books_recycler, 0);
        assertTrue(shown(activity).toString(), shown(activity).containsAll(List.of("Physics Book", "Maths Book")));
        // a category without sub-categories: the no-data box
        activity = openBookCategories();
        // Row 1 is "Competitive", which no subcategory record names.
        tapRow(activity, R.id.category_recycler, 1);
        // The no-data box is looked up through the books list's parent, so it is the box beside
        // that list and not one elsewhere in the window.
        View empty = ((View) activity.findViewById(R.id.store_books_recycler).getParent()).findViewById(R.id.no_connection_box);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void productDetailOfAFeedPostOrATapShowsPricesSizesAndColoursAndHidesMrpWhenEmpty() throws Exception {
        // replaceFirst on the regex "\\{" matches the first literal brace and prepends product_id
        // "7" to the template object. The response lists product 9 ahead of product 7, so the
        // expected title tells the two records apart.
        server = Screen.backend("{\"get/product_by_id\": [{\"product_id\": \"9\", \"title\": \"Maths Book\"}, "
                + String.format(PRODUCT, "400").replaceFirst("\\{", "{\"product_id\": \"7\", ") + "]}");
        // a feed post's product (extra "id"): its record from the backend
        Activity activity = Robolectric.buildActivity(StoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)
                .putExtra("id", "7")).setup().get();
        // Lets the product_by_id request complete and the screen bind before texts are read.
        Screen.settle();
        assertTrue(shown(activity).toString(), shown(activity).contains("Physics Book"));
        activity = openProduct("400");
        // Each amount is matched as "₹ " plus the raw field: 250 without shipping, 50 shipping,
        // 300 total and 400 MRP. "S" and "Red" are the first entries of the comma-separated sizes
        // and colors.
        assertTrue(shown(activity).toString(), shown(activity).containsAll(List.of("Physics Book", "₹ 250", "₹ 50", "₹ 300", "₹ 400", "S", "Red")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.product_mrp).getVisibility());
        // no MRP: no struck-through price nor discount
        activity = openProduct("");
        assertEquals(View.GONE, activity.findViewById(R.id.product_mrp).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.product_discount).getVisibility());
    }

    /** The store host as a product tap opens it (ProductAdapter.openProduct: extra "data"). */
    private static Activity openProduct(String mrp) {
        // Gson turns the filled template into the model, which then travels as the "data" extra,
        // as a product tap would send it.
        com.appx.core.model.ProductDataItem product = new com.google.gson.Gson().fromJson(String.format(PRODUCT, mrp),
                com.appx.core.model.ProductDataItem.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("data", product);
        // setup() takes the activity through create, start and resume, so the layout exists before
        // settling.
        Activity activity = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        Screen.settle();
        return activity;
    }

    private static List<String> shown(Activity activity) {
        // Runs posted main-thread work first, so the texts reflect updates the last action queued.
        shadowOf(Looper.getMainLooper()).idle();
        return Screen.allTexts(activity.getWindow().getDecorView());
    }

    /**
     * setText still fires any TextWatcher on the field, which the phone-prefix check below depends
     * on.
     */
    private static void type(Activity activity, int id, String text) {
        ((android.widget.EditText) activity.findViewById(id)).setText(text);
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screen.settle();
    }

    /** The address form's fields (extra fields off) and the first state. */
    private static void fillAddress(Activity activity, String name) {
        // The name comes from the caller, so an empty name can exercise the form's validation.
        type(activity, R.id.order_user_name, name);
        type(activity, R.id.order_user_phone, "9876543210");
        type(activity, R.id.order_user_address, "12 Park Street");
        type(activity, R.id.order_user_post, "Connaught Place");
        type(activity, R.id.order_landmark, "Near the metro");
        type(activity, R.id.order_user_city, "New Delhi");
        type(activity, R.id.order_user_care_of, "Self");
        ((Spinner) activity.findViewById(R.id.order_user_state)).setSelection(1);
        // Delivers the spinner's selection callback before the caller taps Proceed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only these two pincodes have records; any other six-digit code, such as 400001, gets no
     * delivery message.
     */
    private static final String PINCODES = "{\"get/verify_pincode\": [{\"pincode\": \"110001\", \"message\": \"Delivers to New Delhi\"},"
            + " {\"pincode\": \"560001\", \"message\": \"Delivers to Bengaluru\"}]}";

    /** A pincode the backend delivers to, an empty name (refused), then the full form: the payment sheet's texts. */
    private static List<String> orderThroughForm(Activity activity, String pincode, String delivers) {
        // Proceed is refused until a pincode is verified, so verifying comes first.
        type(activity, R.id.order_user_pincode, pincode);
        tap(activity, R.id.order_verify_pincode);
        assertTrue(shown(activity).toString(), shown(activity).contains(delivers));
        fillAddress(activity, "");
        tap(activity, R.id.order_proceed);
        assertTrue(shown(activity).toString(), shown(activity).contains("Enter your name"));
        fillAddress(activity, "Asha");
        tap(activity, R.id.order_proceed);
        // The latest dialog must be a showing BottomSheetDialog; its decor view supplies the
        // returned texts.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof com.google.android.material.bottomsheet.BottomSheetDialog && sheet.isShowing());
        return Screen.allTexts(sheet.getWindow().getDecorView());
    }

    @Test
    public void addToBagOpensTheOrderFormWhichChecksPincodeAndFieldsThenPaysTheQuantityTotal() throws Exception {
        server = Screen.backend(PINCODES);
        Activity activity = openProduct("400");
        ((Spinner) activity.findViewById(R.id.product_quantity_spinner)).setSelection(1);
        assertTrue(shown(activity).contains("\u20b9 600"));
        tap(activity, R.id.add_to_bag);
        assertTrue(shown(activity).toString(), shown(activity).containsAll(List.of("Check pincode", "Proceed")));
        // pincode: 6 digits, verified before proceeding, and one the backend has a record of
        type(activity, R.id.order_user_pincode, "1100");
        tap(activity, R.id.order_verify_pincode);
        assertTrue(shown(activity).toString(), shown(activity).contains("Enter Valid Pincode"));
        // Proceeding while no pincode is verified only raises a toast.
        tap(activity, R.id.order_proceed);
        assertEquals("Verify Pincode Before Proceeding", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Six digits but absent from PINCODES, so the backend check fails.
        type(activity, R.id.order_user_pincode, "400001");
        tap(activity, R.id.order_verify_pincode);
        assertTrue(shown(activity).toString(), shown(activity).contains("Delivery is not available at this pincode"));
        // the order goes to the payment sheet at 2 x 300
        List<String> sheet = orderThroughForm(activity, "110001", "Delivers to New Delhi");
        // The sheet shows the same total with two decimals: 600 becomes "₹ 600.00".
        assertTrue(sheet.toString(), sheet.containsAll(List.of("Physics Book", "\u20b9 600.00")));
    }

    @Test
    public void bookOrderAddressChecksPincodeAndFieldsThenPaysForTheCourseWithItsBook() throws Exception {
        server = Screen.backend(PINCODES);
        // Stored before the activity is built, so it is already present during setup.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("EMAIL", "asha@example.com").commit();
        // A course priced 500 with bookCompulsory "1"; the sheet must show its name and "₹
        // 500.00".
        com.appx.core.model.CourseModel course = new com.google.gson.Gson().fromJson("{\"id\": \"5\", \"courseName\": \"Physics Course\","
                + " \"price\": \"500\", \"bookCompulsory\": \"1\"}", com.appx.core.model.CourseModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.appx.core.activity.BookOrderDetailActivity.class).putExtra("courseModel", course);
        Activity activity = Robolectric.buildActivity(com.appx.core.activity.BookOrderDetailActivity.class, intent).setup().get();
        Screen.settle();
        // a 91-prefixed phone loses its country code
        type(activity, R.id.order_user_phone, "919876543210");
        // Twelve digits in and ten out: the leading 91 is stripped as the text is set.
        assertEquals("9876543210", ((android.widget.EditText) activity.findViewById(R.id.order_user_phone)).getText().toString());
        List<String> sheet = orderThroughForm(activity, "560001", "Delivers to Bengaluru");
        assertTrue(sheet.toString(), sheet.containsAll(List.of("Physics Course", "\u20b9 500.00")));
    }
}
