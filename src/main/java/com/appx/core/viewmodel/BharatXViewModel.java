package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/** The pay-later (BharatX) checkout of a purchase screen. */
public class BharatXViewModel extends AndroidViewModel {

    public BharatXViewModel(@NonNull Application application) {
        super(application);
    }
}
