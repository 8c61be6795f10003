/*
 * Opens My Zone through the home's MY_ZONE tile and checks its three tabs against a per-test
 * backend, with data and with empty lists. A second test runs the app on the sample data file to
 * show that a bought test series and My Zone both open. The zone helper launches the tile, selects
 * one tab and returns the window's texts, so each call starts a new ZoneActivity on whatever
 * backend is current at that moment.
 */
package com.appx.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.appx.core.activity.ZoneActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** My Zone from the home's MY_ZONE tile: tabs my batches, timetable, recent classes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MyZoneTest {
    /**
     * Sets HOME_SCREEN to 1 and enables each of the three My Zone sections. Unlike the other
     * files' fragments it has no trailing comma, so each test writes the comma before its further
     * entries.
     */
    private static final String CONFIG = "\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\","
            + " \"MY_COURSE_IN_MY_ZONE\": \"1\", \"TIMETABLE_IN_MY_ZONE\": \"1\", \"RECENT_CLASSES_IN_MY_ZONE\": \"1\"}, \"course\": {}, \"filterKey\": {}}";
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Home 1 with a My Zone tile: a tap on it opens ZoneActivity, then this tab of it is picked. */
    private static List<String> zone(int tab) throws Exception {
        // A new home and ZoneActivity are built on every call, so a tab picked in an earlier call
        // never carries over.
        Activity zone = Screen.homeTile("MY_ZONE", "My Zone");
        assertTrue(zone instanceof ZoneActivity);
        ((TabLayout) zone.findViewById(R.id.my_zone_tabs)).getTabAt(tab).select();
        Screen.settle();
        return Screen.allTexts(zone.getWindow().getDecorView());
    }

    @Test
    public void myZoneTabsShowMyBatchesTheTimetableAndRecentClassesOrTheirEmptyStates() throws Exception {
        // purchasedlivecourseclassbytypev2 splits classes into a live array and an upcoming array;
        // the timetable tab is expected to show both.
        server = Screen.backend("{" + CONFIG + ", \"get/mycoursev2\": [{\"id\": \"9\", \"courseName\": \"Bought Physics\"}, {\"id\": \"10\", \"courseName\": \"Bought Biology\"}],"
                + " \"get/purchasedlivecourseclassbytypev2\": {\"live\": [{\"id\": \"61\", \"title\": \"Now: Optics\"}],"
                + " \"upcoming\": [{\"id\": \"62\", \"title\": \"Next: Thermodynamics\"}, {\"id\": \"63\", \"title\": \"Next: Waves\"}]},"
                + " \"get/recent_classesv2\": [{\"id\": \"501\", \"title\": \"Recent: Optics\"}, {\"id\": \"502\", \"title\": \"Recent: Waves\"}]}");
        List<String> texts = zone(0);
        assertTrue(texts.toString(), texts.containsAll(List.of("My Zone", "My Batches", "Timetable", "Recent Classes", "Bought Physics", "Bought Biology")));
        // the timetable lists the live class, then the upcoming ones
        texts = zone(1);
        assertTrue(texts.toString(), texts.containsAll(List.of("Now: Optics", "Next: Thermodynamics", "Next: Waves")));
        // Once classes exist, the empty-timetable message must be absent.
        assertFalse(texts.toString(), texts.contains("No classes scheduled"));
        texts = zone(2);
        assertTrue(texts.toString(), texts.containsAll(List.of("Recent: Optics", "Recent: Waves")));
        server.stop();
        // nothing bought or watched yet (empty lists): no batches, the timetable says so
        server = Screen.backend("{" + CONFIG + ", \"get/mycoursev2\": [], \"get/purchasedlivecourseclassbytypev2\": {\"live\": [], \"upcoming\": []}, \"get/recent_classesv2\": []}");
        texts = zone(1);
        assertFalse(texts.toString(), texts.contains("Bought Physics") || texts.contains("Recent: Optics") || texts.contains("Now: Optics"));
        assertTrue(texts.toString(), texts.contains("No classes scheduled"));
    }

    /** The start on the README's sample data, online: its configuration holds every section the code reads, so a bought series' tests and My Zone open. */
    @Test
    public void onTheSampleDataABoughtSeriesTestsAndMyZoneOpen() throws Exception {
        // The path is resolved against the process's working directory, so the run must start
        // where stubs/backend/sample-data.json is reachable.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/sample-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // The parsed object is turned back into a string, so the file's whole content,
        // configuration included, becomes this backend.
        server = Screen.backend(data.toString());
        // Adds a purchased series with id 31 and one test title, whose tests list holds the title
        // asserted below.
        Screen.records("get/purchasedtest_series", "[{\"id\": \"31\", \"title\": \"Railway NTPC Series\", \"totalTestTitle\": \"1\", \"totaltestpdf\": \"0\", \"isPaid\": \"1\","
                + " \"price\": \"499\", \"offerPrice\": \"399\"}]");
        Screen.records("get/test_titles", "{\"test_titles\": [{\"id\": \"1\", \"title\": \"Mock One\", \"uiType\": \"default\", \"marks\": \"100\", \"time\": \"60\"}]}");
        // Gives the active network the internet capability, so connectivity checks made through
        // ConnectivityManager see the device as online.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // The tile is found by its title on the default home; HOME_SCREEN is switched to 1 only
        // afterwards.
        Activity series = Screen.defaultHomeTile("Test Series");
        Screen.tapText(series.getWindow().getDecorView(), "Railway NTPC Series");
        Activity tests = TestSeriesMoreTest.start(series, NewTestTitleActivity.class);
        assertTrue(Screen.allTexts(tests.getWindow().getDecorView()).contains("Mock One"));
        // My Zone: home 1's tile, on the same configuration
        JsonObject config = data.getAsJsonObject("get/configuration");
        config.getAsJsonObject("basic").addProperty("HOME_SCREEN", "1");
        Screen.records("get/configuration", config.toString());
        List<String> texts = zone(0);
        assertTrue(texts.toString(), texts.containsAll(List.of("My Zone", "Study Material")));
    }
}
