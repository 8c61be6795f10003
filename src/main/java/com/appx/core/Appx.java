package com.appx.core;

import android.app.Application;
import android.content.Context;

/** The application: keeps the process-wide context that the code reads statically. */
public class Appx extends Application {
    public static Context context;
    public static Appx instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
    }
}
