/*
 * Checks which activity each home tile starts. A tile click is recorded by Robolectric as the
 * activity's next started intent, and the class that intent names is then built and set up to
 * prove it can be launched. assertTilesOpen covers the ten built-in tiles, reading each home's
 * grid from its own RecyclerView id. The backend grid test serves a get/appsettings tile list on
 * four homes, each with its own backend. It checks that the grid replaces the built-in tiles, that
 * each tile's screen shows its records, and that an inactive or absent grid falls back to the
 * built-in tiles. Another test checks that an unpaid test pass hides only that tile.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import com.appx.core.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tile router: each tile of a home screen opens the activity that its type names. */
@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {
    /**
     * Reassigned per backend in the grid test, whose loop stops each server before starting the
     * next one.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void defaultHomeTilesOpenTheirActivities() throws Exception {
        server = Screen.backend("{}");
        // The default home's tile grid has the id tilesRecycler, unlike the finance and home 3
        // grids.
        assertTilesOpen(Screen.launch(), R.id.tilesRecycler);
    }

    @Test
    public void financeHomeTilesOpenTheirActivities() throws Exception {
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FINANCE_HOME\": \"1\"},"
                + " \"course\": {}, \"filterKey\": {}, \"studyMaterial\": {}}}");
        // The finance home's grid is looked up under tiles_recycler.
        assertTilesOpen(Screen.launch(), R.id.tiles_recycler);
    }

    @Test
    public void homeThreeTilesOpenTheirActivities() throws Exception {
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"3\"},"
                + " \"course\": {}, \"filterKey\": {}, \"studyMaterial\": {}}}");
        // Home 3's tiles are in dashboard_list_recycler.
        assertTilesOpen(Screen.launch(), R.id.dashboard_list_recycler);
    }

    /** Home 3 with test pass on, a signed-in user whose test pass subscription is not paid: the test pass tile goes, the test series tile stays. */
    @Test
    public void homeThreeWithAnUnpaidTestPassHidesTheTestPassTileOnly() throws Exception {
        // Home 3 with test pass and its subscription switched on, a two-tile backend grid, and a
        // subscription record with is_paid 0.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"3\"}, \"course\": {},"
                + " \"filterKey\": {}, \"studyMaterial\": {}, \"testPass\": {\"TEST_PASS_ENABLED\": \"1\", \"TEST_PASS_SUBSCRIPTION_ENABLED\": \"1\"}},"
                + " \"get/appsettings\": {\"isActive\": 1, \"tileSpan\": \"2\", \"theme\": \"1\", \"tiles\": [{\"title\": \"Mock Tests\", \"type\": \"TEST_SERIES\"},"
                + " {\"title\": \"Test Pass\", \"type\": \"TEST_PASS\"}]}, \"get/test_pass_subscription\": {\"is_paid\": 0}}");
        // Stores a user id and token before launch so the home runs as a signed-in user. commit
        // writes at once, so the values are in place when the launch reads them.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("USER_ID", "5").putString("TOKEN", "t5").commit();
        RecyclerView tiles = Screen.tiles(Screen.launch());
        // Of the two served tiles only one stays, and the text check below shows it is Mock Tests.
        assertEquals(1, tiles.getAdapter().getItemCount());
        assertEquals(List.of("Mock Tests"), Screen.allTexts(tiles));
    }

    /** The tile grid that the backend configures (get/appsettings) and the records of the screens its tiles open. */
    private static final String TILES = ", \"get/appsettings\": {\"isActive\": 1, \"tileSpan\": \"3\", \"theme\": \"1\", \"tiles\": ["
            + "{\"title\": \"Exam Categories\", \"type\": \"CATEGORIZED_COURSES\"}, {\"title\": \"My Zone\", \"type\": \"MY_ZONE\"},"
            + " {\"title\": \"Free Folders\", \"type\": \"FOLDER_FREE_COURSE\"}]},"
            + " \"get/coursecategories\": [{\"examCategory\": \"SSC\"}, {\"examCategory\": \"Banking\"}],"
            + " \"get/mycoursev2\": [{\"id\": \"9\", \"courseName\": \"Bought Physics\"}, {\"id\": \"10\", \"courseName\": \"Bought Biology\"}],"
            + " \"get/freecourselistnewv2\": [{\"id\": \"31\", \"courseName\": \"Free Folder One\", \"price\": \"0\", \"isPaid\": \"0\"},"
            + " {\"id\": \"32\", \"courseName\": \"Free Folder Two\", \"price\": \"0\", \"isPaid\": \"0\"}]}";

    /**
     * Opens the record map with a configuration record whose basic block holds the given home key
     * plus MY_COURSE_IN_MY_ZONE, leaving the map open. For example, config("\"HOME_SCREEN\":
     * \"1\"") + "}" is a map with only the configuration record.
     */
    private static String config(String basic) {
        return "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {" + basic + ", \"MY_COURSE_IN_MY_ZONE\": \"1\"},"
                + " \"course\": {}, \"filterKey\": {}, \"studyMaterial\": {}}";
    }

    @Test
    public void backendTileGridShowsOnEachHomeThatReadsItAndItsTilesOpenTheirScreens() throws Exception {
        // records.get(i) lists what the screen opened by grid tile i must show, in the grid's tile
        // order.
        List<List<String>> records = List.of(List.of("SSC", "Banking"), List.of("Bought Physics", "Bought Biology"),
                List.of("Free Folder One", "Free Folder Two"));
        // Each entry is a basic-block key that selects one home: homes 1, 3 and 5, then the
        // finance home.
        for (String home : List.of("\"HOME_SCREEN\": \"1\"", "\"HOME_SCREEN\": \"3\"", "\"HOME_SCREEN\": \"5\"", "\"FINANCE_HOME\": \"1\"")) {
            server = Screen.backend(config(home) + TILES);
            Activity main = Screen.launch();
            RecyclerView tiles = Screen.tiles(main);
            // The three grid tiles replace the home's built-in tiles. The home key is the message,
            // so a failure names the home.
            assertEquals(home, 3, tiles.getAdapter().getItemCount());
            assertTrue(home, Screen.allTexts(tiles).containsAll(List.of("Exam Categories", "My Zone", "Free Folders")));
            List<String> opened = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                // Clicking child i records an intent on the home. It is read next, so each intent
                // is taken before the following click.
                tiles.getChildAt(i).performClick();
                Intent intent = shadowOf(main).getNextStartedActivity();
                // getShortClassName returns a name such as .activity.ZoneActivity for a class
                // under the app package's activity subpackage. Removing ".activity." leaves
                // ZoneActivity, the form used in the expected list.
                opened.add(intent.getComponent().getShortClassName().replace(".activity.", ""));
                // The screen is built from the tile's own intent, so it receives whatever extras
                // the tile passed.
                Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                // Settled before reading the texts, so the screen's fetched records can be
                // checked.
                Screen.settle();
                List<String> texts = Screen.allTexts(screen.getWindow().getDecorView());
                assertTrue(home + " " + texts, texts.containsAll(records.get(i)));
            }
            assertEquals(home, Arrays.asList("CategorizedCourseActivity", "ZoneActivity", "FolderFreeCourseActivity"), opened);
            // Stopped before the loop's next home starts its own backend.
            server.stop();
        }
        // mistakes the code checks: a grid turned off (isActive 0), then no tiles record at all (the grid kept from the last
        // start is dropped): the home's built-in tiles either way
        server = Screen.backend(config("\"HOME_SCREEN\": \"1\"") + TILES.replace("\"isActive\": 1", "\"isActive\": 0"));
        assertTilesOpen(Screen.launch(), R.id.tiles_recycler);
        server.stop();
        // No appsettings record at all: the grid kept from the previous launch is dropped, so the
        // built-in tiles show again.
        server = Screen.backend(config("\"HOME_SCREEN\": \"1\"") + "}");
        assertTilesOpen(Screen.launch(), R.id.tiles_recycler);
    }

    /**
     * Asserts that the grid under tilesId holds ten tiles, and that clicking each laid-out tile
     * starts the expected activity, in the expected order, and that the activity can be set up.
     */
    private static void assertTilesOpen(Activity activity, int tilesId) throws Exception {
        RecyclerView tiles = activity.findViewById(tilesId);
        // Each of these homes has ten built-in tiles.
        assertEquals(10, tiles.getAdapter().getItemCount());
        List<String> opened = new ArrayList<>();
        // Iterates laid-out children rather than the adapter count. The final comparison expects
        // ten names, so it passes only when all ten tiles are laid out.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            tiles.getChildAt(i).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // Null would mean the click started nothing; the tile index makes the failure
            // identifiable.
            assertNotNull("tile " + i, intent);
            opened.add(intent.getComponent().getShortClassName().replace(".activity.", ""));
            // the activity the tile names is registered and opens
            Activity target = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Reaching this line means setup completed with the tile's intent.
            assertNotNull(target.getWindow().getDecorView());
        }
        // Expected activity names in tile order, with the ".activity." prefix removed as above.
        assertEquals(Arrays.asList("FolderCoursesActivity", "NavigationLiveClassActivity", "TestSeriesActivity",
                "ZoomRecordActivity", "StudyMaterialActivity", "PDFNotesDynamicActivity", "ExternalBookActivity",
                "QuickLinksActivity", "CounsellingActivity", "FeedActivity"), opened);
    }
}
