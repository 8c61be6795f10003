package com.appx.core.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.appx.core.R;
import com.appx.core.model.MarketingNotification;
import com.appx.core.model.RandomNotificationModel;

import app.notify.NotificationScheduler;

/**
 * Shows the reminders that NotificationScheduler (kind 25) set alarms for. A course reminder
 * ("notification" extra) is shown, counted and set again for the next interval; once it has been
 * shown as often as the configured frequency, the scheduler drops it. A free-course suggestion
 * ("random_notification" extra) is shown once. Tapping a reminder opens the app.
 */
public class MarketingNotificationReceiver extends BroadcastReceiver {
    /** The channel the reminders are posted on. */
    public static final String CHANNEL_ID = "marketing";

    @Override
    public void onReceive(Context context, Intent intent) {
        MarketingNotification notification = (MarketingNotification) intent.getSerializableExtra("notification");
        if (notification != null) {
            show(context, notification.getTitle(), context.getString(R.string.marketing_notification_text));
            notification.setNoOfNotifications(notification.getNoOfNotifications() + 1);
            notification.setNotifyWhen(NotificationScheduler.getNextNotifyTime(System.currentTimeMillis()));
            notification.setNotified(false);
            NotificationScheduler scheduler = new NotificationScheduler(context, 25);
            scheduler.saveMarketingNotification(notification);
            scheduler.scheduleMarketingNotifications();
            return;
        }
        RandomNotificationModel random = (RandomNotificationModel) intent.getSerializableExtra("random_notification");
        if (random != null) {
            show(context, random.getTitle(), context.getString(R.string.random_notification_text));
        }
    }

    private static void show(Context context, String title, String text) {
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_scheduler_drawable)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
