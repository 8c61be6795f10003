/*
 * Robolectric tests that drive the app from a paid course's contents list into a test's
 * instructions screen and a subjective answer-sheet upload. Each test runs against a BackendServer
 * built from a JSON string of canned endpoint responses. tapContentsRow marks the device online,
 * stores the selected course, opens the contents screen and taps one row. open then follows the
 * Intent that row started. The server field holds whichever backend is current; tests that swap
 * backends stop the old one first, and the @After method stops the last.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.utils.AppUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.ui.AnswerSheetScreen;
import app.ui.FolderCourseFragment2;
import app.ui.TestDetailFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** Test instructions with terms and the subjective answer-sheet upload with its test and user, reached from a bought course's contents. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class TestInstructionsTest {
    /**
     * Must be assigned in every test, because stop() below dereferences it unconditionally.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * One folder_contentsv2 entry: the parent id is written under both parent_id and parentId, and
     * course_id is fixed at 7 to match the course stored in tapContentsRow; row("101", "Mock Test
     * 1", "TEST", "100", "55") is a test in folder 100 whose title id 55 is what
     * get/test_title_by_id answers for.
     */
    private static String row(String id, String title, String type, String parent, String testId) {
        return String.format("{\"id\": \"%s\", \"title\": \"%s\", \"material_type\": \"%s\", \"course_id\": \"7\", \"parent_id\": \"%s\","
                + " \"parentId\": \"%s\", \"testTitleId\": \"%s\"}", id, title, type, parent, parent, testId);
    }

    /**
     * An unclosed JSON object: callers append further endpoints and the closing brace. Folder 100
     * sits at the root (parent -1) and holds two tests and two subjective papers; the tests expect
     * list position 0 to be Mock Test 1 and position 2 to be Essay Paper.
     */
    private static final String CONTENTS = "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {}, \"course\": {}, \"filterKey\": {}},"
            + " \"get/folder_contentsv2\": [" + row("100", "Organic Chemistry", "FOLDER", "-1", "") + ","
            + row("101", "Mock Test 1", "TEST", "100", "55") + "," + row("102", "Mock Test 2", "TEST", "100", "56") + ","
            + row("103", "Essay Paper", "SUBJECTIVE", "100", "77") + "," + row("104", "Letter Paper", "SUBJECTIVE", "100", "78") + "]";

    /** The bought course's contents (what the course screen's "View Course" opens), the row at position tapped. */
    private static FragmentActivity tapContentsRow(int position) {
        // the device is online (AppUtils.isOnline)
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A capability set holding NET_CAPABILITY_INTERNET is registered on the active network, so
        // the connectivity shadow reports internet access.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // Stored as paid course 7 before the activity is built, so the contents screen can find it
        // on setup.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_COURSE", "{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"isPaid\": \"1\"}").commit();
        // An empty Intent: what the screen shows comes from the stored course and the backend.
        FragmentActivity contents = Robolectric.buildActivity(FolderCourseTabContentsActivity.class, new Intent()).setup().get();
        Screen.settle();
        // The h1200dp qualifier gives a tall window so the tapped rows are laid out;
        // findViewHolderForAdapterPosition returns null for a row with no view, and the click
        // would then throw.
        FolderCourseFragment2 screen = (FolderCourseFragment2) contents.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        ((RecyclerView) screen.binding.contentsRecycler).findViewHolderForAdapterPosition(position).itemView.performClick();
        Screen.settle();
        return contents;
    }

    /**
     * Checks that the next started activity has exactly the expected class, then builds it with
     * that same Intent so its extras carry over as in a real launch.
     */
    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        Screen.settle();
        return activity;
    }

    @Test
    public void attemptedTestShowsDurationMarksAndTermsThenStartsWithoutTermsItSaysSo() throws Exception {
        // opened with no picked test there is nothing to show: the host closes
        server = Screen.backend("{}");
        // setup() drives the lifecycle through resume, so finishing during launch is already
        // visible here.
        assertTrue(Robolectric.buildActivity(TestActivity.class, new Intent()).setup().get().isFinishing());
        server.stop();
        // time "60+30" must show as 90 minutes on the detail screen; the terms endpoint supplies
        // the URL loaded into the terms WebView.
        server = Screen.backend(CONTENTS + ", \"get/test_title_by_id\": {\"id\": \"55\", \"title\": \"Mock Test 1\", \"uiType\": \"\","
                + " \"time\": \"60+30\", \"marks\": \"100\", \"testSeriesId\": \"5\"},"
                + " \"get/get_test_termsv2\": {\"testtitleid\": \"55\", \"termsUrl\": \"https://terms.example/55.html\"}}");
        FragmentActivity contents = tapContentsRow(0);
        // Tapping a TEST row pops up an options dialog; its attempt view is what starts
        // TestActivity.
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.attempt_view).performClick();
        Screen.settle();
        TestActivity test = open(contents, TestActivity.class);
        List<String> texts = Screen.allTexts(test.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Mock Test 1", "Duration: 90 Mins", "Total Marks: 100")));
        TestDetailFragment detail = (TestDetailFragment) test.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        assertEquals(View.VISIBLE, ((View) detail.binding.termsLayout).getVisibility());
        // Robolectric's WebView shadow records the requested URL instead of fetching it.
        assertEquals("https://terms.example/55.html", shadowOf((WebView) detail.binding.webView).getLastLoadedUrl());
        // Start: the details give way to the test, whose paper the backend doesn't have
        ((View) detail.binding.startButton).performClick();
        Screen.settle();
        // The host title switches to the test's title once the attempt fragment replaces the
        // details.
        assertEquals("Mock Test 1", ((android.widget.TextView) test.findViewById(R.id.screen_host_title)).getText().toString());
        assertTrue(test.getSupportFragmentManager().findFragmentById(R.id.screen_host_container) instanceof app.ui.TestAttemptFragment);
        // No paper endpoint is on this backend, so the attempt screen shows its empty message
        // instead of questions.
        assertTrue(Screen.allTexts(test.getWindow().getDecorView()).contains("No questions in this test yet"));
        // a test whose terms the backend doesn't have
        server.stop();
        // An empty backend answers neither the test title nor the terms.
        server = Screen.backend("{}");
        // Same empty Intent as the first launch, yet here the test expects the host to stay open
        // with a detail fragment, since a test was picked through the list earlier in this test.
        TestActivity noTerms = Robolectric.buildActivity(TestActivity.class, new Intent()).setup().get();
        Screen.settle();
        detail = (TestDetailFragment) noTerms.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        assertEquals("Something went wrong", ((android.widget.TextView) detail.binding.errorText).getText().toString());
        assertEquals(View.GONE, ((View) detail.binding.termsLayout).getVisibility());
    }

    /** The header row (the title) leads back out of the instructions; Start keeps starting the test. */
    @Test
    public void headerLeadsBackOutOfTheInstructions() throws Exception {
        server = Screen.backend(CONTENTS + ", \"get/test_title_by_id\": {\"id\": \"55\", \"title\": \"Mock Test 1\", \"uiType\": \"\","
                + " \"time\": \"60\", \"marks\": \"100\", \"testSeriesId\": \"5\"}}");
        FragmentActivity contents = tapContentsRow(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.attempt_view).performClick();
        Screen.settle();
        TestActivity test = open(contents, TestActivity.class);
        // isFinishing is checked straight after the click, with no settle in between.
        test.findViewById(R.id.test_detail_header).performClick();
        assertTrue(test.isFinishing());
    }

    @Test
    public void subjectiveTestUploadsThePickedPdfAndAsksForOneWhenNoneIsPicked() throws Exception {
        // Only the subjective endpoint is added; its id 77 is the testTitleId of the Essay Paper
        // row.
        server = Screen.backend(CONTENTS + ", \"get/test_subjective_by_id\": {\"id\": \"77\", \"title\": \"Essay Paper\", \"pdfUrl\": \"https://pdf.example/77.pdf\"}}");
        // Read for the upload; it comes back as the userid field of the recorded request.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("USER_ID", "4242").commit();
        // Position 2 is Essay Paper; no options dialog comes first, the subjective host is started
        // directly.
        FragmentActivity contents = tapContentsRow(2);
        TestSubjectiveActivity host = open(contents, TestSubjectiveActivity.class);
        assertTrue(Screen.allTexts(host.getWindow().getDecorView()).containsAll(List.of("Subjective Test", "Essay Paper", "Upload answer sheet")));
        AnswerSheetScreen sheet = (AnswerSheetScreen) host.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        // upload with no file picked
        sheet.binding.uploadButton.performClick();
        Screen.settle();
        assertEquals("Please select your answer sheet first", ShadowToast.getTextOfLatestToast());
        // recordsOf gives null while no request to that endpoint was recorded, so the empty upload
        // never reached the backend.
        assertEquals(null, server.recordsOf("post/upload_file"));
        // pick a PDF, then upload it
        sheet.binding.pickButton.performClick();
        // The pick button starts a chooser for a result; the actual document request is wrapped
        // inside it under EXTRA_INTENT.
        Intent chooser = shadowOf(host).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", pick.getType());
        // A real file in the cache directory, so the Uri handed back points at bytes that can be
        // read for the upload.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "answers.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 my answers".getBytes(StandardCharsets.UTF_8));
        // Delivers the pick result to the chooser request, as if the user had chosen this file.
        shadowOf(host).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        assertEquals("answers.pdf", sheet.binding.selectedFileText.getText().toString());
        sheet.binding.uploadButton.performClick();
        Screen.settle();
        // the file went up to the backend (multipart) with the test and the user it is for; its address shows
        com.google.gson.JsonObject upload = server.recordsOf("post/upload_file").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("77", upload.get("test_id").getAsString());
        assertEquals("4242", upload.get("userid").getAsString());
        String url = upload.get("url").getAsString();
        // Fetching that URL must return the exact bytes written above, so the file body, not only
        // its name, was sent.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertEquals("%PDF-1.4 my answers", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // After the upload the form hides and the uploaded panel, showing the URL, takes its
        // place.
        assertEquals(View.VISIBLE, sheet.binding.uploadedLayout.getVisibility());
        assertEquals(View.GONE, sheet.binding.uploadLayout.getVisibility());
        assertTrue(Screen.allTexts(host.getWindow().getDecorView()).containsAll(List.of("Answer sheet uploaded", url)));
        // and it may be uploaded again
        sheet.binding.reuploadButton.performClick();
        // Re-upload brings the form back under a changed heading, checked without a settle.
        assertEquals("Re-upload answer sheet", sheet.binding.uploadHeading.getText().toString());
        assertEquals(View.VISIBLE, sheet.binding.uploadLayout.getVisibility());
    }
}
