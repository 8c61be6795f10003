package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/** The app's settings (language and the like) for a screen. */
public class SettingViewModel extends AndroidViewModel {

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }
}
