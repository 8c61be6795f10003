/*
 * Drives the test-series screen against a local backend that serves canned JSON records by path,
 * once with nothing bought and once with two bought series. It then checks the paid-status map
 * stored in preferences, and whether a paid test of a series opens. Each loop pass starts its own
 * BackendServer and launches TestSeriesActivity to read the stored "PAID_STATUS_TestSeries" entry.
 * The pass then selects a series through a fresh TestSeriesViewModel and opens
 * NewTestTitleActivity while the network shadow reports internet. The server field is shared with
 * the @After method, so a last server is started after the loop for it to stop.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Library-bucket jobs the program runs through: PaidStatusStore.savePaidStatus (the paid status the test titles read). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LibraryBucketsTest {
    /**
     * The backend of the current loop pass; each pass replaces it, and stop() shuts down whichever
     * one is current.
     */
    private BackendServer server;

    /**
     * Runs after the test and calls stop() on server without a null check, so the test has to
     * leave a started server in the field.
     */
    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds one series record in which every field is a string: isPaid "1", two test titles,
     * price 499 and offer price 399. The title is spliced in as is, so a quote inside it would
     * break the JSON.
     */
    private static String series(String id, String title) {
        return "{\"id\": \"" + id + "\", \"title\": \"" + title + "\", \"totalTestTitle\": \"2\", \"totaltestpdf\": \"0\", \"isPaid\": \"1\","
                + " \"price\": \"499\", \"offerPrice\": \"399\"}";
    }

    /** The backend's purchases of the user (none when {@code bought} is false), the series' two paid tests. */
    private static String records(boolean bought) {
        // Record keys are backend paths. The purchased list is an empty array when bought is
        // false, or series 31 and 32 otherwise. Two non-free test titles (ids 1 and 2) and an
        // attempts record for test 9, whose count already equals its maximum of 2, complete it.
        return "{\"get/purchasedtest_series\": [" + (bought ? series("31", "Railway NTPC Series") + ", " + series("32", "SSC Mock Series") : "")
                + "], \"get/test_titles\": {\"test_titles\": [{\"id\": \"1\", \"title\": \"Mock One\", \"uiType\": \"default\", \"marks\": \"100\","
                + " \"time\": \"60\", \"freeFlag\": \"0\"}, {\"id\": \"2\", \"title\": \"Mock Two\", \"uiType\": \"default\", \"marks\": \"50\","
                + " \"time\": \"30\", \"freeFlag\": \"0\"}]},"
                + " \"Test_Series/check_test_attempts\": [{\"test_id\": \"9\", \"attempts_count\": 2, \"max_attempts\": 2}]}";
    }

    /**
     * The test-series tile (its "My Test Series" list) stores the paid status of each series the backend records as bought; the
     * series picked where it shows unbought (isPaid "0") then opens its paid tests. Nothing bought: they stay locked.
     */
    @Test
    public void myTestSeriesStoresPaidStatusThatOpensTheSeriesTests() throws Exception {
        // Runs the unbought case first and the bought case second; each needs its own backend
        // because the purchase records differ.
        for (boolean bought : new boolean[] {false, true}) {
            server = Screen.backend(records(bought));
            Robolectric.buildActivity(TestSeriesActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class).putExtra("CTET", false)).setup();
            Screen.settle();
            // The "{}" default makes a missing entry read as an empty map; the stored text maps
            // series ids to paid flags and is matched as "31":"1".
            String stored = AppUtils.getPreferences(RuntimeEnvironment.getApplication()).getString("PAID_STATUS_TestSeries", "{}");
            // The message is the stored text. For bought=false the two contains checks must not
            // both hold, and for bought=true both must.
            assertEquals(stored, bought, stored.contains("\"31\":\"1\"") && stored.contains("\"32\":\"1\""));

            // The selected series carries isPaid "0", so its tests can only open through the paid
            // status stored above, not through the model itself.
            new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestSeries(new Gson().fromJson(
                    "{\"id\": \"31\", \"title\": \"Railway NTPC Series\", \"price\": \"499\", \"offerPrice\": \"399\", \"isPaid\": \"0\"}",
                    TestSeriesModel.class));
            // Gives the active network the internet capability so a connectivity check through
            // ConnectivityManager sees the device online.
            ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
            // Started with an empty intent, so the series it shows comes from the selection made
            // through the view model rather than from extras.
            Activity tests = Robolectric.buildActivity(NewTestTitleActivity.class, new Intent()).setup().get();
            Screen.settle();
            assertTrue(Screen.allTexts(tests.getWindow().getDecorView()).contains("Mock Two"));
            RecyclerView list = tests.findViewById(R.id.tt_recycler_view);
            // Scans only attached rows, which the tall h2000dp configuration lays out. It clicks
            // the action view of the row titled "Mock Two".
            for (int i = 0; i < list.getChildCount(); i++) {
                if ("Mock Two".equals(((TextView) list.getChildAt(i).findViewById(R.id.test_title_name)).getText().toString())) {
                    list.getChildAt(i).findViewById(R.id.test_title_action).performClick();
                }
            }
            Screen.settle();
            // Robolectric records started activities instead of launching them; with bought=true
            // the recorded start must be TestActivity, and with bought=false nothing starts.
            Intent next = shadowOf(tests).getNextStartedActivity();
            if (bought) {
                assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
            } else {
                assertNull(next);
            }
            // Stopped here because the next pass overwrites server with a new backend.
            server.stop();
        }
        // Leaves a running empty backend for stop(), since the loop's last server is already
        // stopped.
        server = Screen.backend("{}");
    }
}
