/*
 * Robolectric tests that serve study material of mixed types from a local backend and check that
 * each entry point lists only its own type and that a tapped row starts the right viewer with that
 * row's address. Backend JSON is built from item and pdf, the network is turned on by online, and
 * most rows are tapped through tap, which finds the study-material list with list. The server
 * field is shared with stop, so a test that starts a second backend stops the first and reassigns
 * the field.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExternalBookActivity;
import com.appx.core.activity.MockTestPDFActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.ZoneActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * Study material by type, from the start: the Mock Test PDF tile (type 7), the start's menu entries for
 * types 11 and 5 and the notes/PDF type 2, My Zone's free-material tab, the external books and
 * e-books tiles; a row opens its PDF.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StudyMaterialMoreTest {
    /**
     * Configuration answer choosing HOME_SCREEN 1 with empty sections; it has no outer braces, so
     * it is joined inside an object beside the material endpoint.
     */
    private static final String HOME = "\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\"}, \"course\": {}, \"filterKey\": {}, \"studyMaterial\": {}}";
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * more is pasted just before the closing brace, so it must be empty or start with a comma;
     * item("5", "Waves", "") gives only a title and a type, which is a row with no PDF.
     */
    private static String item(String type, String title, String more) {
        return "{\"title\": \"" + title + "\", \"type\": \"" + type + "\"" + more + "}";
    }

    /**
     * Comma first so it can serve as item's more; the address ends in name plus .pdf, which lets
     * tests tell rows apart by what tap returns.
     */
    private static String pdf(String name) {
        return ", \"pdfLink\": \"https://notes.example/" + name + ".pdf\"";
    }

    /**
     * Adds internet capability to the active network in Robolectric's connectivity service, so
     * connectivity checks in the app see it online.
     */
    static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Online, home 1 with one tile of this type: a tap opens the host it names. */
    private static Activity viaTile(String type, Class<? extends Activity> host) throws Exception {
        online();
        // The tile is titled Tile, which is why the opened screens are expected to show that text.
        Activity activity = Screen.homeTile(type, "Tile");
        assertEquals(host, activity.getClass());
        return activity;
    }

    /**
     * Depth-first search for the first RecyclerView whose adapter is an instance of adapter, or
     * any RecyclerView when adapter is null; a non-matching RecyclerView is still searched inside,
     * and null comes back when nothing matches.
     */
    private static RecyclerView list(View view, Class<?> adapter) {
        RecyclerView found = view instanceof RecyclerView && (adapter == null || adapter.isInstance(((RecyclerView) view).getAdapter())) ? (RecyclerView) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = list(((ViewGroup) view).getChildAt(i), adapter);
        }
        return found;
    }

    /** Taps the list's row at this position: the address of the PDF it opens (null when it opens nothing). */
    private static String tap(View root, int position) {
        // Only a list with a StudyMaterialAdapter is used, and position must be a laid-out row,
        // since findViewHolderForAdapterPosition returns null otherwise.
        list(root, com.appx.core.adapter.StudyMaterialAdapter.class).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Starts are recorded on the application rather than launched; getNextStartedActivity
        // takes the next one off that record, so a row that starts nothing gives null.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    /**
     * With two type-7 rows and one type-2 row, only the type-7 rows show and row 1 opens the
     * second one's PDF; with only type 2 served, the fragment's empty layout shows and its adapter
     * holds zero items.
     */
    @Test
    public void mockTestPdfTileListsTypeSevenAndARowOpensItsPdfOrShowsTheEmptyLayout() throws Exception {
        server = Screen.backend("{" + HOME + ", \"get/pdfsection\": [" + item("7", "Mock PDF 1", pdf("mock1")) + ", "
                + item("7", "Mock PDF 2", pdf("mock2")) + ", " + item("2", "Other Notes", pdf("other")) + "]}");
        Activity activity = viaTile("MOCK_TEST_PDF", MockTestPDFActivity.class);
        View root = activity.getWindow().getDecorView();
        List<String> texts = Screen.allTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Tile", "Mock PDF 1", "Mock PDF 2")) && !texts.contains("Other Notes"));
        assertEquals("https://notes.example/mock2.pdf", tap(root, 1));
        server.stop();
        // no mock-test PDF on the backend: the empty layout, no rows
        server = Screen.backend("{" + HOME + ", \"get/pdfsection\": [" + item("2", "Other Notes", pdf("other")) + "]}");
        app.ui.StudyMaterialFragment4 screen = (app.ui.StudyMaterialFragment4) ((FragmentActivity) viaTile("MOCK_TEST_PDF", MockTestPDFActivity.class))
                .getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        assertEquals(View.VISIBLE, screen.emptyLayout.getVisibility());
        assertEquals(0, screen.recyclerView.getAdapter().getItemCount());
    }

    /**
     * No home configuration is served: the app starts on its default home and reaches each list
     * from the side menu of one activity, so one backend holding types 11, 5, 2 and 4 must be
     * filtered per entry.
     */
    @Test
    public void menuEntriesListTypesElevenFiveAndTwoAndARowOpensItsPdfOrSaysItHasNone() throws Exception {
        server = Screen.backend("{\"get/studymaterialbytype\": [" + item("11", "Algebra", pdf("algebra")) + ", " + item("11", "Geometry", pdf("geometry"))
                + ", " + item("5", "Optics", pdf("optics")) + ", " + item("5", "Waves", "") + ", " + item("2", "Note A", pdf("a")) + ", "
                + item("2", "Note B", pdf("b")) + ", " + item("4", "Polity", pdf("polity")) + "]}");
        online();
        FragmentActivity main = (FragmentActivity) Screen.launch();
        View root = main.getWindow().getDecorView();
        Screen.openFromMenu(main, R.id.nav_study_material_11);
        List<String> texts = Screen.allTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Algebra", "Geometry")) && !texts.contains("Optics") && !texts.contains("Polity"));
        assertEquals("https://notes.example/geometry.pdf", tap(root, 1));
        Screen.openFromMenu(main, R.id.nav_study_material_5);
        texts = Screen.allTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Optics", "Waves")) && !texts.contains("Algebra"));
        assertEquals("https://notes.example/optics.pdf", tap(root, 0));
        // a material without its PDF: the row says so and opens nothing
        assertEquals(null, tap(root, 1));
        // Waves is the type-5 item built without a pdfLink; the toast is compared with the app's
        // own string resource.
        assertEquals(main.getString(R.string.link_not_available), ShadowToast.getTextOfLatestToast());
        Screen.openFromMenu(main, R.id.nav_study_notes);
        texts = Screen.allTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Note A", "Note B")) && !texts.contains("Polity"));
        assertEquals("https://notes.example/a.pdf", tap(root, 0));
    }

    /**
     * A row is kept when freeStatus is 1, purchasedStatus is 1 or price is 0; Paid Item has 0, 0
     * and 50 and is the one left out. Row 0, Free Item, is the only row with a pdfLink.
     */
    @Test
    public void myZoneStudyMaterialTabKeepsOnlyFreeBoughtOrZeroPricedMaterial() throws Exception {
        server = Screen.backend("{" + HOME + ", \"get/studymaterialbytype\": ["
                + item("1", "Free Item", ", \"freeStatus\": \"1\", \"purchasedStatus\": \"0\", \"price\": \"50\"" + pdf("free")) + ", "
                + item("1", "Bought Item", ", \"freeStatus\": \"0\", \"purchasedStatus\": \"1\", \"price\": \"50\"") + ", "
                + item("1", "Zero Price", ", \"freeStatus\": \"0\", \"purchasedStatus\": \"0\", \"price\": \"0\"") + ", "
                + item("1", "Paid Item", ", \"freeStatus\": \"0\", \"purchasedStatus\": \"0\", \"price\": \"50\"") + "]}");
        Activity zone = viaTile("MY_ZONE", ZoneActivity.class);
        TabLayout tabs = zone.findViewById(R.id.my_zone_tabs);
        // The tab is matched by its text, not by its index.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Study Material".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        Screen.settle();
        View root = zone.getWindow().getDecorView();
        List<String> texts = Screen.allTexts(root);
        // the paid material not bought stays out
        assertTrue(texts.toString(), texts.containsAll(List.of("Study Material", "Free Item", "Bought Item", "Zero Price")) && !texts.contains("Paid Item"));
        assertEquals("https://notes.example/free.pdf", tap(root, 0));
    }

    @Test
    public void myZoneStudyMaterialTabStillLeavesOutPaidMaterialAfterRotation() throws Exception {
        server = Screen.backend("{" + HOME + ", \"get/studymaterialbytype\": ["
                + item("1", "Free Item", ", \"freeStatus\": \"1\", \"purchasedStatus\": \"0\", \"price\": \"50\"" + pdf("free")) + ", "
                + item("1", "Paid Item", ", \"freeStatus\": \"0\", \"purchasedStatus\": \"0\", \"price\": \"50\"") + "]}");
        Activity tile = viaTile("MY_ZONE", ZoneActivity.class);
        // A second ZoneActivity is built from the tile's intent through a controller, which can
        // recreate it as a rotation does; after recreate, controller.get() is the new instance
        // whose texts are checked.
        org.robolectric.android.controller.ActivityController<ZoneActivity> controller = org.robolectric.Robolectric.buildActivity(ZoneActivity.class, tile.getIntent()).setup();
        Screen.settle();
        controller.recreate();
        Screen.settle();
        List<String> texts = Screen.allTexts(controller.get().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Free Item") && !texts.contains("Paid Item"));
    }

    /** The default home's Affiliate Store tile: the external books (type 4), a grid when GRID_LAYOUT_IN_EXTERNAL_BOOKS is 1, else a list; a row opens its link. */
    @Test
    public void affiliateStoreTileListsTheExternalBooksInAGridOrAListAndARowOpensItsLink() throws Exception {
        // Each configured value in turn, each with its own backend stopped at the end of the
        // iteration; no HOME_SCREEN is set, so the default home's Affiliate Store tile is used.
        for (String grid : new String[] {"1", "0"}) {
            server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {}, \"course\": {}, \"filterKey\": {},"
                    + " \"studyMaterial\": {\"GRID_LAYOUT_IN_EXTERNAL_BOOKS\": \"" + grid + "\"}}, \"get/studymaterialbytype\": ["
                    + item("4", "Atomic Habits", ", \"pdfLink\": \"https://store.example/habits\"") + ", "
                    + item("4", "Deep Work", ", \"pdfLink\": \"https://store.example/deep-work\"") + ", " + item("11", "Algebra", pdf("algebra")) + "]}");
            online();
            Activity books = Screen.defaultHomeTile("Affiliate Store");
            assertEquals(ExternalBookActivity.class, books.getClass());
            List<String> texts = Screen.allTexts(books.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.containsAll(List.of("Affiliate Store", "Atomic Habits", "Deep Work")) && !texts.contains("Algebra"));
            RecyclerView rows = books.findViewById(R.id.study_recycler);
            // A GridLayoutManager maps to "1" and any other manager to "0", to compare with the
            // configured value.
            assertEquals(grid, rows.getLayoutManager() instanceof GridLayoutManager ? "1" : "0");
            // Row 1 is the second type-4 book; external books open their link in WebViewActivity,
            // read from the books activity's own start record.
            rows.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent link = shadowOf(books).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
            assertEquals("https://store.example/deep-work", link.getStringExtra("url"));
            server.stop();
        }
    }

    /** The E-Books tile: the e-book tab's screen, every type-1 material (a paid one not bought too: that tab does not filter); a row opens its PDF. */
    @Test
    public void eBooksTileListsTheTypeOneMaterialUnfiltered() throws Exception {
        // The type-4 row must stay out while both type-1 rows show; row 0 is the free e-book with
        // its PDF.
        server = Screen.backend("{" + HOME + ", \"get/studymaterialbytype\": ["
                + item("1", "Free Ebook", ", \"freeStatus\": \"1\", \"purchasedStatus\": \"0\", \"price\": \"50\"" + pdf("free")) + ", "
                + item("1", "Paid Ebook", ", \"freeStatus\": \"0\", \"purchasedStatus\": \"0\", \"price\": \"50\"" + pdf("paid")) + ", "
                + item("4", "Polity", pdf("polity")) + "]}");
        View root = viaTile("E_BOOKS", StudyMaterialActivity.class).getWindow().getDecorView();
        List<String> texts = Screen.allTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Tile", "Free Ebook", "Paid Ebook")) && !texts.contains("Polity"));
        assertEquals("https://notes.example/free.pdf", tap(root, 0));
    }
}
