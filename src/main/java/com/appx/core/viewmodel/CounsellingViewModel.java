package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/** Counselling sessions for a screen. */
public class CounsellingViewModel extends AndroidViewModel {

    public CounsellingViewModel(@NonNull Application application) {
        super(application);
    }
}
