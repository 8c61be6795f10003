/*
 * Covers course marketing reminders and the daily reminder notification. The payment-sheet test
 * opens a course's buy button with marketing notifications off and then on. It checks the reminder
 * list saved under the MARKETING_NOTIFICATIONS preference and the alarm set for it. The receiver
 * test seeds that preference with two reminders and delivers the receiver's broadcast by hand. It
 * follows one reminder's count up to the configured frequency of 2, after which that reminder
 * leaves the list. Shown notifications are read from the shadow NotificationManager as "title:
 * text" strings.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.model.MarketingNotification;
import com.appx.core.receiver.MarketingNotificationReceiver;
import com.appx.core.service.NotificationService;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;

import java.util.List;

import app.ui.FolderCourseFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Notifications: course reminders saved by the payment sheet and shown on alarms (NotificationScheduler kind 25, MarketingNotificationReceiver), the daily reminder (NotificationService). */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Title and text of each notification shown. */
    private static List<String> shown(Application app) {
        // Joins EXTRA_TITLE and EXTRA_TEXT with ": "; a missing value appears as the word null.
        List<String> out = new java.util.ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            out.add(n.extras.getString(Notification.EXTRA_TITLE) + ": " + n.extras.getString(Notification.EXTRA_TEXT));
        }
        return out;
    }

    /** The start -> Courses tile -> a course's buy button: the payment sheet opens for the course. */
    private static void openPaymentSheet(int position) throws Exception {
        // Tile 0 of the home's grid must be the one that starts FolderCoursesActivity for this
        // path to work.
        Activity home = Screen.launch();
        ((RecyclerView) home.findViewById(R.id.tilesRecycler)).getChildAt(0).performClick();
        // Built from the intent the tile started, then settled so the course list is loaded before
        // its rows are looked up.
        FragmentActivity courses = Robolectric.buildActivity(FolderCoursesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Screen.settle();
        FolderCourseFragment catalogue = (FolderCourseFragment) courses.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        // Position 1 is the Maths Folder course, id 2; its row must be laid out for the view
        // holder to be found.
        catalogue.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.course_buy).performClick();
        Screen.settle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    private static String marketing(String on) {
        // Builds a configuration whose only varying part is the marketing switch. Both variants
        // use a frequency of 2, a 60-minute delay and two courses priced 201 and 202.
        return "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"MARKETING_NOTIFICATIONS\": \"" + on + "\", \"NEW_UI_IN_FOLDER_COURSES\": \"1\","
                + " \"MARKETING_NOTIFICATIONS_FREQUENCY\": \"2\", \"MARKETING_NOTIFICATIONS_DELAY_IN_MINS\": \"60\"}, \"course\": {}, \"filterKey\": {}},"
                + " \"get/courselistnewv2\": [{\"id\": \"1\", \"courseName\": \"Polity Folder\", \"price\": \"201\", \"isPaid\": \"0\", \"courseThumbnail\": \"\","
                + " \"test_series_id\": \"\", \"uhsPrice\": \"0\"}, {\"id\": \"2\", \"courseName\": \"Maths Folder\", \"price\": \"202\", \"isPaid\": \"0\","
                + " \"courseThumbnail\": \"\", \"test_series_id\": \"\", \"uhsPrice\": \"0\"}]}";
    }

    /** A course's payment sheet keeps a reminder of the course and sets its alarm, where the configuration turns marketing notifications on. */
    @Test
    public void aCoursesPaymentSheetSavesAReminderOfItAndSetsItsAlarm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Exact alarms are allowed up front, before the sheet in either run can try to schedule
        // one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // marketing notifications off: no reminder kept, no alarm
        server = Screen.backend(marketing("0"));
        openPaymentSheet(1);
        // The preference still reads as the default supplied here, so nothing was saved under the
        // key.
        assertEquals("", AppUtils.getAppPreferences(app).getString("MARKETING_NOTIFICATIONS", ""));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        server.stop();

        server = Screen.backend(marketing("1"));
        openPaymentSheet(1);
        String kept = AppUtils.getAppPreferences(app).getString("MARKETING_NOTIFICATIONS", "");
        // Only the course whose sheet opened is kept, matched by its id in compact JSON form and
        // by its name.
        assertTrue(kept, kept.contains("\"id\":\"2\"") && kept.contains("Maths Folder") && !kept.contains("Polity Folder"));
        // The alarm's PendingIntent is opened through its shadow to reach the saved intent and the
        // notification stored in it as a serializable extra.
        MarketingNotification due = (MarketingNotification) shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent().getSerializableExtra("notification");
        assertEquals("Maths Folder", due.getTitle());
        // 3,500,000 ms is just under the 60-minute delay of 3,600,000 ms, leaving 100 seconds of
        // slack for the time between scheduling and this check.
        assertTrue(due.getNotifyWhen() > System.currentTimeMillis() + 3500000L);
    }

    /** Reminders of two paid courses are kept; an alarm's broadcast shows one and sets its next alarm; at the frequency it is dropped. */
    @Test
    public void courseRemindersShowOnAlarmsAndStopAtTheFrequency() throws Exception {
        // Only the configuration is served; the reminders come from the preference seeded below,
        // not from a payment sheet.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"MARKETING_NOTIFICATIONS\": \"1\","
                + " \"MARKETING_NOTIFICATIONS_FREQUENCY\": \"2\", \"MARKETING_NOTIFICATIONS_DELAY_IN_MINS\": \"60\"}, \"course\": {}, \"filterKey\": {}}}");
        Application app = RuntimeEnvironment.getApplication();
        Screen.launch();
        // Both seeded reminders fall due one hour from now.
        long later = System.currentTimeMillis() + 3600000L;
        // commit() writes synchronously, so both reminders are stored before the receiver runs.
        AppUtils.getAppPreferences(app).edit().putString("MARKETING_NOTIFICATIONS", "["
                + "{\"id\": \"7\", \"type\": \"Course\", \"title\": \"Organic Chemistry\", \"price\": \"350\", \"noOfNotifications\": 0, \"notifyWhen\": " + later + "},"
                + "{\"id\": \"8\", \"type\": \"Course\", \"title\": \"World History\", \"price\": \"120\", \"noOfNotifications\": 0, \"notifyWhen\": " + later + "}]").commit();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Gson gson = new Gson();

        // the alarm for Organic Chemistry goes off: it is shown, counted, and every pending reminder gets its alarm
        MarketingNotification chemistry = gson.fromJson("{\"id\": \"7\", \"type\": \"Course\", \"title\": \"Organic Chemistry\", \"noOfNotifications\": 0}",
                MarketingNotification.class);
        // onReceive is called directly, with the same extra name the scheduled alarm intent
        // carries, in place of an alarm going off.
        new MarketingNotificationReceiver().onReceive(app, new Intent(app, MarketingNotificationReceiver.class).putExtra("notification", chemistry));
        assertEquals(1, shown(app).size());
        assertTrue(shown(app).toString(), shown(app).get(0).startsWith("Organic Chemistry: "));
        assertFalse(alarms.getScheduledAlarms().isEmpty());
        // The next alarm is aimed back at this receiver, so later reminders come through the same
        // path.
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
        // Having reached the frequency, the id 7 reminder is gone from the saved list, while the
        // other reminder stays.
        assertFalse(kept, kept.contains("\"id\":\"7\""));
        assertTrue(kept, kept.contains("World History"));

        // the daily reminder: NotificationService shows its text
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // create() and then startCommand(0, 1) run the service's onStartCommand with no flags and
        // start id 1.
        Robolectric.buildService(NotificationService.class, new Intent(app, NotificationService.class)).create().startCommand(0, 1);
        // The daily notification's title is the app name and its text the daily reminder string.
        assertTrue(shown(app).toString(), shown(app).contains(app.getString(R.string.app_name) + ": " + app.getString(R.string.t5_daily_reminder_text)));
    }
}
