/*
 * Robolectric tests of two UI actions against a stubbed backend. The first seeds preferences with
 * a logged-in user and opens the profile tabs from the start menu, then the edit form. It checks
 * that a blank name is refused with a toast and no request, then saves a new name and checks the
 * posted form, the session name and the return to the tabs. The second opens the current affairs
 * bytes from a home tile, taps load-more and expects the list to double while the control hides
 * itself.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.CurrentAffairsByteActivity;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;

import java.util.List;

import app.ui.CurrentAffairsFragment2;
import app.ui.TabsFragment;
import app.ui.UpdateProfileFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** ui.actions.ActionClickListener: edit profile (kind 10) from the profile screen; bytes load more (kind 8). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class EditProfileTest {
    /**
     * Assigned by each test before launching, and stopped after it.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void editProfileFromTheProfileScreenPostsTheFormOrRefusesABlankName() throws Exception {
        // The update endpoint's stub already holds two entries, so its recorded array counts 2
        // while no update has been posted.
        server = Screen.backend("{\"get/get_user_dt\": [{\"userid\": \"5\", \"id\": \"5\", \"name\": \"Asha Rao\", \"phone\": \"9876543210\","
                + " \"email\": \"asha@example.in\", \"password\": \"x1\"}, {\"userid\": \"6\", \"id\": \"6\", \"name\": \"Ravi Kumar\", \"email\": \"ravi@example.in\", \"password\": \"\"}],"
                + " \"post/update_profilev3\": [{\"userid\": \"6\", \"name\": \"Ravi\"}, {\"userid\": \"7\", \"name\": \"Meena\"}]}");
        // commit() writes synchronously, so user 5's details are in place before the app launches
        // and reads them.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("USER_ID", "5")
                .putString("NAME", "Asha Rao").putString("EMAIL", "asha@example.in").commit();
        // the start's menu -> Profile: the profile tabs, whose Profile tab pushes the form into the tabs' container
        FragmentActivity activity = (FragmentActivity) Screen.openFromMenu(Screen.launch(), R.id.nav_profile);
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.profile_container);
        assertTrue(tabs instanceof TabsFragment);
        // The edit button replaces the tabs with the form in the same container.
        activity.findViewById(R.id.profile_edit).performClick();
        Screen.settle();
        UpdateProfileFragment form = (UpdateProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.profile_container);
        List<String> texts = Screen.allTexts(form.requireView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Edit Profile", "Asha Rao", "asha@example.in")));
        // a blank name is refused before any request
        form.nameInput.setText(" ");
        form.requireView().findViewById(R.id.update_profile_save).performClick();
        assertEquals("Your Name cannot be blank", ShadowToast.getTextOfLatestToast());
        // Still the two stubbed entries: the refusal sent nothing.
        assertEquals(2, server.recordsOf("post/update_profilev3").getAsJsonArray().size());
        form.nameInput.setText("Asha R Rao");
        form.requireView().findViewById(R.id.update_profile_save).performClick();
        Screen.settle();
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        assertTrue(server.recordsOf("post/update_profilev3").toString().contains("Asha R Rao"));
        // Saving also updates the in-memory session, not just the backend.
        assertEquals("Asha R Rao", UserSession.getInstance().getName());
        // saved: back on the profile tabs
        assertEquals(tabs, activity.getSupportFragmentManager().findFragmentById(R.id.profile_container));
    }

    @Test
    public void bytesLoadMoreFetchesTheBackendsBytesAgainAndHidesItself() throws Exception {
        // Two bytes, so the first load shows 2.
        server = Screen.backend("{\"get/current_affairs_byte\": [{\"id\": \"1\", \"title\": \"RBI holds repo rate\", \"description\": \"Repo stays at 6.5%\"},"
                + " {\"id\": \"2\", \"title\": \"New chief justice\", \"description\": \"Sworn in today\"}]}");
        FragmentActivity bytes = (FragmentActivity) Screen.homeTile("CURRENT_AFFAIRS_BYTES");
        assertTrue(bytes instanceof CurrentAffairsByteActivity);
        CurrentAffairsFragment2 screen = (CurrentAffairsFragment2) bytes.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        assertEquals(2, screen.adapter.getCount());
        // Made visible first, so the later GONE check shows that the click hid it.
        screen.clickLayout.setVisibility(View.VISIBLE);
        screen.clickLayout.performClick();
        Screen.settle();
        assertEquals(View.GONE, screen.clickLayout.getVisibility());
        // Load more fetches the same two bytes again and appends them: 2 + 2 = 4.
        assertEquals(4, screen.adapter.getCount());
        assertFalse(screen.isEmpty);
    }
}
