/*
 * Checks the screens that home tiles and buttons host, asserting on what each lists, the intents
 * it starts, the toasts it shows and the bodies posted to the stub backend through recordsOf.
 * tile() serves a record map and opens a tile, taking the backend-grid route for all-capitals
 * names and the default home otherwise, then asserts the exact activity class. open() builds the
 * activity a screen has just started and settles it, so that a flow can go screen to screen. Tests
 * that open a second tile stop the first backend before tile() replaces it, and @After stops the
 * last one.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AadhaarActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.OfflineCenterActivity;
import com.appx.core.activity.QRScannerActivity;
import com.appx.core.activity.TestPassNewActivity;
import com.appx.core.activity.TimeTableVideoActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.ZoomRecordActivity;
import com.appx.core.utils.AppUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.ui.FolderCourseFragment;
import app.ui.ImageUploadFragment;
import app.ui.LiveVideosFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** The home tiles' screens that only showed their title: sessions, offline centres, timetable, image upload, QR scanner; the Aadhaar gate's screen; the test pass. */
@RunWith(RobolectricTestRunner.class)
public class HostScreensTest {
    /**
     * Replaced by tile() on every call, so a test calling tile() twice stops the earlier server in
     * between.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** On these records, the tile's screen: a type (in capitals) of home 1's backend tile grid, else a title of the default home's tiles. */
    private FragmentActivity tile(String records, String tile, Class<? extends FragmentActivity> host) throws Exception {
        // Overwrites the field without stopping the old server, so callers stop it first.
        server = Screen.backend(records);
        // A type such as OFFLINE_CENTRES equals its upper-case form and goes to Screen.homeTile. A
        // title such as Sessions does not, so it goes to Screen.defaultHomeTile.
        Activity screen = tile.equals(tile.toUpperCase()) ? Screen.homeTile(tile) : Screen.defaultHomeTile(tile);
        // Compares classes exactly, so a subclass of the expected host fails.
        assertEquals(host, screen.getClass());
        return (FragmentActivity) screen;
    }

    private static FragmentActivity open(Activity from, Class<? extends FragmentActivity> host) {
        // Consumes from's next started intent; if nothing was started, the next line fails with a
        // null intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(host.getName(), intent.getComponent().getClassName());
        // The target is built from that same intent, so it gets the extras the earlier screen put
        // there.
        FragmentActivity screen = Robolectric.buildActivity(host, intent).setup().get();
        Screen.settle();
        return screen;
    }

