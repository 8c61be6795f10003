package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewActivity;

import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The current-affairs hub (J9.9) with its daily (J9.11) and monthly (J9.10) tabs. */
@RunWith(RobolectricTestRunner.class)
public class CurrentAffairsTest {
    private static final String CONFIG = "\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\"}, \"course\": {}, \"filterKey\": {},"
            + " \"currentAffairs\": {\"DAILY_IN_CURRENT_AFFAIRS\": \"1\", \"DAILY_IN_CURRENT_AFFAIRS_TITLE\": \"Today\","
            + " \"MONTHLY_IN_CURRENT_AFFAIRS\": \"1\", \"MONTHLY_IN_CURRENT_AFFAIRS_TITLE\": \"This month\"}}";
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static Activity openHub() throws Exception {
        return Screen.homeTile("CURRENT_AFFAIRS");
    }

    @Test
    public void hubShowsConfiguredDailyAndMonthlyTabsWhoseRowsOpenPdfOrWebOrSayNone() throws Exception {
        server = Screen.backend("{" + CONFIG + ", \"get/currentaffairs\": ["
                + "{\"type\": \"1\", \"title\": \"Daily brief 1\", \"pdfLink\": \"http://files.example/d1.pdf\"},"
                + "{\"type\": \"1\", \"title\": \"Daily brief 2\", \"pdfLink\": \"http://files.example/d2.pdf\"},"
                + "{\"type\": \"2\", \"title\": \"March digest\", \"pdfLink\": \"http://web.example/march\"},"
                + "{\"type\": \"2\", \"title\": \"April digest\", \"pdfLink\": \"http://web.example/april.pdf\"}]}");
        Activity hub = openHub();
        List<String> texts = Screen.allTexts(hub.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Today") && texts.contains("This month"));
        assertTrue(texts.toString(), texts.contains("Daily brief 1") && texts.contains("Daily brief 2"));
        assertTrue(texts.toString(), texts.contains("March digest") && texts.contains("April digest"));
        // a daily PDF opens the PDF viewer; a monthly web link opens the web view
        ((RecyclerView) hub.findViewById(R.id.daily_recycler)).getChildAt(1).performClick();
        Intent pdf = shadowOf(hub).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://files.example/d2.pdf", pdf.getStringExtra("url"));
        ((RecyclerView) hub.findViewById(R.id.cafRecycleView)).getChildAt(0).performClick();
        Intent web = shadowOf(hub).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://web.example/march", web.getStringExtra("url"));
        server.stop();

        // no daily or monthly item (only another type): both tabs say so
        server = Screen.backend("{" + CONFIG + ", \"get/currentaffairs\": [{\"type\": \"3\", \"title\": \"Weekly quiz\", \"pdfLink\": \"http://web.example/q\"}]}");
        hub = openHub();
        texts = Screen.allTexts(hub.getWindow().getDecorView());
        assertEquals(texts.toString(), 2, texts.stream().filter("No data found"::equals).count());
        assertFalse(texts.toString(), texts.contains("Weekly quiz"));
    }
}
