package com.appx.core.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.appx.core.utils.AppUtils;

/**
 * Keeps the daily study reminder going: ReminderCountDownTimer (kind 3) runs on it, reads its
 * preferences (wake/sleep hours, REMINDER_START_HR/MIN), its interval and its tolerance, and starts
 * NotificationService when a reminder is due. The interval comes from REMINDER_INTERVAL (minutes).
 */
public class TimerService extends Service {
    /** The app's preferences, where the reminder hours are kept. */
    public SharedPreferences preferences;
    /** Minutes between two reminders. */
    public int intervalMinutes;
    /** How late (ms) a reminder may still be shown at its planned time. */
    public long tolerance;
    /** The running reminder countdown. */
    public reminder.ReminderCountDownTimer timer;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = AppUtils.getPreferences(this);
        intervalMinutes = preferences.getInt("REMINDER_INTERVAL", 60);
        tolerance = 60000L;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (timer == null) {
            // the day-long countdown checks every second whether a reminder is due (ReminderCountDownTimer kind 3)
            timer = new reminder.ReminderCountDownTimer(this);
            timer.start();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
