package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.MainActivity;
import com.appx.core.utils.AppUtils;

import java.util.Locale;

import app.ui.HomeFragment3;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home's en/hi language toggle (J14.10): home 3's toggle (CoursesClickListener kind 10, SettingViewModel). */
@RunWith(RobolectricTestRunner.class)
public class SettingsLanguageTest {
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private final Locale before = Locale.getDefault();

    @Before
    public void start() throws Exception {
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"3\"},"
                + " \"course\": {}, \"filterKey\": {}}}");
    }

    @After
    public void stop() {
        server.stop();
        Locale.setDefault(before);
    }

    /** Taps the home's language toggle; gives the restarted home's intent. */
    private static Intent toggle(Activity home) {
        HomeFragment3 fragment = (HomeFragment3) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("home");
        fragment.binding.separatorView.performClick();
        assertTrue(home.isFinishing());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private String language() {
        return AppUtils.getPreferences(app).getString("LANGUAGE", "en");
    }

    @Test
    public void toggleSwitchesBetweenEnglishAndHindiAndRestartsTheHome() throws Exception {
        Intent next = toggle(Screen.launch());
        assertEquals("hi", language());
        assertEquals("hi", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Activity again = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Screen.settle();
        toggle(again);
        assertEquals("en", language());
        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void emptyLanguageIsLeftAsItIs() throws Exception {
        AppUtils.getPreferences(app).edit().putString("LANGUAGE", "").commit();
        toggle(Screen.launch());
        assertEquals("", language());
    }
}
