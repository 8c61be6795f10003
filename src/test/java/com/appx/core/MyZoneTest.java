package com.appx.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.ZoneActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** My Zone (J14.6): its host as the home's MY_ZONE tile opens it, tabs my batches (J2.11), timetable (J8.4), recent classes (J8.3). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MyZoneTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static List<String> zone(int tab) {
        FragmentActivity zone = Robolectric.buildActivity(ZoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZoneActivity.class).putExtra("title", "My Zone")).setup().get();
        Screen.settle();
        ((TabLayout) zone.findViewById(R.id.my_zone_tabs)).getTabAt(tab).select();
        Screen.settle();
        return Screen.allTexts(zone.getWindow().getDecorView());
    }

    @Test
    public void myZoneTabsShowMyBatchesAndRecentClassesOrTheirEmptyStates() throws Exception {
        server = Screen.backend("{\"get/mycoursev2\": [{\"id\": \"9\", \"courseName\": \"Bought Physics\"}, {\"id\": \"10\", \"courseName\": \"Bought Biology\"}],"
                + " \"get/purchasedlivecourseclassbytypev2\": {\"live\": [{\"title\": \"Now: Optics\"}], \"upcoming\": []},"
                + " \"get/recent_classesv2\": [{\"id\": \"501\", \"title\": \"Recent: Optics\"}, {\"id\": \"502\", \"title\": \"Recent: Waves\"}]}");
        List<String> texts = zone(0);
        assertTrue(texts.toString(), texts.containsAll(List.of("My Zone", "My Batches", "Timetable", "Recent Classes", "Bought Physics", "Bought Biology")));
        assertFalse(texts.toString(), texts.contains("No classes scheduled"));
        texts = zone(2);
        assertTrue(texts.toString(), texts.containsAll(List.of("Recent: Optics", "Recent: Waves")));
        server.stop();
        // nothing bought or watched yet (empty lists): no batches, the timetable says so
        server = Screen.backend("{\"get/mycoursev2\": [], \"get/purchasedlivecourseclassbytypev2\": {\"live\": [], \"upcoming\": []}, \"get/recent_classesv2\": []}");
        texts = zone(1);
        assertFalse(texts.toString(), texts.contains("Bought Physics") || texts.contains("Recent: Optics"));
        assertTrue(texts.toString(), texts.contains("No classes scheduled"));
    }
}
