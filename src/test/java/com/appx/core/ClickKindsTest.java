/*
 * Checks that a ClickHandler of kind 9, built over a settings row binding on a bare button, opens
 * the preference categories screen and that this screen shows the language stored in the app's
 * preferences.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.utils.AppUtils;

import java.util.List;

import app.auth.ClickHandler;
import app.binding.SettingsRowBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * auth/ClickHandler kinds. No screen of the program creates a ClickHandler, so the settings row
 * (kind 9) is hosted alone in a plain activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickKindsTest {

    @Test
    public void settingsButtonOpensPreferenceCategoriesWithTheChosenLanguage() {
        // "hi" is expected back as "Language: hi" on the next screen.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("LANGUAGE", "hi").commit();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Button settings = new Button(host);
        host.setContentView(settings);
        // Kind 9 selects the settings behaviour of ClickHandler.
        settings.setOnClickListener(new ClickHandler(new SettingsRowBinding(settings), 9));
        settings.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PreferenceCategoryActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is used to build the preferences screen, since it is not started for
        // real.
        Activity screen = Robolectric.buildActivity(PreferenceCategoryActivity.class, next).setup().get();
        Screen.settle();
        List<String> texts = Screen.allTexts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Preferences") && texts.contains("Language: hi"));
    }
}
