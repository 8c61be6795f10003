package com.appx.core;

import android.app.Application;
import android.content.Context;

/** The application: keeps the process-wide context that the code reads statically. */
public class Appx extends Application {
    public static Context context;
    public static Appx instance;
    /** The video cache proxy, made by the shorts screen on first use. */
    public com.appx.videocaching.HttpProxyCacheServer proxy;
    public static app.views.AppHolder holder;
    /** The app's downloader (video and PDF downloads). */
    public static app.downloader.DownloadClient downloadClient = new app.downloader.DownloadClient();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        holder = new app.views.AppHolder(context);
    }

    /** The screenshot window (ReminderCountDownTimer kind 0) is over: screenshots are blocked again. */
    public void onScreenshotTimerFinished() {
        com.appx.core.utils.AppUtils.getPreferences(this).edit().putBoolean("ACTIVATE_SCREENSHOT", true).apply();
    }
}
