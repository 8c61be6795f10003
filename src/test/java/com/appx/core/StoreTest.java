/*
 * Robolectric tests for two ways into the store, each against a stub backend built by
 * Screen.backend from the JSON fragments below. One is a store-type app whose MainActivity shows
 * StoreFragment2. The other is the Store home tile, which starts StudyMaterialActivity with
 * BookTabsFragment hosting StoreFragment. A product tap is checked through the Intent Robolectric
 * records rather than by running it. Tests that cover a second scenario stop the server and start
 * a new one mid-test; the @After method stops whichever is left.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.model.ProductDataItem;

import java.util.List;

import app.ui.BookTabsFragment;
import app.ui.StoreFragment;
import app.ui.StoreFragment2;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Store: the store home and the Store tile's book tabs with the product list. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * An entry without outer braces, so tests can join it with other entries into one JSON object.
     * HOME_SCREEN "store" is what makes the launch land on the store home.
     */
    private static final String CONFIG = "\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"SHOW_TESTIMONIALS\": \"1\", \"HOME_SCREEN\": \"store\"},"
            + " \"course\": {}, \"filterKey\": {}, \"studyMaterial\": {}}";
    /**
     * The prices are expected on screen as "₹ 450" and "₹ 199".
     */
    private static final String PRODUCTS = "\"get/productlist\": [{\"id\": \"41\", \"title\": \"Polity Guide\", \"price\": \"450\"},"
            + " {\"id\": \"42\", \"title\": \"Maths Workbook\", \"price\": \"199\"}]";
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** A store app (HOME_SCREEN store) starts on the store home in MainActivity, the activity its code casts to. */
    private static FragmentActivity storeHome() throws Exception {
        // Screen.launch returns an Activity; the cast lets the fragment manager be checked.
        FragmentActivity main = (FragmentActivity) Screen.launch();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof StoreFragment2);
        return main;
    }

    @Test
    public void storeHomeShowsTheProductGridAndTestimonialsOrHidesAnEmptyGrid() throws Exception {
        server = Screen.backend("{" + CONFIG + ", " + PRODUCTS + ", \"get/approved_testimonials\": [{\"name\": \"Meera\","
                + " \"testimonial\": \"Fast delivery\"}, {\"name\": \"Kabir\", \"testimonial\": \"Good paper\"}]}");
        FragmentActivity main = storeHome();
        List<String> texts = Screen.allTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Polity Guide") && texts.contains("₹ 450"));
        assertTrue(texts.toString(), texts.contains("Maths Workbook") && texts.contains("₹ 199"));
        assertTrue(texts.toString(), texts.contains("Meera"));
        // a product tap opens its detail in the store host
        ((RecyclerView) main.findViewById(R.id.store_home_products)).getChildAt(1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("42", ((ProductDataItem) detail.getSerializableExtra("data")).getId());
        // Stopped here so the empty-list backend below does not overlap the first one.
        server.stop();

        server = Screen.backend("{" + CONFIG + ", \"get/productlist\": []}");
        main = storeHome();
        // With an empty productlist the grid is hidden entirely, not left as an empty frame.
        assertEquals(View.GONE, main.findViewById(R.id.store_home_products).getVisibility());
        assertFalse(Screen.allTexts(main.getWindow().getDecorView()).contains("Polity Guide"));
    }

    /** The home's Store tile (ONLY_BOOKS): the book tabs show the store list alone. */
    private static Activity storeTile() throws Exception {
        Activity main = Screen.launch();
        // The activity's tile grid; the child at index 4 is tapped as the Store tile.
        RecyclerView tiles = main.findViewById(R.id.tilesRecycler);
        tiles.getChildAt(4).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StudyMaterialActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not start the recorded Intent, so the activity is built from it by hand
        // and then settled.
        FragmentActivity books = Robolectric.buildActivity(StudyMaterialActivity.class, intent).setup().get();
        Screen.settle();
        assertTrue(books.getSupportFragmentManager().findFragmentById(R.id.study_material_container) instanceof BookTabsFragment);
        // The store list fragment is found by its tag, inside the book tabs.
        assertTrue(books.getSupportFragmentManager().findFragmentByTag("StoreFragment") instanceof StoreFragment);
        return books;
    }

    @Test
    public void storeTileShowsTheBookTabsStoreListOrNoProducts() throws Exception {
        // No configuration entry here, so the app starts with its defaults, unlike the store-home
        // test.
        server = Screen.backend("{" + PRODUCTS + "}");
        Activity books = storeTile();
        List<String> texts = Screen.allTexts(books.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Polity Guide") && texts.contains("₹ 450"));
        assertTrue(texts.toString(), texts.contains("Maths Workbook") && texts.contains("₹ 199"));
        assertFalse(texts.toString(), texts.contains("No products yet"));
        ((RecyclerView) books.findViewById(R.id.store_products_list)).getChildAt(0).performClick();
        Intent detail = shadowOf(books).getNextStartedActivity();
        // Row 0 is the first product, so the detail Intent must carry id 41.
        assertEquals("41", ((ProductDataItem) detail.getSerializableExtra("data")).getId());
        server.stop();

        // An empty list swaps the products for the "No products yet" text.
        server = Screen.backend("{\"get/productlist\": []}");
        texts = Screen.allTexts(storeTile().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("No products yet"));
    }

    @Test
    public void feedProductRecreatedWhileLoadingShowsItsDetail() throws Exception {
        // One post refers to product 41 through itemType and itemId; product_by_id answers for
        // that product.
        server = Screen.backend("{\"get/getposts\": [{\"id\": \"1\", \"title\": \"New guide\", \"itemType\": \"7\", \"itemId\": \"41\"}],"
                + " \"get/product_by_id\": [{\"product_id\": \"41\", \"id\": \"41\", \"title\": \"Polity Guide\", \"price\": \"450\","
                + " \"priceWithoutShipping\": \"400\", \"shippingPrice\": \"50\", \"mrp\": \"500\", \"sizes\": \"A4\", \"colors\": \"Blue\", \"description\": \"Polity for prelims\"}]}");
        // The post is tapped, the screen is recreated while it loads, and the activity that
        // results is returned.
        Activity store = Screen.tapTextRecreatedWhileLoading(Screen.defaultHomeTile("Posts"), "New guide");
        assertEquals(StoreActivity.class, store.getClass());
        // The detail is reached by id alone, so the Intent carries "id" and not a "data" model.
        assertEquals("41", store.getIntent().getStringExtra("id"));
        List<String> texts = Screen.allTexts(store.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Polity Guide"));
    }
}
