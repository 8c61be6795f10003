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

import java.util.List;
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

/** The home's en/hi language toggle: home 3's toggle (CoursesClickListener kind 10, SettingViewModel), the restarted home in that language. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLanguageTest {
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is created, before any toggle runs, so stop() can restore it
     * and a changed default does not carry into later tests.
     */
    private final Locale before = Locale.getDefault();

    @Before
    public void start() throws Exception {
        // HOME_SCREEN 3 makes the start show HomeFragment3, the fragment whose binding the toggle
        // helper casts to and clicks.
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
        // The home fragment is looked up by the tag "home"; the cast throws ClassCastException if
        // any other home is configured.
        HomeFragment3 fragment = (HomeFragment3) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("home");
        fragment.binding.separatorView.performClick();
        // The toggle finishes the current home and starts a new MainActivity; the intent is
        // returned unlaunched so the caller can check the stored language first.
        assertTrue(home.isFinishing());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private String language() {
        // Reads "en" only when the key is absent, so a stored empty string comes back as "" and
        // not as the default.
        return AppUtils.getPreferences(app).getString("LANGUAGE", "en");
    }

    private static List<String> texts(Activity home) {
        return Screen.allTexts(home.getWindow().getDecorView());
    }

    @Test
    public void toggleSwitchesBetweenEnglishAndHindiAndRestartsTheHomeInThatLanguage() throws Exception {
        Activity home = Screen.launch();
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("Welcome! What will you learn today?", "View all", "More courses")));
        Intent next = toggle(home);
        // The preference and the resources' first locale change together; both are checked after
        // each toggle.
        assertEquals("hi", language());
        assertEquals("hi", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Built from the captured intent so the restarted home is created in the new language;
        // settle lets its backend calls answer before the texts are read.
        Activity again = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Screen.settle();
        assertTrue(texts(again).toString(), texts(again).containsAll(List.of("स्वागत है! आज आप क्या सीखेंगे?", "सभी देखें", "और कोर्स")));
        // A second toggle, from Hindi, goes back to English, so the toggle alternates between the
        // two languages.
        next = toggle(again);
        assertEquals("en", language());
        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Activity english = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Screen.settle();
        assertTrue(texts(english).toString(), texts(english).containsAll(List.of("Welcome! What will you learn today?", "View all")));
    }

    @Test
    public void emptyLanguageIsLeftAsItIsAndTheHomeStaysEnglish() throws Exception {
        // An empty language is neither en nor hi: after the toggle it still reads back as "" and
        // the restarted home still shows English.
        AppUtils.getPreferences(app).edit().putString("LANGUAGE", "").commit();
        Activity again = Robolectric.buildActivity(MainActivity.class, toggle(Screen.launch())).setup().get();
        Screen.settle();
        assertEquals("", language());
        assertTrue(texts(again).toString(), texts(again).contains("Welcome! What will you learn today?"));
    }
}
