/*
 * Robolectric tests for the current-affairs hub reached from home tiles, and for the
 * current-affairs quiz tile. Each test starts a backend keyed by request path, opens the screen
 * through Screen.homeTile, and checks the texts shown. The hub test taps rows to check that the
 * PDF viewer or the web view is started with the item's link. The quiz test answers a quiz through
 * to its result dialog. A test that needs a second backend stops the first one before starting it.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewActivity;

import java.util.List;

import app.ui.QuizFragment3;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The current-affairs hub with its daily and monthly tabs; the current-affairs quizzes. */
@RunWith(RobolectricTestRunner.class)
public class CurrentAffairsTest {
    /**
     * A bare key and value, not an object, so each test wraps it in "{...}" along with its own
     * records. The two titles configured here are the expected tab labels.
     */
    private static final String CONFIG = "\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\"}, \"course\": {}, \"filterKey\": {},"
            + " \"currentAffairs\": {\"DAILY_IN_CURRENT_AFFAIRS\": \"1\", \"DAILY_IN_CURRENT_AFFAIRS_TITLE\": \"Today\","
            + " \"MONTHLY_IN_CURRENT_AFFAIRS\": \"1\", \"MONTHLY_IN_CURRENT_AFFAIRS_TITLE\": \"This month\"}}";
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The hub opens from the home's CURRENT_AFFAIRS tile.
     */
    private static Activity openHub() throws Exception {
        return Screen.homeTile("CURRENT_AFFAIRS");
    }

    @Test
    public void hubShowsConfiguredDailyAndMonthlyTabsWhoseRowsOpenPdfOrWebOrSayNone() throws Exception {
        // Items of type "1" are expected in the daily tab and items of type "2" in the monthly
        // tab, two of each.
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
        // Only a type "3" item exists, so neither tab has rows.
        hub = openHub();
        texts = Screen.allTexts(hub.getWindow().getDecorView());
        // Exactly two empty messages, one per tab; the type "3" title must not appear anywhere.
        assertEquals(texts.toString(), 2, texts.stream().filter("No data found"::equals).count());
        assertFalse(texts.toString(), texts.contains("Weekly quiz"));
    }

    /** The Current Affairs Quiz tile: the quizzes of category "current affairs", not another's; a quiz tapped plays to its score. */
    @Test
    public void currentAffairsQuizTileListsItsQuizzesAndOnePlaysToItsScore() throws Exception {
        // Three quiz titles, of which only ids 5 and 6 have uniqueexam "current affairs". The two
        // questions belong to quiz 6, with answers "2" and "1".
        server = Screen.backend("{\"get/quiztitles\": [{\"id\": \"5\", \"title\": \"CA Week 1\", \"uniqueexam\": \"current affairs\"},"
                + " {\"id\": \"6\", \"title\": \"CA Week 2\", \"uniqueexam\": \"current affairs\"}, {\"id\": \"7\", \"title\": \"SSC Mock\", \"uniqueexam\": \"SSC\"}],"
                + " \"get/quizquestion\": [{\"id\": \"11\", \"quizid\": \"6\", \"question\": \"Summit host?\", \"option_1\": \"Delhi\", \"option_2\": \"Goa\", \"answer\": \"2\"},"
                + " {\"id\": \"12\", \"quizid\": \"6\", \"question\": \"New governor?\", \"option_1\": \"A. Rao\", \"option_2\": \"B. Sen\", \"answer\": \"1\"}]}");
        FragmentActivity quizzes = (FragmentActivity) Screen.homeTile("CURRENT_AFFAIRS_QUIZ");
        List<String> texts = Screen.allTexts(quizzes.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("CA Week 1", "CA Week 2")) && !texts.contains("SSC Mock"));
        // Opens quiz 6, whose questions are the ones in the records.
        Screen.tapText(quizzes.getWindow().getDecorView(), "CA Week 2");
        QuizFragment3 quiz = (QuizFragment3) quizzes.getSupportFragmentManager().findFragmentById(R.id.container_parent);
        // Child 1 is the second option ("Goa"), which matches answer "2" for the first question.
        quiz.binding.optionsLayout.getChildAt(1).performClick();
        quizzes.findViewById(R.id.quiz_confirm).performClick();
        Screen.settle();
        // Submitting raises a confirmation alert; only its positive button finishes the quiz.
        quizzes.findViewById(R.id.quiz_submit).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle();
        // The result dialog must show a score of one out of two questions.
        assertTrue(Screen.allTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1/2"));
    }
}
