/*
 * Drives the finance home's market screens under Robolectric against a backend built per test from
 * a JSON object keyed by request path. Each test creates a BackendServer from the shared FINANCE
 * configuration plus the lists it needs, launches a screen and clicks rows or views. It then
 * follows the started intent with next(), which builds the target activity and settles pending
 * work. Assertions read the window's visible texts, or check that a click started no activity. The
 * @After hook stops only the server the test assigned last, so a test that swaps backends stops
 * the earlier one itself.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.WebViewActivity;

import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The finance home's market screens: share details, share search, all market news, testimonials. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MarketScreensTest {
    /**
     * Turns on FINANCE_HOME and the testimonials prompt. It is a bare entry with a trailing comma,
     * so it only forms valid JSON when placed right after an opening brace and followed by more
     * entries, as every test here does.
     */
    private static final String FINANCE = "\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FINANCE_HOME\": \"1\","
            + " \"TESTIMONIAL_DISPLAY_IN_FINANCE\": \"1\"}, \"course\": {}, \"filterKey\": {}},";
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Builds the activity that the screen started last, as the system would, and lets its calls finish. */
    private static Activity next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the shadow's queue, so one click can be
        // followed only once. When nothing was started it returns null, and the next line then
        // fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's component name, and the activity is built with that
        // same intent, so the extras the screen sent reach the new activity; setup() carries it
        // through create, start and resume to visible.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        Screen.settle();
        return activity;
    }

    private static List<String> texts(Activity activity) {
        // Reads from the decor view rather than the content view, so the check covers the whole
        // window.
        return Screen.allTexts(activity.getWindow().getDecorView());
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so a tapped
     * position must fit on screen; the class's h1200dp qualifier makes the window tall.
     */
    private static void tapRow(Activity activity, int listId, int position) {
        ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aStockOrASearchedShareOpensTheSharesDetails() throws Exception {
        // The gainers hold ticker T1 and a row with an empty ticker. The share-details entries
        // differ in name, price and change from the list rows (312 and 4.8 against 310 and 4.2).
        // So the detail screen's texts prove they came from get-share-details, not from the tapped
        // row.
        server = Screen.backend("{" + FINANCE
                + "\"get-top-gainers\": [{\"ticker_id\": \"T1\", \"company_name\": \"Alpha Mills\", \"price\": \"310\", \"percent_change\": \"4.2\"},"
                + " {\"ticker_id\": \"\", \"company_name\": \"Unlisted Co\", \"price\": \"10\", \"percent_change\": \"1.0\"}],"
                + "\"get-share-details\": [{\"ticker_id\": \"T1\", \"company_name\": \"Alpha Mills Ltd\", \"price\": \"312\", \"percent_change\": \"4.8\"},"
                + " {\"ticker_id\": \"T2\", \"company_name\": \"Beta Power Ltd\", \"price\": \"96\", \"percent_change\": \"-1.5\"}],"
                + "\"get-all-shares\": [{\"ticker_id\": \"T2\", \"company_name\": \"Beta Power\", \"price\": \"95\", \"percent_change\": \"-1.2\"},"
                + " {\"ticker_id\": \"T9\", \"company_name\": \"Delisted Corp\", \"price\": \"5\", \"percent_change\": \"0\"}]}");
        Activity home = Screen.launch();
        tapRow(home, R.id.top_gainers_recycler, 0);
        List<String> detail = texts(next(home));
        assertTrue(detail.toString(), detail.containsAll(List.of("Share Details", "Alpha Mills Ltd", "₹ 312", "4.8%")));
        // a stock without a ticker opens nothing
        tapRow(home, R.id.top_gainers_recycler, 1);
        assertNull(shadowOf(home).getNextStartedActivity());

        // The shortcut opens the share search, which lists get-all-shares. That list includes T9,
        // a ticker with no entry in get-share-details.
        home.findViewById(R.id.shortcut_layout).performClick();
        Activity search = next(home);
        assertTrue(texts(search).toString(), texts(search).containsAll(List.of("Beta Power", "Delisted Corp")));
        // Only the rise of entry 1 in requestCounts is relied on: the count is taken before the
        // search so a later read shows the query reached the server.
        int before = server.requestCounts()[1];
        EditText box = search.findViewById(R.id.list_host_search);
        box.setText("Beta");
        // Fires the keyboard's search action directly after setText, so the query runs without any
        // key events.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.settle();
        assertTrue(server.requestCounts()[1] > before);
        // Row 0 is ticker T2, whose details entry carries 96 and -1.5, shown as "₹ 96" and
        // "-1.5%".
        tapRow(search, R.id.list_host_recycler, 0);
        assertTrue(texts(next(search)).containsAll(List.of("Beta Power Ltd", "₹ 96", "-1.5%")));
        // a share the backend has no details of: the empty state
        tapRow(search, R.id.list_host_recycler, 1);
        // Row 1 is T9. Its detail screen still opens but finds no match, so it must show the empty
        // view and not the tapped row's name.
        Activity none = next(search);
        assertEquals(View.VISIBLE, none.findViewById(R.id.list_host_empty).getVisibility());
        assertFalse(texts(none).toString(), texts(none).contains("Delisted Corp"));
    }

    @Test
    public void viewAllListsEveryNewsAndThePromptOpensTheTestimonials() throws Exception {
        // Eleven news items, each titled and linked with its number from 1 to 11. Item 11 is
        // asserted missing on the home, so only the view-all list holds all of them.
        StringBuilder news = new StringBuilder();
        for (int i = 1; i <= 11; i++) {
            // The comma is skipped before the first item so the joined items form a valid JSON
            // array body.
            news.append(i > 1 ? "," : "").append("{\"title\": \"Market story ").append(i).append("\", \"link\": \"https://news.example/").append(i).append("\"}");
        }
        server = Screen.backend("{" + FINANCE + "\"get-trending-news\": [" + news + "],"
                + "\"get/approved_testimonials\": [{\"name\": \"Meera\", \"testimonial\": \"Clear charts\"},"
                + " {\"name\": \"Kabir\", \"testimonial\": \"Good picks\"}]}");
        Activity home = Screen.launch();
        assertFalse(texts(home).contains("Market story 11"));
        home.findViewById(R.id.view_all_text).performClick();
        Activity all = next(home);
        // The adapter count checks that all eleven items are held, however many rows fit on
        // screen.
        assertEquals(11, ((RecyclerView) all.findViewById(R.id.list_host_recycler)).getAdapter().getItemCount());
        assertTrue(texts(all).toString(), texts(all).containsAll(List.of("Market News", "Market story 1", "Market story 2")));
        // Position 1 is item 2, so the started WebViewActivity intent must carry the link ending
        // in /2 as its url extra.
        tapRow(all, R.id.list_host_recycler, 1);
        Intent read = shadowOf(all).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("https://news.example/2", read.getStringExtra("url"));

        // content_view is the home's testimonials prompt; the screen it opens must list each
        // testimonial's name and text.
        home.findViewById(R.id.content_view).performClick();
        List<String> testimonials = texts(next(home));
        assertTrue(testimonials.toString(), testimonials.containsAll(List.of("Testimonials", "Meera", "Clear charts", "Kabir", "Good picks")));
        // Stopped here because the @After hook only reaches the server assigned below.
        server.stop();

        // no news: "view all" opens nothing; no testimonials: the empty state
        server = Screen.backend("{" + FINANCE + "\"get-trending-news\": []}");
        home = Screen.launch();
        home.findViewById(R.id.view_all_text).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.content_view).performClick();
        assertEquals(View.VISIBLE, next(home).findViewById(R.id.list_host_empty).getVisibility());
    }
    @Test
    public void stockTrackerTileListsTheCompaniesAndOneOpensItsDetails() throws Exception {
        // The tracker's list comes from get/get_stock_companies: T1 and a company with an empty
        // ticker. Only T1 has a details entry.
        server = Screen.backend("{" + FINANCE
                + "\"get/get_stock_companies\": [{\"ticker_id\": \"T1\", \"company_name\": \"Alpha Mills\", \"price\": \"310\", \"percent_change\": \"4.2\"},"
                + " {\"ticker_id\": \"\", \"company_name\": \"Unlisted Co\", \"price\": \"10\", \"percent_change\": \"-0.5\"}],"
                + "\"get-share-details\": [{\"ticker_id\": \"T1\", \"company_name\": \"Alpha Mills Ltd\", \"price\": \"312\", \"percent_change\": \"4.8\"}]}");
        Activity tracker = Screen.homeTile("STOCK_TRACKER", "Stock Tracker");
        // The tickerless row is still listed with its -0.5% change, even though tapping it opens
        // nothing.
        assertTrue(texts(tracker).toString(), texts(tracker).containsAll(List.of("Stock Tracker", "Alpha Mills", "₹ 310", "Unlisted Co", "-0.5%")));
        tapRow(tracker, R.id.list_host_recycler, 0);
        assertTrue(texts(next(tracker)).contains("Alpha Mills Ltd"));
        // a company without a ticker opens nothing
        tapRow(tracker, R.id.list_host_recycler, 1);
        assertNull(shadowOf(tracker).getNextStartedActivity());
    }
}