    /**
     * Every text in the activity's window, the form all assertions here read.
     */
    private static List<String> texts(Activity activity) {
        return Screen.allTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void sessionsTileListsTheSessionsAndATapLoadsItsPage() throws Exception {
        // Served two sessions, each with its own url, for the default home's Sessions tile.
        FragmentActivity sessions = tile("{\"get/counsellinglist\": [{\"id\": \"1\", \"title\": \"Career after 12th\", \"url\": \"https://meet.example/career\"},"
                + " {\"id\": \"2\", \"title\": \"Choosing a stream\", \"url\": \"https://meet.example/stream\"}]}", "Sessions", CounsellingActivity.class);
        assertTrue(texts(sessions).toString(), texts(sessions).containsAll(List.of("Sessions", "Career after 12th", "Choosing a stream")));
        // Taps the row by its text; the second session is chosen so that the url check can tell
        // the rows apart.
        PlayersTest.text(sessions.getWindow().getDecorView(), "Choosing a stream").performClick();
        Intent page = shadowOf(sessions).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The web view receives the session's address in the "url" extra.
        assertEquals("https://meet.example/stream", page.getStringExtra("url"));
        server.stop();
        // With an empty record map, the screen says No sessions.
        assertTrue(texts(tile("{}", "Sessions", CounsellingActivity.class)).contains("No sessions"));
    }

    @Test
    public void offlineCentresTileListsTheCentresAndACentresCourses() throws Exception {
        // Two centres, and three centre courses: two in zoomcategory 3 and one in zoomcategory 5.
        FragmentActivity centres = tile("{\"get/zoomcategory\": [{\"id\": \"3\", \"title\": \"Pune Centre\"}, {\"id\": \"4\", \"title\": \"Nagpur Centre\"}],"
                + " \"get/zoomcategory_courselist\": [{\"zoomcategory\": \"3\", \"id\": \"31\", \"courseName\": \"Weekend Batch\"},"
                + " {\"zoomcategory\": \"3\", \"id\": \"32\", \"courseName\": \"Crash Course\"}, {\"zoomcategory\": \"5\", \"id\": \"51\", \"courseName\": \"Elsewhere\"}]}",
                "OFFLINE_CENTRES", OfflineCenterActivity.class);
        assertTrue(texts(centres).containsAll(List.of("Pune Centre", "Nagpur Centre")));
        // Pune Centre has id 3, so tapping it should list the courses whose zoomcategory is 3.
        PlayersTest.text(centres.getWindow().getDecorView(), "Pune Centre").performClick();
        Screen.settle();
        List<String> courses = texts(centres);
        // Elsewhere belongs to zoomcategory 5 and must not appear; the centre's title stays shown
        // above its courses.
        assertTrue(courses.toString(), courses.containsAll(List.of("Pune Centre", "Weekend Batch", "Crash Course")) && !courses.contains("Elsewhere"));
        server.stop();
        // A new backend with one centre and no centre course records.
        centres = tile("{\"get/zoomcategory\": [{\"id\": \"4\", \"title\": \"Nagpur Centre\"}]}", "OFFLINE_CENTRES", OfflineCenterActivity.class);
        PlayersTest.text(centres.getWindow().getDecorView(), "Nagpur Centre").performClick();
        Screen.settle();
        // A centre with no courses shows this message instead of an empty list.
        assertTrue(texts(centres).contains("No courses at this centre"));
    }

    /** The timetable's list of classes is tested from My Zone (MyZoneTest); here: the tile hosts it, and with no classes it says so. */
    @Test
    public void timetableTileHostsTheTimetable() throws Exception {
        // An empty record map, so the timetable has no classes.
        FragmentActivity timetable = tile("{}", "TIMETABLE", TimeTableVideoActivity.class);
        // The tile's activity hosts LiveVideosFragment in the common screen_host_container.
        assertTrue(timetable.getSupportFragmentManager().findFragmentById(R.id.screen_host_container) instanceof LiveVideosFragment);
        assertTrue(texts(timetable).contains("No classes scheduled"));
    }

    /** Home 3's Test Pass tile: the test-series categories as the test-series home shows them; a category's series; a series' tests. */
    @Test
    public void testPassTileShowsTheCategoriesWhoseSeriesOpenTheirTests() throws Exception {
        // Home 3's Test Pass tile. Two categories; the Railways series is paid with an offer
        // price; one test title is served for the series screen.
        FragmentActivity pass = tile("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"3\"}, \"course\": {}, \"filterKey\": {}, \"test\": {}},"
                + " \"get/test_series_categories\": [{\"id\": \"1\", \"name\": \"Banking\"}, {\"id\": \"2\", \"name\": \"Railways\"}],"
                + " \"get/test_series_by_exam\": [{\"id\": \"10\", \"title\": \"Bank PO Mocks\", \"exam_id\": \"1\"},"
                + " {\"id\": \"20\", \"title\": \"RRB NTPC Set\", \"exam_id\": \"2\", \"isPaid\": \"1\", \"price\": \"300\", \"offerPrice\": \"199\"}],"
                + " \"get/test_titles\": {\"test_titles\": [{\"id\": \"201\", \"title\": \"NTPC Mock 1\", \"uiType\": \"default\", \"marks\": \"100\", \"time\": \"60\"}]}}",
                "TEST_PASS", TestPassNewActivity.class);
        assertTrue(texts(pass).toString(), texts(pass).containsAll(List.of("Banking", "Railways", "Bank PO Mocks")));
        // Tapping a category swaps the series shown, so only Railways' series remains.
        Screen.tapText(pass.getWindow().getDecorView(), "Railways");
        assertTrue(texts(pass).toString(), texts(pass).contains("RRB NTPC Set") && !texts(pass).contains("Bank PO Mocks"));
        // Runs before tapping the series, so that the series opens its tests screen.
        StudyMaterialMoreTest.online();
        Screen.tapText(pass.getWindow().getDecorView(), "RRB NTPC Set");
        // The series opens NewTestTitleActivity, which must list the served test.
        assertTrue(texts(open(pass, NewTestTitleActivity.class)).contains("NTPC Mock 1"));
    }

    /** Default home -> its Upload Image button -> pick (cropped) -> ask: the live doubt goes up with the picture. */
    @Test
    public void uploadImageButtonOnTheHomeOpensTheImageUploadWhichPostsTheLiveDoubt() throws Exception {
        server = Screen.backend("{}");
        // Both read permissions are granted up front, covering the older storage permission and
        // the newer media-images one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES");
        Activity home = Screen.launch();
        // Finds the shown Button whose text is Upload Image; isShown skips buttons that are hidden
        // on the home.
        View button = Screen.find(home.getWindow().getDecorView(), android.widget.Button.class, b -> b.isShown() && "Upload Image".contentEquals(b.getText()));
        FragmentActivity upload = (FragmentActivity) Screen.tap(home, button);
        assertEquals(UploadImageActivity.class, upload.getClass());
        ImageUploadFragment screen = (ImageUploadFragment) upload.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        // The option layout starts picking, and DoubtCommentsTest.pick then supplies the picked
        // and cropped image.
        screen.binding.optionLayout.performClick();
        DoubtCommentsTest.pick(upload);
        // After a picture is picked, the form with the ask button becomes visible.
        assertEquals(View.VISIBLE, screen.binding.formLayout.getVisibility());
        FragmentActivity ask = (FragmentActivity) Screen.tap(upload, screen.binding.imageButton);
        // The image button opens the live doubt screen, where the question is typed and sent.
        assertEquals(CourseLiveDoubtsActivity.class, ask.getClass());
        ((android.widget.EditText) ask.findViewById(R.id.live_doubt_question)).setText("What is this leaf's shape?");
        ask.findViewById(R.id.live_doubt_ask).performClick();
        Screen.settle();
        // Records of the live doubt post endpoint as a string, so several substrings can be
        // checked.
        String posted = server.recordsOf("post/livedoubt_post").toString();
        // The posted body must hold the question, an uploads/ path for the picture, and
        // is_video_doubt set to "0".
        assertTrue(posted, posted.contains("What is this leaf's shape?") && posted.contains("uploads/") && posted.contains("\"is_video_doubt\":\"0\""));
    }

    /** The camera's scan is handed to the screen as ZXing reports it; a code that no app can open is refused. */
    @Test
    public void qrTileScansACodeAndOpensItsLink() throws Exception {
        QRScannerActivity scanner = (QRScannerActivity) tile("{}", "QR_CODE", QRScannerActivity.class);
        assertTrue(scanner.barcodeView.isShown());
        scanner.barcodeResult(new BarcodeResult(new Result("https://books.example/chapter-4", null, null, BarcodeFormat.QR_CODE), null));
        assertEquals("https://books.example/chapter-4", shadowOf(scanner).getNextStartedActivity().getDataString());
        assertTrue(scanner.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        scanner = (QRScannerActivity) Robolectric.buildActivity(QRScannerActivity.class).setup().get();
        scanner.barcodeResult(new BarcodeResult(new Result("ROLL-42", null, null, BarcodeFormat.QR_CODE), null));
        assertEquals(scanner.getString(R.string.link_not_available), ShadowToast.getTextOfLatestToast());
    }

    /** Folder courses -> buy on a course that asks for the Aadhaar (checked at buying): its screen; a picked photo goes up and waits for approval, the purchase stays shut. */
    @Test
    public void aadhaarGateOpensTheUploadWhichKeepsThePurchaseShutUntilApproved() throws Exception {
        // AADHAAR_CHECK_ON_VIEW_COURSE 0 moves the check from viewing to buying. Course 61 sets
        // isAadharMandatory 1, while course 62 does not.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"AADHAAR_CHECK_ON_VIEW_COURSE\": \"0\", \"NEW_UI_IN_FOLDER_COURSES\": \"1\"},"
                + " \"course\": {}, \"filterKey\": {}}, \"get/courselistnewv2\": [{\"id\": \"61\", \"courseName\": \"Aadhaar Course\", \"price\": \"300\", \"isPaid\": \"0\","
                + " \"courseThumbnail\": \"\", \"test_series_id\": \"\", \"uhsPrice\": \"0\", \"isAadharMandatory\": \"1\"}, {\"id\": \"62\", \"courseName\": \"Open Course\", \"price\": \"100\", \"isPaid\": \"0\", \"courseThumbnail\": \"\", \"test_series_id\": \"\", \"uhsPrice\": \"0\"}]}");
        // A stored profile with aadharStatus 0, meaning not approved, so buying course 61 must
        // stop at the gate.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("USER_DETAILS", "{\"aadharStatus\": 0}").commit();
        Activity home = Screen.launch();
        ((RecyclerView) home.findViewById(R.id.tilesRecycler)).getChildAt(0).performClick();
        // The default home's first tile opens the folder courses screen, which is built here from
        // its intent.
        FragmentActivity courses = open(home, FolderCoursesActivity.class);
        RecyclerView list = ((FolderCourseFragment) courses.getSupportFragmentManager().findFragmentById(R.id.screen_host_container)).binding.recyclerView;
        // Position 0 is the Aadhaar course, whose buy button is kept to be clicked again at the
        // end.
        View buy = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.course_buy);
        buy.performClick();
        FragmentActivity aadhaar = open(courses, AadhaarActivity.class);
        assertTrue(texts(aadhaar).contains("Upload a photo of your Aadhaar card"));
        // the picker given up: nothing is sent
        PlayersTest.text(aadhaar.getWindow().getDecorView(), "Upload Aadhaar").performClick();
        IntentForResult picking = shadowOf(aadhaar).getNextStartedActivityForResult();
        // A cancelled pick returns no data, and nothing may be uploaded.
        shadowOf(aadhaar).receiveResult(picking.intent, Activity.RESULT_CANCELED, null);
        Screen.settle();
        // Null means the upload endpoint received no request at all.
        assertNull(server.recordsOf("post/upload_file"));
        // a photo: uploaded, put on the profile, waiting
        PlayersTest.text(aadhaar.getWindow().getDecorView(), "Upload Aadhaar").performClick();
        picking = shadowOf(aadhaar).getNextStartedActivityForResult();
        // A 40 by 30 PNG written to the cache directory serves as the picked photo.
        File photo = new File(aadhaar.getCacheDir(), "aadhaar.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker returns the photo's file URI as the result's data.
        shadowOf(aadhaar).receiveResult(picking.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Screen.settle();
        // The uploaded photo ends up in a profile update under the aadhar_image field.
        assertTrue(server.recordsOf("post/update_profile").toString().contains("aadhar_image"));
        assertTrue(texts(aadhaar).contains("Aadhaar Verification is in Progress"));
        // not approved yet: buying still stops at the gate
        while (shadowOf(courses).getNextStartedActivity() != null) {
            // the pickers started before
        }
        // The loop above empties the courses screen's queue of started intents, so the final null
        // check sees only what this click starts.
        buy.performClick();
        // Buying again before approval shows the upload_aadhar string as a toast.
        assertEquals(courses.getString(R.string.upload_aadhar), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(courses).getNextStartedActivity());
    }

    /** The tile routers pass the tile's title: these screens take it as heading; the default home's tiles pass none: their own. */
    @Test
    public void tileScreensTakeTheTilesTitleAsHeading() throws Exception {
        // The default home's Live Events tile passes its title, which becomes the screen's title.
        assertEquals("Live Events", tile("{}", "Live Events", ZoomRecordActivity.class).getTitle().toString());
        for (String type : new String[] {"TEACHERS", "AUDIO", "ZOOM_CLASSES", "SHORTS", "CURRENT_AFFAIRS_BYTES", "TIMETABLE"}) {
            // Each backend-grid type is opened with its own title, which must become both the
            // activity title and a visible text.
            Activity screen = Screen.homeTile(type, "Tile " + type);
            assertEquals("Tile " + type, screen.getTitle().toString());
            assertTrue(type + texts(screen), texts(screen).contains("Tile " + type));
        }
        // Serves a home 1 configuration with an empty studyMaterial block, used by the homeTile
        // calls in the loop below.
        Screen.records("get/configuration", "{\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\"}, \"course\": {}, \"filterKey\": {}, \"studyMaterial\": {}}");
        // Each row holds a tile type, a tile title, and the screen's own heading used when the
        // title is empty.
        for (String[] tile : new String[][] {{"EXTERNAL_BOOK", "Partner Bookshelf", "Affiliate Store"}, {"CURRENT_AFFAIRS_QUIZ", "Daily CA Challenge", "Current Affairs Quiz"}}) {
            assertEquals(tile[1], Screen.homeTile(tile[0], tile[1]).getTitle().toString());
            // An empty tile title leaves the screen on its own heading.
            assertEquals(tile[2], Screen.homeTile(tile[0], "").getTitle().toString());
        }
    }
}
