package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.appx.core.model.MarketingNotification;
import com.appx.core.receiver.MarketingNotificationReceiver;
import com.appx.core.service.NotificationService;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;

import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Notifications (J14.9): course reminders on alarms (NotificationScheduler kind 25, MarketingNotificationReceiver), the daily reminder (NotificationService). */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Title and text of each notification shown. */
    private static List<String> shown(Application app) {
        List<String> out = new java.util.ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            out.add(n.extras.getString(Notification.EXTRA_TITLE) + ": " + n.extras.getString(Notification.EXTRA_TEXT));
        }
        return out;
    }

    /** Reminders of two paid courses are kept; an alarm's broadcast shows one and sets its next alarm; at the frequency it is dropped. */
    @Test
    public void courseRemindersShowOnAlarmsAndStopAtTheFrequency() throws Exception {
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"MARKETING_NOTIFICATIONS\": \"1\","
                + " \"MARKETING_NOTIFICATIONS_FREQUENCY\": \"2\", \"MARKETING_NOTIFICATIONS_DELAY_IN_MINS\": \"60\"}, \"course\": {}, \"filterKey\": {}}}");
        Application app = RuntimeEnvironment.getApplication();
        Screen.launch();
        long later = System.currentTimeMillis() + 3600000L;
        AppUtils.getAppPreferences(app).edit().putString("MARKETING_NOTIFICATIONS", "["
                + "{\"id\": \"7\", \"type\": \"Course\", \"title\": \"Organic Chemistry\", \"price\": \"350\", \"noOfNotifications\": 0, \"notifyWhen\": " + later + "},"
                + "{\"id\": \"8\", \"type\": \"Course\", \"title\": \"World History\", \"price\": \"120\", \"noOfNotifications\": 0, \"notifyWhen\": " + later + "}]").commit();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Gson gson = new Gson();

        // the alarm for Organic Chemistry goes off: it is shown, counted, and every pending reminder gets its alarm
        MarketingNotification chemistry = gson.fromJson("{\"id\": \"7\", \"type\": \"Course\", \"title\": \"Organic Chemistry\", \"noOfNotifications\": 0}",
                MarketingNotification.class);
        new MarketingNotificationReceiver().onReceive(app, new Intent(app, MarketingNotificationReceiver.class).putExtra("notification", chemistry));
        assertEquals(1, shown(app).size());
        assertTrue(shown(app).toString(), shown(app).get(0).startsWith("Organic Chemistry: "));
        assertFalse(alarms.getScheduledAlarms().isEmpty());
        Intent fired = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(MarketingNotificationReceiver.class.getName(), fired.getComponent().getClassName());
        String kept = AppUtils.getAppPreferences(app).getString("MARKETING_NOTIFICATIONS", "");
        assertTrue(kept, kept.contains("\"id\":\"7\"") && kept.contains("\"noOfNotifications\":1") && kept.contains("World History"));

        // shown as often as the frequency says: no further alarm, the reminder is dropped
        chemistry.setNoOfNotifications(1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        new MarketingNotificationReceiver().onReceive(app, new Intent(app, MarketingNotificationReceiver.class).putExtra("notification", chemistry));
        assertEquals(2, shown(app).size());
        kept = AppUtils.getAppPreferences(app).getString("MARKETING_NOTIFICATIONS", "");
        assertFalse(kept, kept.contains("\"id\":\"7\""));
        assertTrue(kept, kept.contains("World History"));

        // the daily reminder: NotificationService shows its text
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Robolectric.buildService(NotificationService.class, new Intent(app, NotificationService.class)).create().startCommand(0, 1);
        assertTrue(shown(app).toString(), shown(app).contains(app.getString(R.string.app_name) + ": " + app.getString(R.string.t5_daily_reminder_text)));
    }
}
