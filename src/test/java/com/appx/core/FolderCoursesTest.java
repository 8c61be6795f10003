/*
 * Robolectric tests that drive the folder-course screens against a local BackendServer seeded with
 * JSON keyed by endpoint path, then check the rendered texts, the catalogue fragment's adapter and
 * binding, and the activities, dialogs or popups that taps start. Each test assigns the server
 * field before it opens any screen, and the @After method stops it. Course data comes from
 * courses(int), and names(List) turns an adapter's list into strings that can be compared. Screens
 * are reached through Screen helpers and awaited with Screen.settle before assertions read them.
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

import com.appx.core.activity.CategorizedFolderLevelCoursesActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderFreeCourseActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.ui.FolderCourseFragment;
import app.ui.FolderCourseFragment3;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Folder courses: the catalogue of the home's Courses tile and the free folder courses tile. */
@RunWith(RobolectricTestRunner.class)
public class FolderCoursesTest {
    /**
     * Assigned by every test before any screen opens and stopped in stop(). The buying test
     * replaces it on each pass of its loop.
     */
    private BackendServer server;

    /**
     * Runs after each test and dereferences server without a null check, so every test has to
     * assign it.
     */
    @After
    public void stop() {
        server.stop();
    }

    /** {@code count} folder courses "Folder 01".., priced 200 + i. */
    private static String courses(int count) {
        // Builds a JSON array of unpaid courses. For count 2 the ids are "1" and "2", the names
        // "Folder 01" and "Folder 02", and the prices "201" and "202", with empty thumbnail and
        // test series fields.
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= count; i++) {
            // The comma goes before every element except the first, so a count of 0 yields "[]".
            // The %02d pattern pads to two digits, giving "Folder 03" for 3 and "Folder 12" for
            // 12, which the assertions match exactly.
            json.append(i > 1 ? "," : "").append(String.format("{\"id\": \"%d\", \"courseName\": \"Folder %02d\", \"price\": \"%d\","
                    + " \"isPaid\": \"0\", \"courseThumbnail\": \"\", \"test_series_id\": \"\", \"uhsPrice\": \"0\"}", i, i, 200 + i));
        }
        return json.append("]").toString();
    }

    /**
     * A null adapter entry becomes "(loading)" and still counts toward the size. A placeholder row
     * left in the list would therefore break the size and uniqueness checks.
     */
    private static List<String> names(List<CourseModel> courses) {
        List<String> names = new ArrayList<>();
        for (CourseModel course : courses) {
            names.add(course == null ? "(loading)" : course.getCourseName());
        }
        return names;
    }

    /** The default home's Courses tile: the folder-course catalogue. */
    private static FragmentActivity courses() throws Exception {
        // The instanceof assertion fails with a JUnit message before the cast could throw.
        Activity courses = Screen.defaultHomeTile("Courses");
        assertTrue(courses instanceof FolderCoursesActivity);
        return (FragmentActivity) courses;
    }

    @Test
    public void coursesTileOpensTheFolderCataloguePageByPageWithDetailsAndSearch() throws Exception {
        // Twelve courses with a page size of 10 split into a first page of courses 1 to 10 and a
        // second page of courses 11 and 12.
        server = Screen.backend("{\"get/courselistnewv2\": " + courses(12) + "}");
        server.pageSize = 10;
        FragmentActivity activity = courses();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Courses", "Connect Your YouTube Account", "Folder 01", "Folder 02")));
        FolderCourseFragment catalogue = (FolderCourseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        // Only the first page is loaded before scrolling.
        assertEquals(10, catalogue.newUICourseAdapter.courseList.size());
        // scrolled to its end: a loading row, then the next page (courses 11 and 12), each course once
        RecyclerView list = catalogue.binding.recyclerView;
        // An oversized scroll reaches the end of the list, and that triggers the request for the
        // next page.
        list.scrollBy(0, 100000);
        Screen.settle();
        List<String> shown = names(catalogue.newUICourseAdapter.courseList);
        // Twelve entries with "Folder 12" last means the second page was appended. A HashSet of
        // size 12 rules out a page added twice, which would leave duplicate names.
        assertEquals(shown.toString(), 12, shown.size());
        assertEquals("Folder 12", shown.get(11));
        assertEquals(12, new HashSet<>(shown).size());
        // a tap on a course opens its explore screen with the course selected
        list.scrollToPosition(0);
        Screen.settle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(FolderCourseExploreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A new view model built from the application is queried, so this check passes only if the
        // selected course outlives the view model instance the screen used.
        assertEquals("Folder 01", new com.appx.core.viewmodel.FolderCourseViewModel(RuntimeEnvironment.getApplication()).getSelectedCourse().getCourseName());
        // the search bar opens the course search on folder courses only
        catalogue.binding.actionFrame.performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The extra defaults to false, so an intent that lacks it fails this check.
        assertTrue(search.getBooleanExtra("showOnlyFolder", false));
    }

    @Test
    public void freeCourseTileOpensTheFreeFolderCourses() throws Exception {
        // The configuration picks home screen 1 and the new folder UI, and the free list holds
        // three courses.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\","
                + " \"NEW_UI_IN_FOLDER_COURSES\": \"1\"}, \"course\": {}, \"filterKey\": {}},"
                + " \"get/freecourselistnewv2\": " + courses(3) + "}");
        FragmentActivity activity = (FragmentActivity) Screen.homeTile("FOLDER_FREE_COURSE", "Free Courses");
        assertTrue(activity instanceof FolderFreeCourseActivity);
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Free Courses", "Folder 01", "Folder 02", "Folder 03")));
        FolderCourseFragment3 free = (FolderCourseFragment3) activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        // Taps the row at adapter position 1.
        free.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(FolderCourseExploreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void catalogueAndFreeCoursesWithoutCoursesShowTheirEmptyState() throws Exception {
        // With an empty backend neither course list has entries.
        server = Screen.backend("{}");
        // Both screens run against the same server. Here the free-course tile is opened under the
        // title "Courses".
        for (Activity activity : List.of(courses(), Screen.homeTile("FOLDER_FREE_COURSE", "Courses"))) {
            List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
            assertTrue(activity + " " + texts, texts.contains("No folder course available"));
        }
    }

    /** Home 1's folder-courses tile, on the old folder UI (the configuration's NEW_UI_IN_FOLDER_COURSES not "1") and the new one. */
    @Test
    public void buyingAFolderCourseStopsAtItsPaymentSheetWithNothingBought() throws Exception {
        // One pass runs with the old folder UI ("0") and one with the new UI ("1").
        for (String newUi : List.of("0", "1")) {
            // The first pass has no server yet. Later passes stop the previous server before
            // seeding a new one.
            if (server != null) {
                server.stop();
            }
            server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\","
                    + " \"NEW_UI_IN_FOLDER_COURSES\": \"" + newUi + "\"}, \"course\": {}, \"filterKey\": {}}, \"get/courselistnewv2\": " + courses(2) + "}");
            FragmentActivity activity = (FragmentActivity) Screen.homeTile("FOLDER_COURSES_FILTER_ONE");
            FolderCourseFragment catalogue = (FolderCourseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
            // The new UI puts newUICourseAdapter on the list and the old UI uses a different
            // adapter, so the adapter's identity shows which UI was built.
            assertEquals(newUi.equals("1"), catalogue.binding.recyclerView.getAdapter() == catalogue.newUICourseAdapter);
            // Position 1 is the second course, "Folder 02", whose name the payment sheet must
            // show.
            View buy = catalogue.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.course_buy);
            assertEquals(View.VISIBLE, buy.getVisibility());
            // The dialog captured before the click lets the check below require a new dialog
            // rather than one left over from earlier.
            android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            buy.performClick();
            Screen.settle();
            android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            List<String> texts = Screen.allTexts(sheet.getWindow().getDecorView());
            assertTrue(newUi + " " + texts, sheet != before && sheet.isShowing() && texts.contains("Folder 02"));
            // the billing stand-in answers unpaid and no purchase reached the backend
            assertEquals(null, server.recordsOf("post/add_free_purchase"));
        }
    }

    @Test
    public void aYoutubeMembershipRecordLinksTheChannelToTheProfile() throws Exception {
        // Enables CHROME_GOOGLE_LOGIN along with the new folder UI, which shows the YouTube
        // connect row.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"CHROME_GOOGLE_LOGIN\": \"1\","
                + " \"NEW_UI_IN_FOLDER_COURSES\": \"1\"}, \"course\": {}, \"filterKey\": {}}, \"get/courselistnewv2\": " + courses(2) + "}");
        // Gives the device an android_id before the catalogue opens.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "device-1");
        FragmentActivity activity = courses();
        assertTrue(Screen.allTexts(activity.getWindow().getDecorView()).contains("Connect Your YouTube Account"));
        // the membership page records the user's channel: the profile is updated with it
        java.util.Map<String, Object> membership = new java.util.HashMap<>();
        // The membership record carries the channel id, a "true" status and an empty error. It is
        // written under youtube_membership and then the signed-in user's id.
        membership.put("id", "UC_demo");
        membership.put("status", "true");
        membership.put("error", "");
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("youtube_membership")
                .child(com.appx.core.utils.UserSession.getInstance().getUserId()).setValue(membership);
        Screen.settle();
        // The channel id arrives in the info_1 field of the first recorded update_profile body.
        assertEquals("UC_demo", server.recordsOf("post/update_profile").getAsJsonArray().get(0).getAsJsonObject().get("info_1").getAsString());
        assertTrue(Screen.allTexts(activity.getWindow().getDecorView()).contains("Disconnect Your YouTube Account"));
        assertEquals("UC_demo", com.appx.core.utils.UserSession.getInstance().getYoutubeId());
    }

    @Test
    public void signingInWithGoogleLinksThePickedYoutubeChannel() throws Exception {
        // The channels endpoint lists two channels, UC_one and UC_two, for the account.
        server = Screen.backend("{\"get/courselistnewv2\": " + courses(2) + ","
                + " \"youtube/v3/channels\": {\"items\": [{\"id\": \"UC_one\"}, {\"id\": \"UC_two\"}]}}");
        // Points YouTube API calls at the local server. commit writes the preference
        // synchronously, so it is stored before the screen reads it.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("YOUTUBE_API_BASE_URL", server.baseUrl() + "youtube/v3/").commit();
        // Clears the static bridge instance so it is built again after the base URL changes.
        app.network.api.LibraryBridge.instance = null;
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "device-1");
        FragmentActivity activity = courses();
        FolderCourseFragment catalogue = (FolderCourseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        // the YouTube row asks Google sign-in for an account; the user picks the one it offers
        catalogue.binding.youtubeLayout.performClick();
        // The YouTube row must have started the Google sign-in intent for a result.
        org.robolectric.shadows.ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.getAction());
        // Answers the sign-in with RESULT_OK and the email that the intent offered in its
        // offeredEmail extra.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("email", signIn.intent.getStringExtra("offeredEmail")));
        Screen.settle();
        // the account's two channels are offered; the second one picked is linked to the profile
        android.widget.PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView channels = picker.getContentView().findViewById(R.id.youtube_channels_recycler);
        assertEquals(2, channels.getAdapter().getItemCount());
        // Position 1 is UC_two, so the linked channel shows that the tapped row was the one used.
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screen.settle();
        assertEquals("UC_two", server.recordsOf("post/update_profile").getAsJsonArray().get(0).getAsJsonObject().get("info_1").getAsString());
        assertTrue(Screen.allTexts(activity.getWindow().getDecorView()).contains("Disconnect Your YouTube Account"));
    }

    /** Home 3 with the categorized folder UI: each folder tile opens the categorized folder screen on its own folder's courses. */
    @Test
    public void categorizedFolderTilesEachListTheirOwnFoldersCourses() throws Exception {
        // Home 3 with categorized folders: Physics Batch belongs to parent 12 and History Batch to
        // parent 13, and the two tiles carry folderIds 12 and 13 in that order.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"3\","
                + " \"CATEGORIZED_FOLDER_LEVEL_COURSES\": \"1\"}, \"course\": {}, \"filterKey\": {}},"
                + " \"get/folder_courses\": [{\"id\": \"61\", \"courseName\": \"Physics Batch\", \"parent_id\": \"12\"},"
                + " {\"id\": \"62\", \"courseName\": \"History Batch\", \"parent_id\": \"13\"}],"
                + " \"get/appsettings\": {\"isActive\": 1, \"tileSpan\": \"2\", \"theme\": \"1\", \"tiles\": ["
                + "{\"title\": \"Science\", \"type\": \"FOLDER_COURSES_FILTER\", \"folderId\": \"12\"},"
                + " {\"title\": \"Arts\", \"type\": \"FOLDER_COURSES_FILTER\", \"folderId\": \"13\"}]}}");
        Activity main = Screen.launch();
        // Each row holds a tile title, a course that must appear and a course that must not. For i
        // = 0, Science (folder 12) shows Physics Batch and hides History Batch.
        String[][] shown = {{"Science", "Physics Batch", "History Batch"}, {"Arts", "History Batch", "Physics Batch"}};
        for (int i = 0; i < shown.length; i++) {
            // Tiles are taken by child index, so the order follows the appsettings tile list.
            Activity folder = Screen.tap(main, Screen.tiles(main).getChildAt(i));
            assertTrue(folder instanceof CategorizedFolderLevelCoursesActivity);
            List<String> texts = Screen.allTexts(folder.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.containsAll(List.of(shown[i][0], shown[i][1])) && !texts.contains(shown[i][2]));
        }
    }
}
