package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.utils.UserSession;

/** The signed-in user's profile. */
public class ProfileViewModel extends AndroidViewModel {

    public ProfileViewModel(@NonNull Application application) {
        super(application);
    }

    /** Keeps the name the backend accepted as the user's name in the session. */
    public void updateName(String name) {
        UserSession.getInstance().setFirstField(name);
    }
}
