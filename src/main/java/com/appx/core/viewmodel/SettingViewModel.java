package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/** The app's settings (language and the like) for a screen. */
public class SettingViewModel extends AndroidViewModel {

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    /** The language the user chose for the app ("en" until one is chosen). */
    public String getLanguage() {
        return com.appx.core.utils.AppUtils.getPreferences(getApplication()).getString("LANGUAGE", "en");
    }

    /** Keeps the app's language and applies it to the app's resources; screens created after show it. */
    public void setLanguage(String language) {
        com.appx.core.utils.AppUtils.getPreferences(getApplication()).edit().putString("LANGUAGE", language).apply();
        java.util.Locale locale = new java.util.Locale(language);
        java.util.Locale.setDefault(locale);
        android.content.res.Resources resources = getApplication().getResources();
        android.content.res.Configuration configuration = new android.content.res.Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
