/*
 * Robolectric tests cover the daily quiz home, which has one tab per exam plus Latest, and its
 * paged lists. They also cover playing a quiz, the quiz list of a featured folder course, and the
 * quiz titles screen hosted on its own. Tests run at a 1200dp screen height, except one that
 * overrides the qualifiers with a 320dp by 640dp screen. The config and quiz helpers build JSON
 * fragments that tests join into the backend's map of paths. Many assertions read fragment fields
 * directly (binding, quizAdapter, quizTitleModel, currentQuestion) instead of going only through
 * views.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.DailyQuizActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.QuizActivity;
import com.appx.core.adapter.FolderNewCourseAdapter;
import com.appx.core.adapter.ViewPagerAdapter;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.ui.QuizFragment;
import app.ui.QuizFragment2;
import app.ui.QuizFragment3;
import app.ui.QuizTitleFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The daily quiz home with its exam tabs and quiz lists, course quizzes, quiz titles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class QuizListsTest {
    /**
     * Assigned by each test before navigating; teardown stops it.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static String config(String basic) {
        // The result is deliberately unclosed: it opens the outer map and closes only the
        // configuration object. Callers append further path entries and the final "}", as in
        // config(...) + "}".
        return "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {" + basic + "},"
                + " \"course\": {}, \"filterKey\": {}, \"quiz\": {}}";
    }

    /** Quiz records of the daily quiz: id, title, exam (also as the uniqueexam the list asks by), day. */
    private static String quiz(int id, String title, String exam) {
        // The exam goes into both exam and uniqueexam. The day of the month is the id padded to
        // two digits, so id 1 gives day 01 and id 30 gives day 30.
        return String.format("{\"id\": \"%d\", \"title\": \"%s\", \"exam\": \"%s\", \"uniqueexam\": \"%s\", \"date\": \"2026-12-%02d\"}",
                id, title, exam, exam, id);
    }

    /**
     * A depth-first search returns the first RecyclerView, in pre-order, whose adapter is an
     * instance of the given class, or null when none matches. A null adapter fails isInstance, so
     * lists without adapters are skipped.
     */
    private static RecyclerView list(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        // The ViewGroup test sits in the loop condition, so a leaf view ends the loop without a
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Home with a Daily Quiz tile; its tap opens the daily quiz home's host. */
    private static FragmentActivity openDailyQuiz() throws Exception {
        // Fails here if the Daily Quiz tile opens anything other than DailyQuizActivity.
        Activity activity = Screen.homeTile("DAILY_QUIZ", "Daily Quiz");
        assertTrue(activity instanceof DailyQuizActivity);
        return (FragmentActivity) activity;
    }

    @Test
    public void dailyQuizTileShowsATabPerExamEachListingItsQuizzesPagedAndATapOpensTheQuiz() throws Exception {
        // Thirty quizzes: ids 1 and 2 for SSC, ids 3 to 30 for Railway, and none for Banking.
        StringBuilder quizzes = new StringBuilder(quiz(1, "SSC Quiz 1", "SSC") + "," + quiz(2, "SSC Quiz 2", "SSC"));
        for (int i = 3; i <= 30; i++) {
            quizzes.append(",").append(quiz(i, "Railway Quiz " + i, "Railway"));
        }
        server = Screen.backend(config("\"HOME_SCREEN\": \"1\"") + ", \"get/quizuniqueexams\": [{\"exam\": \"SSC\"}, {\"exam\": \"Railway\"}, {\"exam\": \"Banking\"}],"
                + " \"get/quiztitles\": [" + quizzes + "]}");
        // With pages of 25, Latest first holds 25 of the 30 quizzes; loading the next page adds
        // the remaining 5.
        server.pageSize = 25;
        FragmentActivity activity = openDailyQuiz();
        QuizFragment home = (QuizFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_parent);
        TabLayout tabs = home.binding.tabLayout;
        // Four tabs: Latest followed by the three exams, in the order the backend lists them.
        assertEquals(4, tabs.getTabCount());
        assertEquals(List.of("Latest", "SSC", "Railway", "Banking"), List.of(tabs.getTabAt(0).getText().toString(),
                tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString(), tabs.getTabAt(3).getText().toString()));
        ViewPagerAdapter pages = (ViewPagerAdapter) home.binding.viewPager.getAdapter();
        // each exam's tab lists its own quizzes; Banking has none and says so
        List<String> ssc = Screen.allTexts(pages.getItem(1).getView());
        // Each row's subtitle joins the exam and the date with a bullet. The SSC tab must hold no
        // Railway quiz.
        assertTrue(ssc.toString(), ssc.containsAll(List.of("SSC Quiz 1", "SSC Quiz 2", "SSC \u2022 2026-12-01")) && !ssc.contains("Railway Quiz 3"));
        assertTrue(Screen.allTexts(pages.getItem(3).getView()).contains("No quiz found"));
        // the lists share the purchased teachers' layout, whose title they don't show
        assertFalse(ssc.toString(), ssc.contains("Purchased Teachers"));
        // Latest: every exam's quizzes, a page of 25; scrolled to its end it loads the next page (start=25)
        QuizFragment2 latest = (QuizFragment2) pages.getItem(0);
        assertEquals(25, latest.quizAdapter.getItemCount());
        // The scroll of 20000 pixels goes far past the 25 loaded rows, so the end of the list is
        // reached whatever the row height.
        latest.binding.recyclerView.scrollBy(0, 20000);
        Screen.settle();
        // 25 from the first page plus 5 from the second gives 30.
        assertEquals(30, latest.quizAdapter.getItemCount());
        // The last item, index 29, is the last quiz sent, so the second page is appended after the
        // first in order.
        assertEquals("Railway Quiz 30", ((QuizTitleModel) latest.quizAdapter.items.get(29)).getTitle());
        // a tap on a quiz keeps it as the current one and opens the quiz in the daily quiz's container
        ((QuizFragment2) pages.getItem(1)).binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screen.settle();
        Fragment opened = activity.getSupportFragmentManager().findFragmentById(R.id.container_parent);
        assertTrue(String.valueOf(opened), opened instanceof QuizFragment3);
        // Position 1 in the SSC tab is the second SSC quiz, whose id is "2".
        assertEquals("2", ((QuizFragment3) opened).quizTitleModel.getId());
        // The current quiz is stored in preferences as text that contains its title.
        assertTrue(AppUtils.getPreferences(activity).getString("CURRENT_QUIZ_MODEL", "").contains("SSC Quiz 2"));
    }

    /** The daily quiz's SSC Quiz 1 (three questions) tapped in its list: the quiz plays. */
    private FragmentActivity playQuiz() throws Exception {
        // A single quiz with id 1 and three two-option questions (ids 11, 12, 13). The "answer"
        // field holds an option number.
        server = Screen.backend(config("\"HOME_SCREEN\": \"1\"") + ", \"get/quizuniqueexams\": [{\"exam\": \"SSC\"}],"
                + " \"get/quiztitles\": [" + quiz(1, "SSC Quiz 1", "SSC") + "], \"get/quizquestion\": ["
                + "{\"id\": \"11\", \"quizid\": \"1\", \"question\": \"2+2?\", \"option_1\": \"3\", \"option_2\": \"4\", \"answer\": \"2\"},"
                + " {\"id\": \"12\", \"quizid\": \"1\", \"question\": \"3+3?\", \"option_1\": \"6\", \"option_2\": \"7\", \"answer\": \"1\"},"
                + " {\"id\": \"13\", \"quizid\": \"1\", \"question\": \"4+4?\", \"option_1\": \"8\", \"option_2\": \"9\", \"answer\": \"1\"}]}");
        FragmentActivity activity = openDailyQuiz();
        QuizFragment home = (QuizFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_parent);
        ((QuizFragment2) ((ViewPagerAdapter) home.binding.viewPager.getAdapter()).getItem(0)).binding.recyclerView
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        Screen.settle();
        return activity;
    }

    /** A daily quiz played on a 320dp screen: once Previous shows, every button of the row still shows. */
    @Test
    @Config(qualifiers = "w320dp-h640dp")
    public void quizPlayButtonsAllShowOnANarrowScreen() throws Exception {
        FragmentActivity activity = playQuiz();
        // Moving to the second question is what makes Previous show; the counter then reads "2/3".
        activity.findViewById(R.id.quiz_next).performClick();
        Screen.settle();
        assertTrue(Screen.allTexts(activity.getWindow().getDecorView()).contains("2/3"));
        // Each button's right edge is compared with the width of the row that holds Previous.
        View row = (View) activity.findViewById(R.id.quiz_prev).getParent();
        int shown = 0;
        for (int id : new int[] {R.id.quiz_prev, R.id.quiz_clear, R.id.quiz_change, R.id.quiz_confirm, R.id.quiz_next}) {
            View button = activity.findViewById(id);
            if (button.getVisibility() == View.VISIBLE) {
                shown++;
                // A visible button must have a positive width and end within the row, or it is cut
                // off. The failure message names the button and its width.
                assertTrue(button.getResources().getResourceEntryName(id) + " " + button.getWidth(), button.getWidth() > 0 && button.getRight() <= row.getWidth());
            }
        }
        // All five buttons must be visible, so a hidden button cannot pass the width checks by
        // being skipped.
        assertEquals(5, shown);
    }

    /** Full screen: the header goes and the question moves up; on to the next question and back, the answer given is kept. */
    @Test
    public void quizFullScreenKeepsTheAnswers() throws Exception {
        FragmentActivity activity = playQuiz();
        QuizFragment3 quiz = (QuizFragment3) activity.getSupportFragmentManager().findFragmentById(R.id.container_parent);
        // Picks the second option of the first question and confirms it before going full screen.
        quiz.binding.optionsLayout.getChildAt(1).performClick();
        activity.findViewById(R.id.quiz_confirm).performClick();
        activity.findViewById(R.id.quiz_full_screen).performClick();
        Screen.settle();
        // Full screen hides the header layout.
        assertEquals(View.GONE, quiz.binding.headerLayout.getVisibility());
        activity.findViewById(R.id.quiz_next).performClick();
        activity.findViewById(R.id.quiz_prev).performClick();
        Screen.settle();
        // Next and then Previous return to the first question, id "11".
        assertEquals("11", quiz.currentQuestion.getId());
        // The answer view still shows after the round trip, and the progress bar still reads 1.
        assertEquals(View.VISIBLE, quiz.binding.answerView.getVisibility());
        assertEquals(1, quiz.binding.progressBar.getProgress());
    }

    @Test
    public void dailyQuizWithNoExamsShowsItsEmptyState() throws Exception {
        // Only the configuration is served, with no exam list, which produces the "No exam found"
        // state.
        server = Screen.backend(config("\"HOME_SCREEN\": \"1\"") + "}");
        FragmentActivity activity = openDailyQuiz();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Daily Quiz", "No exam found")));
    }

    /** The home's first featured folder course (new UI), its tabs; the Quiz tab picked. */
    private FragmentActivity openCourseQuizzes(String quizzes) throws Exception {
        // Two featured courses, ids 7 and 8. The quizzes argument is either empty or starts with a
        // comma so it can follow the course entry.
        server = Screen.backend(config("\"FEATURED_FOLDER_COURSES_IN_HOME\": \"1\", \"NEW_UI_IN_FOLDER_COURSES\": \"1\"")
                + ", \"get/featuredcourselistnewv2\": [{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"price\": \"350\", \"isPaid\": \"1\"},"
                + " {\"id\": \"8\", \"courseName\": \"World History\", \"price\": \"120\", \"isPaid\": \"0\"}]" + quizzes + "}");
        Activity home = Screen.launch();
        // The featured list is found by its adapter class, since the helper does not look it up by
        // an id.
        RecyclerView courses = list(home.getWindow().getDecorView(), FolderNewCourseAdapter.class);
        // Position 0 is course id 7, whose quizzes the tab must list.
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Built from the recorded intent, because Robolectric does not launch the tapped course's
        // activity.
        FragmentActivity activity = Robolectric.buildActivity(FolderCourseExploreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Screen.settle();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(9).select();
        Screen.settle();
        return activity;
    }

    @Test
    public void courseQuizTabListsTheCourseQuizzesAndATapOpensTheQuiz() throws Exception {
        // Two quizzes belong to course 7 and one to course 8. Their "exam" field is the text the
        // list shows.
        FragmentActivity activity = openCourseQuizzes(", \"get/quiztitlesbycourse\": [{\"id\": \"41\", \"courseid\": \"7\", \"exam\": \"Alkanes Quiz\"},"
                + " {\"id\": \"42\", \"courseid\": \"7\", \"exam\": \"Alkenes Quiz\"}, {\"id\": \"43\", \"courseid\": \"8\", \"exam\": \"Empires Quiz\"}]");
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Alkanes Quiz", "Alkenes Quiz")) && !texts.contains("Empires Quiz"));
        RecyclerView quizzes = list(activity.getWindow().getDecorView(), com.appx.core.adapter.QuizAdapter.class);
        // Position 1 is the quiz with id 42. Its tap starts QuizActivity and stores it as the
        // current quiz.
        quizzes.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(QuizActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The stored preference is read back as JSON into a QuizTitleModel; its id must be the
        // tapped quiz's.
        assertEquals("42", new Gson().fromJson(AppUtils.getPreferences(activity).getString("CURRENT_QUIZ_MODEL", ""), QuizTitleModel.class).getId());
    }

    @Test
    public void courseWithNoQuizzesSaysSo() throws Exception {
        // An empty string leaves the course-quiz path out of the backend entirely, so the tab
        // shows "No Quizzes".
        FragmentActivity activity = openCourseQuizzes("");
        assertTrue(Screen.allTexts(activity.getWindow().getDecorView()).contains("No Quizzes"));
    }

    /** Nothing in the app creates the quiz titles screen: it is hosted alone with the exam and quizzes it is given. */
    @Test
    public void quizTitlesShowTheExamAndItsQuizzes() throws Exception {
        // The backend serves no paths because the fragment is handed its data directly.
        server = Screen.backend("{}");
        // A bare FragmentActivity hosts the screen, since no app activity creates it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Two passes: two SSC quizzes, then an empty list.
        for (String quizzes : new String[]{"[" + quiz(1, "SSC Quiz 1", "SSC") + "," + quiz(2, "SSC Quiz 2", "SSC") + "]", "[]"}) {
            QuizTitleFragment titles = new QuizTitleFragment();
            // The header model is the first SSC quiz in both passes, so the exam "SSC" heads the
            // screen even when the list is empty.
            titles.quizTitleModel = new Gson().fromJson(quiz(1, "SSC Quiz 1", "SSC"), QuizTitleModel.class);
            titles.quizList = new Gson().fromJson(quizzes, new TypeToken<List<QuizTitleModel>>() { }.getType());
            // commitNow attaches the view at once, and the second pass replaces the first fragment
            // in the same container.
            activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, titles).commitNow();
            Screen.settle();
            List<String> texts = Screen.allTexts(titles.getView());
            // The list is compared whole and in order: the exam header, then a title and a
            // subtitle per quiz. The empty pass leaves only the header.
            assertEquals(quizzes.equals("[]") ? List.of("SSC") : List.of("SSC", "SSC Quiz 1", "SSC \u2022 2026-12-01", "SSC Quiz 2", "SSC \u2022 2026-12-02"), texts);
        }
    }
}
