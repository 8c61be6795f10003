/*
 * Robolectric tests for the free-class screens reached from the Free Classes home tile and the
 * drawer's Exam Classes entry. Each test joins the HOME, EXAMS and CLASSES JSON fragments into one
 * object to seed a local BackendServer. It then taps rows found by their exact text and reads the
 * url extra of any YoutubePlayer2Activity started. find locates a text view, tap climbs from it to
 * the nearest clickable ancestor and reports the played link, and texts collects what the window
 * shows.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.YoutubePlayer2Activity;

import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Free classes from the start: the Free Classes tile's exams by category, an exam's tabs (live and upcoming
 * classes, content); the start's Exam Classes entry, whose exam opens the exam tabs with its YouTube classes. A class
 * row plays the class.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeClassesTest {
    /**
     * Ends with ", " so it must be followed by another entry. Sets home screen 1 and turns on
     * SHOW_LIVE_IN_FREE_COURSES.
     */
    private static final String HOME = "\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\"},"
            + " \"course\": {\"SHOW_LIVE_IN_FREE_COURSES\": \"1\"}, \"filterKey\": {}}, ";
    /**
     * Four exams across three categories. Exam 8 has 0 videos and is expected to stay hidden. Like
     * HOME, this ends with ", ".
     */
    private static final String EXAMS = "\"get/examslist\": [{\"id\": \"5\", \"exam_name\": \"SSC CGL\", \"exam_category\": \"SSC\", \"totalvideos\": \"12\"},"
            + " {\"id\": \"6\", \"exam_name\": \"SSC CHSL\", \"exam_category\": \"SSC\", \"totalvideos\": \"4\"},"
            + " {\"id\": \"7\", \"exam_name\": \"NEET UG\", \"exam_category\": \"Medical\", \"totalvideos\": \"9\"},"
            + " {\"id\": \"8\", \"exam_name\": \"Unused Exam\", \"exam_category\": \"Other\", \"totalvideos\": \"0\"}], ";
    /**
     * Has no trailing comma, so it closes the object or is followed by ", " and more entries.
     * Classes for exam 5 carry links, while exam 7's classes exist only to prove they are filtered
     * out.
     */
    private static final String CLASSES = "\"get/youtubeclassstudyapi\": [{\"courseid\": \"5\", \"title\": \"Algebra Basics\", \"file_link\": \"https://youtu.be/alg\"},"
            + " {\"courseid\": \"5\", \"title\": \"Geometry Drill\", \"file_link\": \"https://youtu.be/geo\"}, {\"courseid\": \"7\", \"title\": \"Cell Biology\"}],"
            + " \"get/live_upcoming_free_course_classv2\": [{\"exam_id\": \"5\", \"title\": \"Live Reasoning\", \"file_link\": \"https://youtu.be/rea\"},"
            + " {\"exam_id\": \"5\", \"title\": \"Upcoming English\"}, {\"exam_id\": \"7\", \"title\": \"NEET Live\"}]";
    private BackendServer server;

    /**
     * Dereferences server, so every test has to assign it.
     */
    @After
    public void stop() {
        server.stop();
    }

    /** Home 1 with its Free Classes tile: a tap opens the host. */
    private static Activity viaTile() throws Exception {
        Activity activity = Screen.homeTile("FREE_COURSES", "Free Classes");
        assertTrue(activity instanceof FreeClassActivity);
        return activity;
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string
     * exactly, or null. contentEquals also compares styled CharSequence text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof check runs on every iteration, so a leaf view skips the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row that shows this text; the link of the class it plays. */
    private static String tap(Activity activity, String text) {
        // A missing text returns null here, and the loop below then throws.
        View row = find(activity.getWindow().getDecorView(), text);
        // Climbs from the text view to the nearest view, itself included, that has a click
        // listener, since rows usually take the click on a parent layout.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Screen.settle();
        // A tap that starts no activity, such as opening an exam's tabs, returns null.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        // Any activity that is started must be the YouTube player.
        assertEquals(YoutubePlayer2Activity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    private static List<String> texts(Activity activity) {
        return Screen.allTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void freeClassesTileListsExamsByCategoryAndAnExamsLiveAndContentClassesPlay() throws Exception {
        server = Screen.backend("{" + HOME + EXAMS + CLASSES + "}");
        Activity activity = viaTile();
        List<String> texts = texts(activity);
        // "12 videos" comes from SSC CGL's totalvideos.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Free Classes", "SSC", "SSC CGL", "12 videos", "SSC CHSL", "Medical", "NEET UG")));
        // An exam with 0 videos is left out of the list.
        assertFalse(texts.toString(), texts.contains("Unused Exam"));
        tap(activity, "SSC CGL");
        texts = texts(activity);
        // the exam has recorded content: its Live tab first, Content last
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("SSC CGL", "Live", "Content", "Live Reasoning", "Upcoming English",
                "Algebra Basics", "Geometry Drill")));
        // Classes of exam 7 must not appear on exam 5's tabs.
        assertFalse(texts.toString(), texts.contains("NEET Live") || texts.contains("Cell Biology"));
        // a free live class (kind 4) and a content class (kind 2) play their links
        assertEquals("https://youtu.be/rea", tap(activity, "Live Reasoning"));
        assertEquals("https://youtu.be/geo", tap(activity, "Geometry Drill"));
    }

    @Test
    public void examClassesEntryOpensAnExamsTabsWithItsYoutubeClassesThatPlay() throws Exception {
        // No HOME fragment here, and this screen also reads the by-exam-and-type endpoint, whose
        // entries have type "2".
        server = Screen.backend("{" + EXAMS + CLASSES + ", \"get/youtubeclassbyexamandtypev2\": ["
                + "{\"examid\": \"5\", \"type\": \"2\", \"title\": \"Reasoning Lecture 1\", \"file_link\": \"https://youtu.be/r1\"},"
                + " {\"examid\": \"5\", \"type\": \"2\", \"title\": \"Reasoning Lecture 2\", \"file_link\": \"https://youtu.be/r2\"},"
                + " {\"examid\": \"7\", \"type\": \"2\", \"title\": \"Other Exam Lecture\"}]}");
        Activity activity = Screen.openFromMenu(Screen.launch(), R.id.nav_exam_classes);
        assertTrue(texts(activity).toString(), texts(activity).containsAll(Arrays.asList("Exam Classes", "SSC CGL", "NEET UG")));
        tap(activity, "SSC CGL");
        List<String> texts = texts(activity);
        // These exam tabs are Live, Videos and Study Material. Algebra Basics comes from the study
        // endpoint and the lectures from the by-exam endpoint.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("SSC CGL", "Live", "Videos", "Study Material",
                "Live Reasoning", "Reasoning Lecture 1", "Reasoning Lecture 2", "Algebra Basics")));
        assertFalse(texts.toString(), texts.contains("Other Exam Lecture") || texts.contains("NEET Live"));
        assertEquals("https://youtu.be/r2", tap(activity, "Reasoning Lecture 2"));
        // Back returns to the exam list so a second exam can be tapped.
        activity.onBackPressed();
        Screen.settle();
        // an exam with no classes: the live tab's no-data block and the videos tab's no-videos status
        tap(activity, "SSC CHSL");
        texts = texts(activity);
        // The videos tab's status text is compared with the string resource of that id.
        assertTrue(texts.toString(), texts.contains("No data found") && texts.contains(activity.getString(2132018149)));
    }

    /** An exam's tabs left for another screen and returned to from the back stack list its videos again. */
    @Test
    public void examTabsReturnedToFromTheBackStackListTheirVideosAgain() throws Exception {
        server = Screen.backend("{" + EXAMS + CLASSES + ", \"get/youtubeclassbyexamandtypev2\": [{\"examid\": \"5\", \"type\": \"2\", \"title\": \"Reasoning Lecture 1\"}]}");
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) Screen.openFromMenu(Screen.launch(), R.id.nav_exam_classes);
        tap(activity, "SSC CGL");
        // Replaces the exam tabs with an empty fragment and records it on the back stack.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new androidx.fragment.app.Fragment()).addToBackStack(null).commit();
        // Applies the replace at once, so the pop below has a committed entry to undo.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Pops synchronously and restores the exam tabs, whose views are built again and must list
        // the videos again.
        activity.getSupportFragmentManager().popBackStackImmediate();
        Screen.settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("Reasoning Lecture 1"));
    }

    @Test
    public void onlyExamsWithoutVideosShowTheNoDataBlock() throws Exception {
        // The only exam has 0 videos.
        server = Screen.backend("{" + HOME + "\"get/examslist\": [{\"id\": \"8\", \"exam_name\": \"Unused Exam\", \"exam_category\": \"Other\", \"totalvideos\": \"0\"}]}");
        List<String> texts = texts(viaTile());
        assertTrue(texts.toString(), texts.contains("No data found"));
        // With no exam to list, neither the "Select Exam" text nor the exam itself appears.
        assertFalse(texts.toString(), texts.contains("Select Exam") || texts.contains("Unused Exam"));
    }
}
