/*
 * Tests the course lists that home tiles open, against a stub backend whose JSON maps endpoint
 * paths to records. Each test opens a tile through the Screen helpers, collects every text in the
 * window and taps a row. A tapped course is checked two ways: the class of the next started
 * activity, and the SELECTED_COURSE preference, which must include that course's name. The server
 * field holds the running backend so the @After method can stop it, which means a test that starts
 * a second backend must stop the first one itself.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.utils.AppUtils;

import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Course lists that the homes' tiles open: linked courses, a folder's courses. */
@RunWith(RobolectricTestRunner.class)
public class HomeCourseListsTest {
    /**
     * Configuration record that selects home screen 1. The JSON object is left open and ends in a
     * comma, so each test appends its own endpoint records and the closing brace.
     */
    private static final String HOME_ONE = "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\"},"
            + " \"course\": {}, \"filterKey\": {}},";
    private BackendServer server;

    /**
     * Runs after every test, failing ones included, but it stops only the server currently held in
     * the field.
     */
    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void linkedCoursesTileListsTheCoursesAndATapOpensOne() throws Exception {
        // Serves two linked courses, which the list must show under the heading passed to
        // homeTile.
        server = Screen.backend(HOME_ONE + "\"get/linked_course_list\": [{\"id\": \"51\", \"courseName\": \"Linked Physics\", \"price\": \"199\"},"
                + " {\"id\": \"52\", \"courseName\": \"Linked Maths\", \"price\": \"299\"}]}");
        // The first argument is the tile type and the second is the tile's title, which the screen
        // shows as its heading.
        Activity linked = Screen.homeTile("LINKED_COURSES", "Linked Courses");
        List<String> texts = Screen.allTexts(linked.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Linked Courses", "Linked Physics", "Linked Maths")));
        ((RecyclerView) linked.findViewById(R.id.list_host_recycler)).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(CourseExploreActivity.class.getName(), shadowOf(linked).getNextStartedActivity().getComponent().getClassName());
        // Checked with contains because the stored value is a longer string that includes the
        // course name; the empty default makes the check fail when nothing was stored.
        assertTrue(AppUtils.getPreferences(linked).getString("SELECTED_COURSE", "").contains("Linked Maths"));
        // Stopped here because the field is reassigned on the next line, and @After would only
        // stop the later server.
        server.stop();

        // no linked courses: the empty state
        server = Screen.backend(HOME_ONE + "\"get/linked_course_list\": []}");
        // An empty linked list must show the list_host_empty view instead of rows.
        assertEquals(View.VISIBLE, Screen.homeTile("LINKED_COURSES").findViewById(R.id.list_host_empty).getVisibility());
    }

    @Test
    public void aFolderTileOpensTheFoldersCourses() throws Exception {
        // Home 3 with a backend tile grid of two FOLDER_COURSES_FILTER tiles: the first carries
        // folderId 12 and the second only examId 12. Of the three folder courses, two have
        // parent_id 12 and one has parent_id 13.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"3\"},"
                + " \"course\": {}, \"filterKey\": {}}, \"get/folder_courses\": [{\"id\": \"61\", \"courseName\": \"Folder Level A\", \"parent_id\": \"12\"},"
                + " {\"id\": \"62\", \"courseName\": \"Folder Level B\", \"parent_id\": \"12\"},"
                + " {\"id\": \"63\", \"courseName\": \"Other Folder\", \"parent_id\": \"13\"}],"
                + " \"get/appsettings\": {\"isActive\": 1, \"tileSpan\": \"2\", \"theme\": \"1\", \"tiles\": ["
                + "{\"title\": \"Science\", \"type\": \"FOLDER_COURSES_FILTER\", \"folderId\": \"12\"},"
                + " {\"title\": \"Science\", \"type\": \"FOLDER_COURSES_FILTER\", \"examId\": \"12\"}]}}");
        Activity main = Screen.launch();
        // Child 0 of the grid is the tile that carries folderId 12.
        Activity folder = Screen.tap(main, Screen.tiles(main).getChildAt(0));
        List<String> texts = Screen.allTexts(folder.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Science", "Folder Level A", "Folder Level B")));
        // Other Folder has parent_id 13, so filtering by folder 12 must leave it out.
        assertFalse(texts.toString(), texts.contains("Other Folder"));
        ((RecyclerView) folder.findViewById(R.id.list_host_recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(FolderCourseDetailActivity.class.getName(), shadowOf(folder).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppUtils.getPreferences(folder).getString("SELECTED_COURSE", "").contains("Folder Level A"));
        // a folder tile without its folder's id opens the folder-course catalogue instead
        Screen.tiles(main).getChildAt(1).performClick();
        assertEquals(FolderCoursesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
