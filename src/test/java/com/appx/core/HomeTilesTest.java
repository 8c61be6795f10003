package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tile router: each tile of a home screen opens the activity that its type names. */
@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void defaultHomeTilesOpenTheirActivities() throws Exception {
        server = Screen.backend("{}");
        assertTilesOpen(Screen.launch(), R.id.tilesRecycler);
    }

    @Test
    public void financeHomeTilesOpenTheirActivities() throws Exception {
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FINANCE_HOME\": \"1\"},"
                + " \"course\": {}, \"filterKey\": {}, \"studyMaterial\": {}}}");
        assertTilesOpen(Screen.launch(), R.id.tiles_recycler);
    }

    @Test
    public void homeThreeTilesOpenTheirActivities() throws Exception {
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"3\"},"
                + " \"course\": {}, \"filterKey\": {}, \"studyMaterial\": {}}}");
        assertTilesOpen(Screen.launch(), R.id.dashboard_list_recycler);
    }

    private static void assertTilesOpen(Activity activity, int tilesId) throws Exception {
        RecyclerView tiles = activity.findViewById(tilesId);
        assertEquals(10, tiles.getAdapter().getItemCount());
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            tiles.getChildAt(i).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertNotNull("tile " + i, intent);
            opened.add(intent.getComponent().getShortClassName().replace(".activity.", ""));
            // the activity the tile names is registered and opens
            Activity target = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            assertNotNull(target.getWindow().getDecorView());
        }
        assertEquals(Arrays.asList("FolderCoursesActivity", "NavigationLiveClassActivity", "TestSeriesActivity",
                "ZoomRecordActivity", "StudyMaterialActivity", "PDFNotesDynamicActivity", "ExternalBookActivity",
                "QuickLinksActivity", "CounsellingActivity", "FeedActivity"), opened);
    }
}
