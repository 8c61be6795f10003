package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/** The feed's posts for a screen. */
public class FeedViewModel extends AndroidViewModel {

    public FeedViewModel(@NonNull Application application) {
        super(application);
    }
}
