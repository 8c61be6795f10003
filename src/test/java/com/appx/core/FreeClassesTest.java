package com.appx.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appx.core.activity.FreeClassActivity;

import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Free classes (F8): the free-course exams by category, an exam's tabs (live and upcoming classes, content), the exam tabs with its YouTube classes. */
@RunWith(RobolectricTestRunner.class)
public class FreeClassesTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static Activity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeClassActivity.class).putExtras(extras);
        Activity activity = Robolectric.buildActivity(FreeClassActivity.class, intent).setup().get();
        Screen.settle();
        return activity;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(Activity activity) {
        return Screen.allTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void freeCourseExamsByCategoryOpenTheExamsLiveAndContentTabs() throws Exception {
        server = Screen.backend("{"
                + "\"get/examslist\": [{\"id\": \"5\", \"exam_name\": \"SSC CGL\", \"exam_category\": \"SSC\", \"totalvideos\": \"12\"},"
                + " {\"id\": \"6\", \"exam_name\": \"SSC CHSL\", \"exam_category\": \"SSC\", \"totalvideos\": \"4\"},"
                + " {\"id\": \"7\", \"exam_name\": \"NEET UG\", \"exam_category\": \"Medical\", \"totalvideos\": \"9\"},"
                + " {\"id\": \"8\", \"exam_name\": \"Unused Exam\", \"exam_category\": \"Other\", \"totalvideos\": \"0\"}],"
                + "\"get/youtubeclassstudyapi\": [{\"courseid\": \"5\", \"title\": \"Algebra Basics\"},"
                + " {\"courseid\": \"5\", \"title\": \"Geometry Drill\"}, {\"courseid\": \"7\", \"title\": \"Cell Biology\"}],"
                + "\"get/live_upcoming_free_course_classv2\": [{\"exam_id\": \"5\", \"title\": \"Live Reasoning\"},"
                + " {\"exam_id\": \"5\", \"title\": \"Upcoming English\"}, {\"exam_id\": \"7\", \"title\": \"NEET Live\"}]}");
        Activity activity = open(new Intent().putExtra("title", "Free Classes"));
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Free Classes", "SSC", "SSC CGL", "12 videos", "SSC CHSL", "Medical", "NEET UG")));
        assertFalse(texts.toString(), texts.contains("Unused Exam"));

        View row = find(activity.getWindow().getDecorView(), "SSC CGL");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Screen.settle();
        texts = texts(activity);
        // the exam has recorded content: its Live tab first, Content last
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("SSC CGL", "Live", "Content", "Live Reasoning", "Upcoming English",
                "Algebra Basics", "Geometry Drill")));
        assertFalse(texts.toString(), texts.contains("NEET Live"));
        assertFalse(texts.toString(), texts.contains("Cell Biology"));
    }

    @Test
    public void examTabsShowTheLiveClassesYoutubeClassesAndStudyMaterial() throws Exception {
        server = Screen.backend("{"
                + "\"get/live_upcoming_free_course_classv2\": [{\"exam_id\": \"9\", \"title\": \"Live Polity\"},"
                + " {\"exam_id\": \"9\", \"title\": \"Upcoming History\"}],"
                + "\"get/youtubeclassbyexamandtypev2\": [{\"examid\": \"9\", \"exam_name\": \"Polity Lecture 1\", \"totalvideos\": \"1\"},"
                + " {\"examid\": \"9\", \"exam_name\": \"Polity Lecture 2\", \"totalvideos\": \"1\"},"
                + " {\"examid\": \"3\", \"exam_name\": \"Other Exam Lecture\", \"totalvideos\": \"1\"}],"
                + "\"get/youtubeclassstudyapi\": [{\"courseid\": \"9\", \"title\": \"Polity Notes\"},"
                + " {\"courseid\": \"9\", \"title\": \"History Notes\"}]}");
        Activity activity = open(new Intent().putExtra("examid", "9").putExtra("examName", "UPSC Prelims"));
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("UPSC Prelims", "Live", "Videos", "Study Material",
                "Live Polity", "Upcoming History", "Polity Lecture 1", "Polity Lecture 2", "Polity Notes", "History Notes")));
        assertFalse(texts.toString(), texts.contains("Other Exam Lecture"));
    }

    @Test
    public void emptyListsShowTheNoDataBlocks() throws Exception {
        // only an exam without videos: the code drops it and shows its empty block
        server = Screen.backend("{\"get/examslist\": [{\"id\": \"8\", \"exam_name\": \"Unused Exam\", \"exam_category\": \"Other\", \"totalvideos\": \"0\"}]}");
        Activity activity = open(new Intent());
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("No data found"));
        assertFalse(texts.toString(), texts.contains("Select Exam"));
        assertFalse(texts.toString(), texts.contains("Unused Exam"));
        server.stop();

        // an exam with no classes: the live tab's no-data block and the videos tab's no-videos status
        server = Screen.backend("{}");
        activity = open(new Intent().putExtra("examid", "9").putExtra("examName", "UPSC Prelims"));
        texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("No data found"));
        assertTrue(texts.toString(), texts.contains(activity.getString(2132018149)));
    }
}
