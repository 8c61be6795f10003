/*
 * Drives a test-series screen in Robolectric against a local backend whose records are built as
 * JSON strings. records() and TITLES supply the endpoint data, and openTests() stores the picked
 * series in the view model, marks the device online and opens NewTestTitleActivity. tap() then
 * presses one row's action and reports which activity was started. Each test assigns server before
 * opening a screen, and the @After method stops it. The offline-series tests build
 * OfflineTestFormActivity from the intent the tests screen started, fill it with fill() and read
 * back what the backend received under post/offline_test.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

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

/** Tests of a test series (start/resume/result, password, attempt limit, paid/free) and the offline registration form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TestTitlesTest {
    /**
     * Backend of the running test. A test that needs a second backend stops the first one itself,
     * since stop() below only ends the one held here last.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Tests 1 new (free), 2 completed, 3 left unfinished, 4 password "abc"; test 1 has used its 2 attempts when {@code used}. */
    private static String records(String titles, boolean used) {
        // With used true the attempt record names test 1, so its attempts_count of 2 equals
        // max_attempts of 2 and test 1 has no attempts left. With false it names test 9, which
        // TITLES lacks, so no listed test is limited. The post/offline_test key starts as an empty
        // array that the offline tests count.
        return "{\"get/test_titles\": {\"test_titles\": " + titles + "},"
                + " \"Test_Series/check_test_attempts\": [{\"test_id\": \"" + (used ? "1" : "9") + "\", \"attempts_count\": 2, \"max_attempts\": 2}],"
                + " \"post/offline_test\": []}";
    }

    /**
     * Each row's flags matter to the tests: test 1 carries freeFlag so it still opens in an
     * unbought series, test 2 is attempted and completed so its button leads to the result, test 3
     * is only attempted so it resumes, and test 4 has a password.
     */
    private static final String TITLES = "[{\"id\": \"1\", \"title\": \"Mock One\", \"uiType\": \"default\", \"marks\": \"100\", \"time\": \"60\", \"freeFlag\": \"1\"},"
            + " {\"id\": \"2\", \"title\": \"Mock Two\", \"uiType\": \"default\", \"marks\": \"50\", \"time\": \"30\", \"attempted\": true, \"completed\": true},"
            + " {\"id\": \"3\", \"title\": \"Mock Three\", \"uiType\": \"default\", \"marks\": \"50\", \"time\": \"30\", \"attempted\": true},"
            + " {\"id\": \"4\", \"title\": \"Mock Four\", \"uiType\": \"default\", \"marks\": \"20\", \"time\": \"10\", \"password\": \"abc\"}]";

    /** The series picked on a list screen (as the list screens store it), then its tests screen. */
    private static Activity openTests(String isPaid, String offline) {
        // The description holds HTML tags, and the first test finds the text without them, so the
        // screen renders the markup rather than showing it.
        TestSeriesModel series = new Gson().fromJson("{\"id\": \"7\", \"title\": \"SSC Mock Series\", \"price\": \"300\", \"offerPrice\": \"199\","
                + " \"isPaid\": \"" + isPaid + "\", \"offlineTest\": \"" + offline + "\", \"description\": \"<b>Full mocks</b>\"}", TestSeriesModel.class);
        // A throwaway view model instance is enough because the tests screen later reads the
        // selected series, which is therefore kept outside this instance; the first test reads the
        // test mode back the same way.
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestSeries(series);
        // the device is online (AppUtils.isNetworkAvailable)
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A shadow capability set with internet access is attached to the active network so the
        // screen's online check passes before it fetches titles.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // setup() takes the activity through create, start and resume, and Screen.settle() runs
        // before returning so the fetched rows are there when a test reads them.
        Activity activity = Robolectric.buildActivity(NewTestTitleActivity.class, new Intent()).setup().get();
        Screen.settle();
        return activity;
    }

    /** Taps the start/resume/result button of the test's row; the screen started next, if any. */
    private static String tap(Activity activity, String title) {
        // Only children attached to the list are visited, so the tall-screen qualifier on the
        // class gives the window room for the rows the tests tap.
        RecyclerView list = activity.findViewById(R.id.tt_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row whose title text matches is clicked; the loop does not stop at the first
            // match.
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.test_title_name)).getText().toString())) {
                list.getChildAt(i).findViewById(R.id.test_title_action).performClick();
            }
        }
        Screen.settle();
        // getNextStartedActivity removes the intent it returns, so consecutive taps each see only
        // what their own click started. Null means the click started nothing, as when a dialog or
        // toast answers instead.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void boughtSeriesListsItsTestsAndRoutesStartResumeAndResult() throws Exception {
        server = Screen.backend(records(TITLES, false));
        Activity activity = openTests("1", "0");
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("SSC Mock Series") && texts.contains("Full mocks") && texts.contains("Mock One")
                && texts.contains("Mock Four") && texts.contains("Start") && texts.contains("Resume") && texts.contains("Result"));
        // Start on a new test, Result on a completed one and Resume on an unfinished one lead to
        // TestActivity, TestResultActivity and TestActivity again.
        assertEquals(TestActivity.class.getName(), tap(activity, "Mock One"));
        assertEquals(TestResultActivity.class.getName(), tap(activity, "Mock Two"));
        assertEquals(TestActivity.class.getName(), tap(activity, "Mock Three"));
        // The mode is read after the resume tap from yet another view model instance, so it is
        // state shared through the view model rather than held by the activity.
        assertEquals(2, new TestSeriesViewModel(RuntimeEnvironment.getApplication()).getTestMode());
        // pull to refresh (ActionListener kind 4): the series' tests fetched again, with a test the backend got since
        server.recordsOf("get/test_titles").getAsJsonObject().getAsJsonArray("test_titles").add(com.google.gson.JsonParser.parseString(
                "{\"id\": \"5\", \"title\": \"Mock Five\", \"uiType\": \"default\", \"marks\": \"10\", \"time\": \"10\"}"));
        // The listener of kind 4 is built on the fragment hosted in screen_host_container, and its
        // onRefresh is called directly instead of through a swipe.
        new app.ui.ActionListener((app.ui.TestTitleFragment) ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.screen_host_container), 4).onRefresh();
        Screen.settle();
        assertTrue(Screen.allTexts(activity.getWindow().getDecorView()).contains("Mock Five"));
    }

    @Test
    public void passwordTestOpensOnlyOnItsPassword() throws Exception {
        server = Screen.backend(records(TITLES, false));
        Activity activity = openTests("1", "0");
        // The password row opens a dialog rather than an activity, so tap reports null.
        assertNull(tap(activity, "Mock Four"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.test_password_input)).setText("xyz");
        dialog.findViewById(R.id.test_password_submit).performClick();
        // A wrong password gives a toast and starts nothing, and the same dialog stays usable for
        // the second try below.
        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((EditText) dialog.findViewById(R.id.test_password_input)).setText("abc");
        dialog.findViewById(R.id.test_password_submit).performClick();
        assertEquals(TestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void usedUpAttemptsStopANewAttempt() throws Exception {
        server = Screen.backend(records(TITLES, true));
        Activity activity = openTests("1", "0");
        // Test 1 has no attempts left in this backend, so the tap starts nothing and the latest
        // dialog carries the message.
        assertNull(tap(activity, "Mock One"));
        List<String> texts = Screen.allTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("You have used all the attempts of this test."));
    }

    @Test
    public void unboughtSeriesOpensOnlyItsFreeTestAndEmptySeriesSaysSo() throws Exception {
        server = Screen.backend(records(TITLES, false));
        // isPaid 0 marks the series unbought: rows show Locked and a Buy Now action appears.
        Activity activity = openTests("0", "0");
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Locked") && texts.contains("Buy Now"));
        // An unbought series blocks resuming test 3 with a toast, yet test 1, flagged free, still
        // starts.
        assertNull(tap(activity, "Mock Three"));
        assertEquals("Buy this test series to attempt this test", ShadowToast.getTextOfLatestToast());
        assertEquals(TestActivity.class.getName(), tap(activity, "Mock One"));
        // Stopped here because the field is reassigned below and @After stops only the last
        // backend.
        server.stop();

        server = Screen.backend(records("[]", false));
        // An empty title list shows an empty-state message and no Start button.
        texts = Screen.texts(openTests("1", "0").getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("No tests in this series yet") && !texts.contains("Start"));
    }

    /**
     * Fills every field of the registration form; the name is the only value that varies, so a
     * blank name can be tried.
     */
    private static void fill(Activity form, String name) {
        View root = form.getWindow().getDecorView();
        // fields and values are parallel arrays paired by index. The date-of-birth field gets an
        // empty string here and takes its value from the picker below.
        int[] fields = {R.id.otf_full_name, R.id.otf_mobile, R.id.otf_confirm_mobile, R.id.otf_email, R.id.otf_care_of, R.id.otf_dob, R.id.otf_address};
        String[] values = {name, "9876543210", "9876543210", "asha@example.com", "Ram", "", "12 Main Road"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) root.findViewById(fields[i])).setText(values[i]);
        }
        // Clicking the date field opens a DatePickerDialog. updateDate takes a zero-based month,
        // and the posted-form test expects dob written day first, then a month one higher than
        // that index, then the year.
        root.findViewById(R.id.otf_dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2000, 0, 15);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Each spinner is set to its second entry, and the main looper is idled after each one so
        // the selection's callbacks run before the next spinner is set. The posted district is
        // whatever sits at that second entry.
        for (int id : new int[] {R.id.otf_exam, R.id.otf_language1, R.id.otf_language2, R.id.otf_exam_center_city, R.id.otf_district, R.id.otf_option}) {
            ((Spinner) root.findViewById(id)).setSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The yes radio button is what the posted enrolled field reports as Yes.
        root.findViewById(R.id.otf_radio_yes).performClick();
    }

    @Test
    public void offlineSeriesFormPostsItsFieldsThenOpensThePayment() throws Exception {
        server = Screen.backend(records(TITLES, false));
        // offlineTest 1 on an unbought series makes the main action open the registration form
        // rather than a payment.
        Activity tests = openTests("0", "1");
        tests.findViewById(R.id.tt_action_button).performClick();
        Intent intent = shadowOf(tests).getNextStartedActivity();
        assertEquals(OfflineTestFormActivity.class.getName(), intent.getComponent().getClassName());
        // Building the form from the captured intent hands it whatever extras the tests screen put
        // in.
        Activity form = Robolectric.buildActivity(OfflineTestFormActivity.class, intent).setup().get();
        Screen.settle();

        // With a blank name the submit is refused with a toast, and the backend's offline_test
        // list stays empty.
        fill(form, "");
        form.findViewById(R.id.button_5).performClick();
        Screen.settle();
        assertEquals("Invalid Name", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((JsonArray) server.recordsOf("post/offline_test")).size());

        fill(form, "Asha Verma");
        form.findViewById(R.id.button_5).performClick();
        Screen.settle();
        // The latest toast serves as the failure message, so a refused submit shows its reason.
        assertEquals(ShadowToast.getTextOfLatestToast(), 1, ((JsonArray) server.recordsOf("post/offline_test")).size());
        JsonObject posted = ((JsonArray) server.recordsOf("post/offline_test")).get(0).getAsJsonObject();
        assertEquals("Asha Verma", posted.get("name").getAsString());
        // The posted record carries the series id 7 set in openTests next to the form fields.
        assertEquals("7", posted.get("test_series_id").getAsString());
        assertEquals("Ajmer", posted.get("district").getAsString());
        assertEquals("Yes", posted.get("enrolled").getAsString());
        assertEquals("15-1-2000", posted.get("dob").getAsString());
        // then the series' payment sheet
        List<String> sheet = Screen.allTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // After a successful post the latest dialog is the series' payment sheet, found by the
        // series title.
        assertTrue(sheet.toString(), sheet.contains("SSC Mock Series"));
    }

    @Test
    public void offlineSeriesFormRecreatedOnRotationStillPostsThenOpensThePayment() throws Exception {
        server = Screen.backend(records(TITLES, false));
        Activity tests = openTests("0", "1");
        tests.findViewById(R.id.tt_action_button).performClick();
        org.robolectric.android.controller.ActivityController<OfflineTestFormActivity> controller =
                Robolectric.buildActivity(OfflineTestFormActivity.class, shadowOf(tests).getNextStartedActivity()).setup();
        // recreate() destroys and rebuilds the form as a rotation would, and only then is the form
        // filled. The posted record must therefore come from the rebuilt activity, including the
        // extras of its intent.
        controller.recreate();
        Activity form = controller.get();
        Screen.settle();
        fill(form, "Asha Verma");
        form.findViewById(R.id.button_5).performClick();
        Screen.settle();
        // Exactly one record means the rebuilt form posts once.
        assertEquals(1, ((JsonArray) server.recordsOf("post/offline_test")).size());
        assertTrue(Screen.allTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("SSC Mock Series"));
    }
}
