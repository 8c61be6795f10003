/*
 * Drives the account and profile screens reached from the start screen's menu against a local
 * backend seeded with JSON records, checking toasts, posted records, session values and started
 * activities. Each test first calls backend, which starts the server and writes the signed-in
 * user's id, name and phone into the app's preferences, and the @After hook stops whichever server
 * is current. Screen.settle runs after each click that sends a request, so the backend's answer is
 * handled before the assertions. Counts read through recordsOf include the seeded records for that
 * path as well as the posted ones, which is why several checks expect one more than the seed
 * count.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import android.preference.PreferenceManager;
import android.view.ViewGroup;

import app.ui.AccountFragment;
import app.ui.CourseDetailFragment4;
import app.ui.PasswordChangeFragment;
import app.ui.SupportFragment;
import app.ui.TabsFragment;
import backend.BackendServer;
import com.appx.core.activity.AadhaarActivity;
import com.appx.core.activity.AppTutorialActivity;
import com.appx.core.activity.DeveloperAccessActivity;
import com.appx.core.activity.ProfileActivity;
import com.appx.core.activity.ReferralActivity;
import com.appx.core.activity.SupportActivity;
import com.appx.core.utils.UserSession;
import com.appx.core.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Account and profile, from the start's menu: change password, profile actions, account edit with OTP, help form, profile tabs. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Assigned by backend in every test; stop() dereferences it, so each test must call backend
     * before anything can fail.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Signs user 5 in and starts the backend on these records. */
    private void backend(String json) throws Exception {
        // Keys of the JSON object are endpoint paths and their arrays are the records served for
        // them.
        server = Screen.backend(json);
        // commit writes synchronously, so the screens opened next already see the signed-in user;
        // USER_ID "5" is what lets the screens pick record 5 over the other users seeded beside
        // it.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("USER_ID", "5")
                .putString("NAME", "Asha Rao").putString("PHONE", "9876543210").commit();
    }

    /** The start's menu -> this entry: the activity it opens. */
    private static FragmentActivity fromMenu(int item) throws Exception {
        // The menu entries used here open FragmentActivity subclasses; any other Activity would
        // fail this cast.
        return (FragmentActivity) Screen.openFromMenu(Screen.launch(), item);
    }

    /** The start's menu -> Profile: the profile tabs (TabsFragment) in ProfileActivity's profile_container, on the Profile tab. */
    private static CourseDetailFragment4 profileTab(FragmentActivity activity) {
        assertTrue(activity instanceof ProfileActivity);
        // The tabs are child fragments of the TabsFragment, not of the activity, so they are read
        // from its child fragment manager.
        TabsFragment tabs = (TabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.profile_container);
        for (Fragment tab : tabs.getChildFragmentManager().getFragments()) {
            if (tab instanceof CourseDetailFragment4) {
                return (CourseDetailFragment4) tab;
            }
        }
        // Fails the test outright when no CourseDetailFragment4 is attached among the tabs.
        throw new AssertionError("no profile tab");
    }

    /**
     * Binding fields are taken as Object and cast here; a field that is not an EditText throws
     * ClassCastException.
     */
    private static void type(Object field, String text) {
        ((EditText) field).setText(text);
    }

    @Test
    public void changePasswordShowsTheBackendsAnswerOrTheLengthRule() throws Exception {
        // User 5 has blank false and a password, which is what makes the password label visible;
        // user 6 with blank true checks that the signed-in record is the one used.
        backend("{\"get/get_user_dt\": [{\"userid\": \"5\", \"blank\": false, \"name\": \"Asha Rao\", \"password\": \"oldpass1\"},"
                + " {\"userid\": \"6\", \"blank\": true, \"name\": \"Other\", \"password\": \"\"}]}");
        // the profile's password label (shown: the user has a password) opens the form in the same container
        FragmentActivity activity = fromMenu(R.id.nav_profile);
        View label = profileTab(activity).binding.passwordLabel;
        assertEquals(View.VISIBLE, label.getVisibility());
        label.performClick();
        Screen.settle();
        // The password form replaces the tabs in the same profile_container.
        PasswordChangeFragment screen = (PasswordChangeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.profile_container);
        // a user with a password: the current-password section shows
        assertEquals(View.VISIBLE, ((View) screen.binding.layout).getVisibility());
        type(screen.binding.currentPassword, "oldpass1");
        type(screen.binding.newPassword, "newpass22");
        type(screen.binding.confirmPassword, "newpass22");
        ((View) screen.binding.submitButton).performClick();
        Screen.settle();
        // The toast text is the backend's answer to the post, not a fixed string of the screen.
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertTrue(server.recordsOf("post/changepassword").toString().contains("newpass22"));
        // too short a password: the code's own rule, nothing posted
        type(screen.binding.newPassword, "abc");
        ((View) screen.binding.submitButton).performClick();
        Screen.settle();
        // "abc" has 3 characters, under the 6 the screen requires, so it is refused locally.
        assertEquals("Password must be at least 6 characters", ShadowToast.getTextOfLatestToast());
        // Still 1: only the first, valid submission reached the backend.
        assertEquals(1, server.recordsOf("post/changepassword").getAsJsonArray().size());
    }

    @Test
    public void helpFormPostsTheRequestOrAsksForAllFields() throws Exception {
        // Two seeded help records, so one successful post makes the count 3 later on.
        backend("{\"post/help\": [{\"email\": \"a@b.in\", \"issue\": \"first\"}, {\"email\": \"c@d.in\", \"issue\": \"second\"}]}");
        FragmentActivity activity = fromMenu(R.id.nav_help);
        assertTrue(activity instanceof SupportActivity);
        SupportFragment screen = (SupportFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        type(screen.binding.nameInput, "Asha Rao");
        type(screen.binding.emailInput, "asha@example.in");
        type(screen.binding.phoneInput, "9876543210");
        type(screen.binding.messageInput, "Video does not play");
        // Spinner position 2 is the entry that posts as "Course", checked in the records below.
        screen.binding.categorySpinner.setSelection(2);
        screen.binding.submitButton.performClick();
        Screen.settle();
        assertEquals("Request submitted", ShadowToast.getTextOfLatestToast());
        String records = server.recordsOf("post/help").toString();
        // The records string is the failure message, so a miss shows what was actually posted.
        assertTrue(records, records.contains("Video does not play") && records.contains("Course"));
        // posted: the form's activity closes
        assertTrue(activity.isFinishing());
        // an empty message: asks for every field
        activity = fromMenu(R.id.nav_help);
        screen = (SupportFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        // the tutorial button opens AppTutorial
        screen.binding.tutorialButton.performClick();
        // getNextStartedActivity removes the intent it returns, so it is read once here.
        assertEquals(AppTutorialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        type(screen.binding.nameInput, "Asha Rao");
        screen.binding.submitButton.performClick();
        Screen.settle();
        assertEquals("Please fill all the fields", ShadowToast.getTextOfLatestToast());
        // 2 seeded plus 1 from the first submission; the refused one added nothing.
        assertEquals(3, server.recordsOf("post/help").getAsJsonArray().size());
        // refused: the form stays open with what was typed
        assertFalse(activity.isFinishing());
        assertEquals("Asha Rao", ((EditText) screen.binding.nameInput).getText().toString());
    }

    /**
     * Left without its closing brace so tests can append more paths; user 6 is there to prove the
     * profile shows only the signed-in user's details.
     */
    private static final String USERS = "{\"get/get_user_dt\": [{\"userid\": \"5\", \"id\": \"5\", \"name\": \"Asha Rao\", \"phone\": \"9876543210\","
            + " \"email\": \"asha@example.in\", \"username\": \"Batch 2024\", \"password\": \"x1\", \"district\": \"Pune\"},"
            + " {\"userid\": \"6\", \"id\": \"6\", \"name\": \"Ravi Kumar\", \"phone\": \"9000000006\", \"email\": \"ravi@example.in\", \"password\": \"\"}]";

    /**
     * Takes the next started intent off the shadow's queue, so consecutive calls check consecutive
     * clicks; with none started it throws.
     */
    private static String started(FragmentActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void profileTabsShowTheUsersDetailsOrTheErrorView() throws Exception {
        backend(USERS + "}");
        // Writes "name" to the default shared preferences, a separate store from the AppUtils
        // preferences that backend fills.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("name", "Asha Rao").commit();
        List<String> texts = Screen.allTexts(fromMenu(R.id.nav_profile).getWindow().getDecorView());
        // "Info" and "Profile" are the tab titles; the rest come from user 5's record.
        assertTrue(texts.toString(), texts.containsAll(List.of("Info", "Profile", "Asha Rao", "9876543210", "asha@example.in", "Batch 2024", "Pune")));
        assertFalse(texts.toString(), texts.contains("Ravi Kumar"));
        // The first server is stopped by hand because backend replaces the field and @After stops
        // only the last one.
        server.stop();
        // no profile record on the backend: the profile tab shows its error view
        backend("{}");
        assertTrue(Screen.allTexts(fromMenu(R.id.nav_profile).getWindow().getDecorView()).contains("Could not load your profile"));
    }

    @Test
    public void profileActionsRenameOpenTheirScreensOrRefuseABlankName() throws Exception {
        // Two seeded updatename records, so one rename brings the count to 3.
        backend(USERS + ", \"post/updatename\": [{\"userid\": \"6\", \"name\": \"Ravi\"}, {\"userid\": \"7\", \"name\": \"Meena\"}]}");
        FragmentActivity activity = fromMenu(R.id.nav_profile);
        CourseDetailFragment4 screen = profileTab(activity);
        assertTrue(Screen.allTexts(screen.requireView()).contains("asha@example.in"));
        View root = screen.requireView();
        screen.binding.nameField.setText("Asha R");
        // The save control is found by id on the tab's root view rather than through the binding.
        root.findViewById(R.id.profile_save_name).performClick();
        Screen.settle();
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertTrue(server.recordsOf("post/updatename").toString().contains("Asha R"));
        // A successful rename also updates the UserSession singleton.
        assertEquals("Asha R", UserSession.getInstance().getName());
        // a blank name is refused before any request
        screen.binding.nameField.setText("");
        root.findViewById(R.id.profile_save_name).performClick();
        // No settle is needed: the blank check runs before any request.
        assertEquals("Your Name cannot be blank", ShadowToast.getTextOfLatestToast());
        // 2 seeded plus the one rename; the blank name posted nothing.
        assertEquals(3, server.recordsOf("post/updatename").getAsJsonArray().size());
        ((View) screen.binding.uploadAadharCard).performClick();
        assertEquals(AadhaarActivity.class.getName(), started(activity));
        root.findViewById(R.id.profile_referral).performClick();
        assertEquals(ReferralActivity.class.getName(), started(activity));
        root.findViewById(R.id.profile_developer).performClick();
        assertEquals(DeveloperAccessActivity.class.getName(), started(activity));
        root.findViewById(R.id.profile_disable).performClick();
        Screen.settle();
        // No seeded disable records, so the single post gives a count of 1.
        assertEquals(1, server.recordsOf("post/disableUserAccount").getAsJsonArray().size());
    }

    @Test
    public void accountEditConfirmsANewNumberByOtpOrRejectsAWrongCode() throws Exception {
        // The verify records pair 4321 with the new number and 1111 only with a different number,
        // so 1111 is not a valid code for 9123456780.
        backend("{\"get/sendotpv2\": [{\"phone\": \"9123456780\"}, {\"phone\": \"9000000006\"}],"
                + " \"get/verifyotpv2\": [{\"phone\": \"9123456780\", \"otp\": \"4321\"}, {\"phone\": \"9000000006\", \"otp\": \"1111\"}]}");
        AccountFragment screen = (AccountFragment) fromMenu(R.id.nav_account).getSupportFragmentManager().findFragmentById(R.id.main_frame);
        // Prefilled from the phone that backend stored in the preferences.
        assertEquals("9876543210", screen.binding.phoneInput.getText().toString());
        type(screen.binding.nameInput, "Asha Rao");
        type(screen.binding.phoneInput, "9123456780");
        // Submitting a changed phone asks the backend for an OTP and opens the code dialog.
        screen.binding.submitButton.performClick();
        Screen.settle();
        assertTrue(screen.dialog.isShowing());
        // The code is typed into the first child of the OTP view, which this test takes to be an
        // EditText.
        EditText otp = (EditText) ((ViewGroup) screen.otpLayout.otpView).getChildAt(0);
        // a wrong code: the backend lists nothing for it, the dialog stays
        otp.setText("1111");
        screen.otpLayout.verifyButton.performClick();
        Screen.settle();
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.dialog.isShowing());
        otp.setText("4321");
        screen.otpLayout.verifyButton.performClick();
        Screen.settle();
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        assertTrue(server.recordsOf("post/update_profile").toString().contains("9123456780"));
        // Verification also writes the new phone into UserSession.
        assertEquals("9123456780", UserSession.getInstance().getPhone());
    }
}
