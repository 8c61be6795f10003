/*
 * Posts one reminder notification for each start command and then releases that start; binding is
 * refused with null. Every post uses id 1001 on one channel, so a new reminder replaces any that
 * is still showing instead of stacking.
 */
package com.appx.core.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.appx.core.R;

/**
 * Shows the daily study reminder that TimerService's countdown (ReminderCountDownTimer kind 3) asks
 * for: the "TEXT" extra, or the reminder text; a tap opens the app. It stops once it has shown it.
 */
public class NotificationService extends Service {
    public static final String CHANNEL_ID = "daily_reminder";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one without a TEXT extra, falls back to the string resource.
        String text = intent == null ? null : intent.getStringExtra("TEXT");
        if (text == null) {
            text = getString(R.string.t5_daily_reminder_text);
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26 on; creating an existing channel again adds no
        // duplicate, so each start may call it.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.t5_daily_reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_scheduler_drawable)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(text)
                .setAutoCancel(true);
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // With no launch intent the notification is still posted, just without a tap action.
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        manager.notify(1001, builder.build());
        // stopSelf(startId) stops the service only if no newer start arrived meanwhile, so
        // overlapping starts each still post.
        stopSelf(startId);
        // Not sticky: once the reminder is posted, nothing is pending, so a killed service need
        // not be restarted.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
