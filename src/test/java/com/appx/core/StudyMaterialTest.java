package com.appx.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.StudyMaterialActivity;

import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Study material: the study-material tile's host and its type-4 list (J9.1). */
@RunWith(RobolectricTestRunner.class)
public class StudyMaterialTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The host as the home's STUDY_MATERIAL tile opens it (its title as extra), online. */
    private static FragmentActivity open() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyMaterialActivity.class).putExtra("title", "Study Notes");
        FragmentActivity activity = Robolectric.buildActivity(StudyMaterialActivity.class, intent).setup().get();
        Screen.settle();
        return activity;
    }

    @Test
    public void studyMaterialTileHostListsTheTypeFourMaterialOnlyAndSaysSoWhenThereIsNone() throws Exception {
        server = Screen.backend("{\"get/studymaterialbytype\": ["
                + "{\"title\": \"Polity Notes\", \"price\": \"49\", \"type\": \"4\"},"
                + "{\"title\": \"History Notes\", \"price\": \"0\", \"type\": \"4\"},"
                + "{\"title\": \"Maths Book\", \"price\": \"99\", \"type\": \"11\"}]}");
        FragmentActivity activity = open();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Study Notes", "Polity Notes", "49", "History Notes", "0")));
        assertFalse(texts.toString(), texts.contains("Maths Book") || texts.contains("No data available"));
        assertTrue(activity.findViewById(R.id.study_recycler).getVisibility() == View.VISIBLE);
        server.stop();

        // no material of type 4 (an empty list): the empty message, no items
        server = Screen.backend("{\"get/studymaterialbytype\": [{\"title\": \"Maths Book\", \"price\": \"99\", \"type\": \"11\"}]}");
        activity = open();
        texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertFalse(texts.toString(), texts.contains("Maths Book"));
        assertTrue(texts.toString(), texts.contains("No data available"));
    }
}
