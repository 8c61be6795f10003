/*
 * Robolectric test of home 1's Study Material tile: only type-4 rows are listed with their prices,
 * a row with a pdfLink starts the PDF viewer with that address, one without shows the
 * link-not-available toast, and a backend with no type-4 material gives the empty message. The
 * backend is restarted between the two halves and the server field reassigned, so stop ends the
 * last one.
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

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StudyMaterialActivity;

import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** Study material: the home's Study Material tile, its type-4 list; a row opens its PDF. */
@RunWith(RobolectricTestRunner.class)
public class StudyMaterialTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Online, home 1 with its Study Material tile: a tap opens the host, shown once its list loaded. */
    private static Activity open() throws Exception {
        // Internet capability on the active network, so connectivity checks see the device online
        // before the tile is tapped.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // Study Notes is the tile's title, expected later among the host's texts.
        Activity activity = Screen.homeTile("STUDY_MATERIAL", "Study Notes");
        assertTrue(activity instanceof StudyMaterialActivity);
        return activity;
    }

    /**
     * Chooses HOME_SCREEN 1; it has no outer braces, so it is joined into the backend object
     * beside the material endpoint.
     */
    private static final String HOME = "\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\"}, \"course\": {}, \"filterKey\": {}, \"studyMaterial\": {}}";

    /**
     * Polity Notes (49, with a PDF) and History Notes (0, no pdfLink) are type 4 and Maths Book is
     * type 11; prices are checked as shown text, and row 1 is the row without a PDF.
     */
    @Test
    public void studyMaterialTileListsTheTypeFourMaterialWhoseRowsOpenTheirPdfOrSaysSoWhenThereIsNone() throws Exception {
        server = Screen.backend("{" + HOME + ", \"get/studymaterialbytype\": ["
                + "{\"title\": \"Polity Notes\", \"price\": \"49\", \"type\": \"4\", \"pdfLink\": \"https://notes.example/polity.pdf\"},"
                + "{\"title\": \"History Notes\", \"price\": \"0\", \"type\": \"4\"},"
                + "{\"title\": \"Maths Book\", \"price\": \"99\", \"type\": \"11\"}]}");
        Activity activity = open();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Study Notes", "Polity Notes", "49", "History Notes", "0")));
        assertFalse(texts.toString(), texts.contains("Maths Book") || texts.contains("No data available"));
        RecyclerView rows = activity.findViewById(R.id.study_recycler);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records the start instead of launching it, so the intent's target and url
        // extra are checked.
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://notes.example/polity.pdf", pdf.getStringExtra("url"));
        // a material without its PDF: the row says so and opens nothing
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.link_not_available), ShadowToast.getTextOfLatestToast());
        server.stop();

        // no material of type 4 (an empty list): the empty message, no items
        server = Screen.backend("{" + HOME + ", \"get/studymaterialbytype\": [{\"title\": \"Maths Book\", \"price\": \"99\", \"type\": \"11\"}]}");
        texts = Screen.allTexts(open().getWindow().getDecorView());
        assertFalse(texts.toString(), texts.contains("Maths Book"));
        assertTrue(texts.toString(), texts.contains("No data available"));
    }
}
