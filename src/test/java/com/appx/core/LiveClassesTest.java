/*
 * Exercises the live-class, named-class, course demo, course timetable and special-class screens
 * end to end against a local backend that serves canned JSON keyed by path. Each test starts a
 * BackendServer in the shared server field and launches the app through the Screen helper. It then
 * moves on by tapping tiles, menu entries, list rows or tabs, and checks visible texts or the next
 * started activity. The recursive list helper finds a RecyclerView by the class of its adapter.
 * Most tests stop the first server and start a second one with empty or non-matching records to
 * check the empty-state text, so the field holds the latest server for stop().
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.SpecialClassActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.adapter.FolderNewCourseAdapter;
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

/** Live classes, named classes, course demo content, folder-course timetable. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class LiveClassesTest {
    /**
     * Backend of the running test; reassigned whenever a test switches records.
     */
    private BackendServer server;

    /**
     * Calls stop() without a null check; each test in this class assigns server before it ends.
     */
    @After
    public void stop() {
        server.stop();
    }

    /**
     * Two classes have exam "Salsa" and one has "Tango". Position 1 is "Geometry Live", whose link
     * a tap must pass on as the "url" extra. The named-class test renames "Salsa" so that only the
     * Tango class falls outside the chosen name.
     */
    private static final String CLASSES = "[{\"id\": \"1\", \"title\": \"Algebra Live\", \"exam\": \"Salsa\", \"file_link\": \"https://youtu.be/alg1\"},"
            + " {\"id\": \"2\", \"title\": \"Geometry Live\", \"exam\": \"Salsa\", \"file_link\": \"https://youtu.be/geo2\"},"
            + " {\"id\": \"3\", \"title\": \"Tango Basics\", \"exam\": \"Tango\", \"file_link\": \"https://youtu.be/tan3\"}]";

    /**
     * Depth-first search: it returns the view itself when it is a RecyclerView whose adapter is an
     * instance of the given class, otherwise the first match among its children in order, or null.
     * A list without an adapter fails isInstance and is skipped.
     */
    private static RecyclerView list(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        // The instanceof test in the loop condition stops the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((android.view.ViewGroup) view).getChildAt(i), adapter);
            if (found != null) return found;
        }
        return null;
    }

    /** The default home's Live Classes tile opens its host, which lists the classes; a tap plays the class's link. */
    private Activity openLiveClasses(String classes) throws Exception {
        // classes is spliced in raw as the "get/live_classv2" array; passing "[]" gives the empty
        // case.
        server = Screen.backend("{\"get/live_classv2\": " + classes + "}");
        Activity home = Screen.launch();
        ((RecyclerView) home.findViewById(R.id.tilesRecycler)).getChildAt(1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NavigationLiveClassActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded intent is launched by hand because Robolectric only records activity
        // starts.
        Activity activity = Robolectric.buildActivity(NavigationLiveClassActivity.class, intent).setup().get();
        Screen.settle();
        return activity;
    }

    @Test
    public void liveClassesTileListsTheClassesAndATapPlaysItOrSaysComingSoon() throws Exception {
        Activity activity = openLiveClasses(CLASSES);
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Algebra Live", "Geometry Live", "Tango Basics")));
        // Position 1 is "Geometry Live", so the player must receive its link.
        list(activity.getWindow().getDecorView(), com.appx.core.adapter.LiveClassAdapter.class).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), played.getComponent().getClassName());
        assertEquals("https://youtu.be/geo2", played.getStringExtra("url"));
        // The first backend is stopped before openLiveClasses starts a new one with no classes,
        // which must show "Coming soon".
        server.stop();
        assertTrue(Screen.allTexts(openLiveClasses("[]").getWindow().getDecorView()).contains("Coming soon"));
    }

    /** The start's Learn With Unique Method entry: the classes of that name (exam "Unique Method"); a tap plays one, none says so. */
    @Test
    public void namedClassesEntryListsOnlyThatNamesClassesAndATapPlaysOneOrSaysNone() throws Exception {
        // Renaming the exam makes Algebra and Geometry match the entry's name, while "Tango
        // Basics" must be left out.
        server = Screen.backend("{\"get/live_class\": " + CLASSES.replace("Salsa", "Unique Method") + "}");
        Activity main = Screen.launch();
        Screen.openFromMenu(main, R.id.nav_unique_method);
        List<String> texts = Screen.allTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Learn With Unique Method", "Algebra Live", "Geometry Live")) && !texts.contains("Tango Basics"));
        list(main.getWindow().getDecorView(), com.appx.core.adapter.DanceClassAdapter.class).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The player start is read from the application's shadow, not the activity's, because the
        // start is recorded there.
        Intent played = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), played.getComponent().getClassName());
        assertEquals("https://youtu.be/geo2", played.getStringExtra("url"));
        server.stop();
        // Original records: no class has exam "Unique Method", so the screen must say "No data
        // found" and show none of them.
        server = Screen.backend("{\"get/live_class\": " + CLASSES + "}");
        main = Screen.launch();
        Screen.openFromMenu(main, R.id.nav_unique_method);
        texts = Screen.allTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("No data found") && !texts.contains("Algebra Live"));
    }

    /** The home's first featured folder course (new UI), its tabs; the tab at index picked. */
    private FragmentActivity openCourseTab(int tab, String records) throws Exception {
        // The configuration turns on featured folder courses on home and the new folder-course UI,
        // and lists one paid course with id 7. records is appended raw, so it must be empty or
        // begin with a comma.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FEATURED_FOLDER_COURSES_IN_HOME\": \"1\","
                + " \"NEW_UI_IN_FOLDER_COURSES\": \"1\"}, \"course\": {}, \"filterKey\": {}, \"quiz\": {}},"
                + " \"get/featuredcourselistnewv2\": [{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"price\": \"350\", \"isPaid\": \"1\"}]"
                + records + "}");
        Activity home = Screen.launch();
        // Finds the featured-course list by its adapter and opens position 0, the only course.
        RecyclerView courses = list(home.getWindow().getDecorView(), FolderNewCourseAdapter.class);
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        FragmentActivity activity = Robolectric.buildActivity(FolderCourseExploreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Screen.settle();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        Screen.settle();
        return activity;
    }

    @Test
    public void courseDemoTabListsTheCourseFreeVideosAndATapStreamsOrSaysNone() throws Exception {
        // Three free items: two for course 7 and one for course 8, which must not show.
        FragmentActivity activity = openCourseTab(3, ", \"get/course_class_freecontentv2\": [{\"id\": \"51\", \"course_id\": \"7\", \"title\": \"Alkanes Demo\"},"
                + " {\"id\": \"52\", \"course_id\": \"7\", \"title\": \"Alkenes Demo\"}, {\"id\": \"53\", \"course_id\": \"8\", \"title\": \"Empires Demo\"}]");
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Alkanes Demo", "Alkenes Demo")) && !texts.contains("Empires Demo"));
        // a free demo plays although the course is not bought
        list(activity.getWindow().getDecorView(), com.appx.core.adapter.RecordedVideoAdapter.class).findViewHolderForAdapterPosition(1).itemView.performClick();
        Screen.settle();
        // The tap on position 1 ("Alkenes Demo") must start StreamingActivity even though the
        // course is not bought.
        assertEquals(StreamingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        server.stop();
        // Without the free-content record the demo tab shows "No recorded classes yet".
        assertTrue(Screen.allTexts(openCourseTab(3, "").getWindow().getDecorView()).contains("No recorded classes yet"));
    }

    /** The demo tab left for another screen while a Vimeo demo's links load, then returned to from the back stack. */
    @Test
    public void courseDemoTabLeftWhileAVimeoDemoLoadsStreamsItAndShowsAgainOnReturn() throws Exception {
        // The demo has ytFlag "2" with its link, and a "video/888/config" record supplies a
        // progressive file URL. The player start depends on that config loading.
        FragmentActivity activity = openCourseTab(3, ", \"get/course_class_freecontentv2\": [{\"id\": \"51\", \"course_id\": \"7\", \"title\": \"Alkanes Demo\","
                + " \"ytFlag\": \"2\", \"fileLink\": \"https://vimeo.com/888\"}],"
                + " \"video/888/config\": {\"request\": {\"files\": {\"progressive\": [{\"url\": \"https://cdn.example/888.mp4\"}]}}}");
        list(activity.getWindow().getDecorView(), com.appx.core.adapter.RecordedVideoAdapter.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        // While the demo's links are still loading, the host container is swapped for an empty
        // fragment on the back stack. executePendingTransactions applies the swap at once, before
        // settle lets the load finish.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new androidx.fragment.app.Fragment()).addToBackStack(null).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        Screen.settle();
        // Streaming still starts even though the demo tab is no longer on screen.
        assertEquals(StreamingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Popping restores the demo tab, whose row must show again.
        activity.getSupportFragmentManager().popBackStackImmediate();
        Screen.settle();
        assertTrue(Screen.allTexts(activity.getWindow().getDecorView()).contains("Alkanes Demo"));
    }

    @Test
    public void courseTimetableTabListsTheCourseClassesOrSaysNone() throws Exception {
        // Three classes: two with courseid 7 and one with courseid 8, which must be filtered out.
        FragmentActivity activity = openCourseTab(7, ", \"get/upcomingcourse_class_by_courseidv2\": [{\"id\": \"61\", \"courseid\": \"7\", \"title\": \"Benzene Class\"},"
                + " {\"id\": \"62\", \"courseid\": \"7\", \"title\": \"Phenol Class\"}, {\"id\": \"63\", \"courseid\": \"8\", \"title\": \"Rome Class\"}]");
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Benzene Class", "Phenol Class")) && !texts.contains("Rome Class"));
        server.stop();
        // With no timetable record the tab says "No classes yet".
        assertTrue(Screen.allTexts(openCourseTab(7, "").getWindow().getDecorView()).contains("No classes yet"));
    }

    /** Home 5's main tile configured to name SpecialClassActivity opens it: it lists the live/upcoming and recorded special classes. */
    @Test
    public void specialClassesListLiveAndRecordedOrSayNone() throws Exception {
        // One class each in live and upcoming and two recorded; all four titles and the "Special
        // Class" heading must show.
        String live = "{\"live\": [{\"id\": \"71\", \"title\": \"Physics Marathon\"}], \"upcoming\": [{\"id\": \"72\", \"title\": \"Chemistry Sprint\"}],"
                + " \"recorded\": [{\"id\": \"73\", \"title\": \"Biology Recap\"}, {\"id\": \"74\", \"title\": \"Maths Recap\"}]}";
        server = Screen.backend("{\"get/special_class_live_upcoming_recorded\": " + live + "}");
        Activity activity = specialClasses();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Special Class", "Physics Marathon", "Chemistry Sprint", "Biology Recap", "Maths Recap")));
        server.stop();
        // All three sections empty must give "No data found".
        server = Screen.backend("{\"get/special_class_live_upcoming_recorded\": {\"live\": [], \"upcoming\": [], \"recorded\": []}}");
        activity = specialClasses();
        texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("No data found") && !texts.contains("Biology Recap"));
    }

    /** Special classes: a section empty at first shows its classes once a resume reloads them, and the screen comes back from the back stack. */
    @Test
    public void specialClassesShowASectionFilledOnResumeAndComeBackFromTheBackStack() throws Exception {
        // The first load has only a live class, so the recorded section starts empty.
        server = Screen.backend("{\"get/special_class_live_upcoming_recorded\": {\"live\": [{\"id\": \"71\", \"title\": \"Physics Marathon\"}], \"upcoming\": [], \"recorded\": []}}");
        org.robolectric.android.controller.ActivityController<SpecialClassActivity> controller = Robolectric.buildActivity(SpecialClassActivity.class).setup();
        Screen.settle();
        // Swaps in a response that adds a recorded class before the lifecycle round trip, so only
        // a reload on resume can show it.
        Screen.records("get/special_class_live_upcoming_recorded", "{\"live\": [{\"id\": \"71\", \"title\": \"Physics Marathon\"}], \"upcoming\": [],"
                + " \"recorded\": [{\"id\": \"73\", \"title\": \"Biology Recap\"}]}");
        // A full pause, stop, restart, start and resume cycle on the same activity instance.
        controller.pause().stop().restart().start().resume();
        Screen.settle();
        SpecialClassActivity activity = controller.get();
        assertTrue(Screen.allTexts(activity.getWindow().getDecorView()).containsAll(List.of("Physics Marathon", "Biology Recap")));
        // Replaces the special-class container and pops it straight back; both texts must survive
        // the return from the back stack.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.live_class_container, new androidx.fragment.app.Fragment()).addToBackStack(null).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getSupportFragmentManager().popBackStackImmediate();
        Screen.settle();
        assertTrue(Screen.allTexts(activity.getWindow().getDecorView()).containsAll(List.of("Physics Marathon", "Biology Recap")));
    }

    /**
     * Called after a backend is started; it sets a configuration with home screen 5 and a main
     * tile that redirects to SpecialClassActivity.
     */
    private static Activity specialClasses() throws Exception {
        Screen.records("get/configuration", "{\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"5\", \"MAIN_TILE_IN_HOME\": \"1\","
                + " \"MAIN_TILE_REDIRECTION\": \"SpecialClassActivity\"}, \"course\": {}, \"filterKey\": {}}");
        androidx.fragment.app.FragmentActivity home = (androidx.fragment.app.FragmentActivity) Screen.launch();
        // The promo card is reached through the binding of the fragment tagged "home", which must
        // be a HomeFragment5; Screen.tap returns what the tap opened.
        Activity activity = Screen.tap(home, ((app.ui.HomeFragment5) home.getSupportFragmentManager().findFragmentByTag("home")).binding.promoCard);
        assertTrue(activity instanceof SpecialClassActivity);
        return activity;
    }
}
