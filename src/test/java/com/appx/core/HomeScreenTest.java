/*
 * Checks that launching the app shows the home screen the fetched configuration selects, filled
 * from the stub backend's records. Each test serves a JSON map from endpoint paths to records,
 * launches through Screen.launch, collects every text in the window and asserts which strings
 * appear and which do not. Some tests also check the fragment registered under the tag "home".
 * Keys under basic choose the home (HOME_SCREEN values 1, 3, 5 and test_series, or FINANCE_HOME)
 * and switch sections on, such as testimonials or category rows. One test shows that a
 * configuration from an earlier launch is still used when a later fetch returns nothing.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.QuickLinksActivity;

import java.util.List;

import app.ui.FinanceMainHomeFragment;
import app.ui.HomeFragment;
import app.ui.HomeFragment5;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start: the launcher shows the home screen that the configuration selects, with the backend's records. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void homeShowsTheCoursesVideosAndTestimonialsTheBackendHolds() throws Exception {
        // No HOME_SCREEN key is set, so the default home is shown. Featured courses, recent
        // classes and approved testimonials each feed one of its sections.
        server = Screen.backend("{"
                + "\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"SHOW_TESTIMONIALS\": \"1\","
                + " \"NEW_UI_IN_FOLDER_COURSES\": \"1\"}, \"course\": {}, \"filterKey\": {}},"
                + "\"get/featuredcourselistnewv2\": [{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"price\": \"350\"},"
                + " {\"id\": \"8\", \"courseName\": \"World History\", \"price\": \"120\"}],"
                + "\"get/recent_classesv2\": [{\"id\": \"70\", \"title\": \"Cell Division\"}, {\"id\": \"71\", \"title\": \"Trade Routes\"}],"
                + "\"get/approved_testimonials\": [{\"name\": \"Meera\", \"testimonial\": \"Helped a lot\"},"
                + " {\"name\": \"Kabir\", \"testimonial\": \"Good notes\"}]}");
        Activity activity = Screen.launch();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Organic Chemistry"));
        assertTrue(texts.toString(), texts.contains("World History"));
        // The price 350 has to appear with the rupee sign and a space in front of it, so this
        // assertion depends on that exact format.
        assertTrue(texts.toString(), texts.contains("₹ 350"));
        assertTrue(texts.toString(), texts.contains("Cell Division"));
        assertTrue(texts.toString(), texts.contains("Trade Routes"));
        // The first testimonial's author name must appear, which shows the testimonial section is
        // switched on by SHOW_TESTIMONIALS.
        assertTrue(texts.toString(), texts.contains("Meera"));
    }

    @Test
    public void homeWithNoRecordsKeepsItsTilesAndHidesTheLists() throws Exception {
        // An empty record map: no configuration and no lists, yet the home must still draw.
        server = Screen.backend("{}");
        Activity activity = Screen.launch();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        // Welcome! comes from the home itself and not from the backend, so it stays even when the
        // records are empty.
        assertTrue(texts.toString(), texts.contains("Welcome!"));
        // With no courses there is no Buy button, and the Featured Courses heading is hidden
        // together with its empty list.
        assertFalse(texts.toString(), texts.contains("Buy"));
        assertFalse(texts.toString(), texts.contains("Featured Courses"));
    }

    @Test
    public void financeHomeShowsTheMarketsTheBackendHolds() throws Exception {
        // The finance home with its ticker section switched on, served index, gainer, loser and
        // news records.
        server = Screen.backend("{"
                + "\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FINANCE_HOME\": \"1\","
                + " \"TICKER_SECTION_IN_HOME\": \"1\"}, \"course\": {}, \"filterKey\": {}},"
                + "\"get-sen-nifty-stocks\": [{\"name\": \"SENSEX\", \"price\": \"81000\", \"change\": \"120\", \"percent_change\": \"0.15\"},"
                + " {\"name\": \"NIFTY 50\", \"price\": \"24500\", \"change\": \"-30\", \"percent_change\": \"-0.12\"}],"
                + "\"get-top-gainers\": [{\"ticker_id\": \"T1\", \"company_name\": \"Alpha Mills\", \"price\": \"310\", \"percent_change\": \"4.2\"},"
                + " {\"ticker_id\": \"T2\", \"company_name\": \"Beta Power\", \"price\": \"95\", \"percent_change\": \"3.1\"}],"
                + "\"get-top-loosers\": [{\"ticker_id\": \"T3\", \"company_name\": \"Gamma Steel\", \"price\": \"150\", \"percent_change\": \"-2.5\"}],"
                + "\"get-trending-news\": [{\"title\": \"Markets close higher\", \"link\": \"https://news.example/1\"}]}");
        Activity activity = Screen.launch();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        // The ticker shows index names, and the gainers, losers and news lists each contribute at
        // least one asserted entry.
        assertTrue(texts.toString(), texts.contains("SENSEX"));
        assertTrue(texts.toString(), texts.contains("Alpha Mills"));
        assertTrue(texts.toString(), texts.contains("Beta Power"));
        assertTrue(texts.toString(), texts.contains("Gamma Steel"));
        assertTrue(texts.toString(), texts.contains("Markets close higher"));
    }

    @Test
    public void aKeptConfigurationStillSelectsTheHomeWhenTheNextFetchFails() throws Exception {
        // The first backend serves a configuration selecting the finance home, and the first
        // launch must show FinanceMainHomeFragment under the tag "home".
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FINANCE_HOME\": \"1\"},"
                + " \"course\": {}, \"filterKey\": {}}}");
        assertTrue(((FragmentActivity) Screen.launch()).getSupportFragmentManager().findFragmentByTag("home") instanceof FinanceMainHomeFragment);
        server.stop();
        // The second backend has no configuration record, so the second launch can only select the
        // finance home from the configuration kept from the first launch.
        server = Screen.backend("{}");
        assertTrue(((FragmentActivity) Screen.launch()).getSupportFragmentManager().findFragmentByTag("home") instanceof FinanceMainHomeFragment);
    }

    @Test
    public void testSeriesHomeShowsTheCategoriesAndTheFirstOnesSeries() throws Exception {
        // Two categories, with three series split by exam_id: two series for category 1 and one
        // for category 2.
        server = Screen.backend("{"
                + "\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"test_series\"},"
                + " \"course\": {}, \"filterKey\": {}},"
                + "\"get/test_series_categories\": [{\"id\": \"1\", \"name\": \"Banking\"}, {\"id\": \"2\", \"name\": \"Railways\"}],"
                + "\"get/test_series_by_exam\": [{\"id\": \"10\", \"title\": \"Bank PO Mocks\", \"exam_id\": \"1\"},"
                + " {\"id\": \"11\", \"title\": \"Clerk Prelims\", \"exam_id\": \"1\"},"
                + " {\"id\": \"20\", \"title\": \"RRB NTPC Set\", \"exam_id\": \"2\"}]}");
        Activity activity = Screen.launch();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Banking"));
        assertTrue(texts.toString(), texts.contains("Railways"));
        assertTrue(texts.toString(), texts.contains("Bank PO Mocks"));
        assertTrue(texts.toString(), texts.contains("Clerk Prelims"));
        // RRB NTPC Set has exam_id 2. On opening, only the first category's series (exam_id 1) are
        // listed, so it must be absent.
        assertFalse(texts.toString(), texts.contains("RRB NTPC Set"));
    }

    @Test
    public void homeThreeShowsCategoriesCoursesQuickLinksAndTestimonials() throws Exception {
        // Home 3 with app categories, featured normal courses and testimonials switched on, each
        // served two records.
        server = Screen.backend("{"
                + "\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"3\","
                + " \"APP_CATEGORY_IN_HOME\": \"1\", \"FEATURED_NORMAL_COURSES_IN_HOME\": \"1\", \"SHOW_TESTIMONIALS\": \"1\","
                + " \"TESTIMONIAL_DISPLAY\": \"1\"}, \"course\": {}, \"filterKey\": {}},"
                + "\"get/app_categories\": [{\"id\": \"1\", \"title\": \"Engineering\"}, {\"id\": \"2\", \"title\": \"Medical\"}],"
                + "\"get/featuredcourselist\": [{\"id\": \"31\", \"courseName\": \"Paid Chemistry\", \"price\": \"650\", \"isPaid\": \"1\"},"
                + " {\"id\": \"32\", \"courseName\": \"Botany Revision\", \"price\": \"300\", \"isPaid\": \"1\"}],"
                + "\"get/quick_links\": [{\"title\": \"Syllabus PDF\", \"link\": \"https://x.example/s\"},"
                + " {\"title\": \"Exam Dates\", \"link\": \"https://x.example/d\"}],"
                + "\"get/approved_testimonials\": [{\"name\": \"Meera\", \"testimonial\": \"Great\"},"
                + " {\"name\": \"Kabir\", \"testimonial\": \"Useful\"}]}");
        Activity activity = Screen.launch();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        // Each expected text is asserted separately, so a failure message names the missing string
        // along with everything that was shown.
        for (String expected : new String[] {"Engineering", "Medical", "Paid Chemistry", "Botany Revision",
                "Syllabus PDF", "Exam Dates", "Meera"}) {
            assertTrue(expected + " in " + texts, texts.contains(expected));
        }
    }

    @Test
    public void homeOneShowsTheRecentDoubts() throws Exception {
        // Home 1 served two entries from the doubt list endpoint.
        server = Screen.backend("{"
                + "\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\"},"
                + " \"course\": {}, \"filterKey\": {}},"
                + "\"doubt/get_doubt_list\": [{\"id\": \"90\", \"doubt\": \"Why is the sky blue?\", \"userName\": \"Asha\"},"
                + " {\"id\": \"91\", \"doubt\": \"What is a mole?\", \"userName\": \"Ravi\"}]}");
        Activity activity = Screen.launch();
        // HOME_SCREEN 1 must put HomeFragment under the tag "home".
        assertTrue(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("home") instanceof HomeFragment);
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        // Recent Doubts is the section heading, and it must appear next to the served doubt texts.
        for (String expected : new String[] {"Recent Doubts", "Why is the sky blue?", "What is a mole?"}) {
            assertTrue(expected + " in " + texts, texts.contains(expected));
        }
    }

    @Test
    public void homeFiveShowsTheFolderFilterRowsTheConfigurationTurnsOn() throws Exception {
        // Home 5 with only filter row one switched on. The filter keys map row one to exam 12 and
        // row two to exam 13.
        server = Screen.backend("{"
                + "\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"5\","
                + " \"FOLDER_FILTER_ONE_IN_HOME\": \"1\"}, \"course\": {},"
                + " \"filterKey\": {\"FOLDER_COURSES_FILTER_ONE_KEY\": \"12\", \"FOLDER_COURSES_FILTER_TWO_KEY\": \"13\"}},"
                + "\"get/courselistnewv2\": [{\"id\": \"41\", \"courseName\": \"Folder Physics\", \"exam_id\": \"12\"},"
                + " {\"id\": \"43\", \"courseName\": \"Folder Algebra\", \"exam_id\": \"12\"},"
                + " {\"id\": \"42\", \"courseName\": \"Folder Geography\", \"exam_id\": \"13\"}]}");
        Activity activity = Screen.launch();
        // HOME_SCREEN 5 must put HomeFragment5 under the tag "home".
        assertTrue(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("home") instanceof HomeFragment5);
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Folder Physics"));
        assertTrue(texts.toString(), texts.contains("Folder Algebra"));
        // Folder Geography has exam_id 13, which is row two's key. Row two is not switched on, so
        // only exam 12's two courses show.
        assertFalse(texts.toString(), texts.contains("Folder Geography"));
    }
    @Test
    public void linksTileListsTheQuickLinksAndATapOpensOne() throws Exception {
        // Two quick links on the default home. The second link's address is an empty string.
        server = Screen.backend("{\"get/quick_links\": [{\"title\": \"Syllabus PDF\", \"link\": \"https://x.example/s\"},"
                + " {\"title\": \"Exam Dates\", \"link\": \"\"}]}");
        // Opens the default home's tile by its title; the result must be the quick links screen.
        Activity links = Screen.defaultHomeTile("Links");
        assertTrue(links instanceof QuickLinksActivity);
        List<String> texts = Screen.allTexts(links.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Links", "Syllabus PDF", "Exam Dates")));
        RecyclerView rows = links.findViewById(R.id.list_host_recycler);
        // Tapping the first row must start an activity whose data is that row's link.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The link is carried as the intent's data URI, not as an extra.
        assertEquals("https://x.example/s", shadowOf(links).getNextStartedActivity().getDataString());
        // a link without an address is refused
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The first click's intent was already consumed above, so null here means the second click
        // started nothing.
        assertNull(shadowOf(links).getNextStartedActivity());
        // The refusal is shown as a toast with this exact text.
        assertEquals("This link is not available", ShadowToast.getTextOfLatestToast());
    }
}
