package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.viewmodel.SettingViewModel;

/**
 * The app's preference categories, opened from the settings row's button (auth.ClickHandler
 * kind 9): the title and the language the app shows.
 */
public class PreferenceCategoryActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle(R.string.preferences_title);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.preferences_title);
        TextView language = new TextView(this);
        String code = new ViewModelProvider(this).get(SettingViewModel.class).getLanguage();
        language.setText(getString(R.string.preference_language, code));
        ((LinearLayout) findViewById(R.id.screen_title).getParent()).addView(language);
    }
}
