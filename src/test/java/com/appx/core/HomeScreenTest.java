package com.appx.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertTrue(texts.toString(), texts.contains("₹ 350"));
        assertTrue(texts.toString(), texts.contains("Cell Division"));
        assertTrue(texts.toString(), texts.contains("Trade Routes"));
        assertTrue(texts.toString(), texts.contains("Meera"));
    }

    @Test
    public void homeWithNoRecordsKeepsItsTilesAndHidesTheLists() throws Exception {
        server = Screen.backend("{}");
        Activity activity = Screen.launch();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Welcome!"));
        assertFalse(texts.toString(), texts.contains("Buy"));
        assertFalse(texts.toString(), texts.contains("Featured Courses"));
    }
}
