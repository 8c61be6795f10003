/*
 * Tests the live-class poll card and the daily reminder against a local backend and the Firebase
 * Realtime Database as the test process sees it. The poll test seeds config, active poll, result
 * and leaderboard nodes, then opens the live player through liveClass: home, featured course, Live
 * tab, live class. It taps options and reads the written votes and counts back through db. The
 * reminder tests store wake, sleep and next-reminder times in preferences, launch the app, and run
 * the TimerService it starts. They check whether a NotificationService start follows and where the
 * next reminder moved. server can be null, which stop() allows for.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.adapter.FolderNewCourseAdapter;
import com.appx.core.adapter.LiveVideoAdapter;
import com.appx.core.service.NotificationService;
import com.appx.core.service.TimerService;
import com.appx.core.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.binding.ContactListBinding;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Live-class poll (its timer = ReminderCountDownTimer kind 2) and the daily reminder (kind 3). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class LivePollTest {
    /**
     * Null until a test starts a backend.
     */
    private BackendServer server;

    /**
     * Tolerates a test that never started a backend.
     */
    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /**
     * Reads one database value by path with a single-value listener. It returns only what
     * onDataChange stored before addListenerForSingleValueEvent returned; otherwise, or on
     * cancellation, it returns null.
     */
    private static Object db(String path) {
        // One-element array because the anonymous listener can only capture effectively final
        // locals.
        Object[] out = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot s) {
                out[0] = s.getValue();
            }

            public void onCancelled(DatabaseError e) {
            }
        });
        return out[0];
    }

    /** Home -> its featured folder course -> the Live tab -> the live class (a Vimeo one: its record, then its config): the live player. */
    private static ExoLiveActivity liveClass() throws Exception {
        Activity home = Screen.launch();
        // Position 0 is the only featured course (id 7).
        list(home.getWindow().getDecorView(), FolderNewCourseAdapter.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        FragmentActivity course = Robolectric.buildActivity(FolderCourseExploreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Screen.settle();
        ((TabLayout) course.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Screen.settle();
        list(course.getWindow().getDecorView(), LiveVideoAdapter.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        Screen.settle();
        Intent live = shadowOf(course).getNextStartedActivity();
        assertEquals(ExoLiveActivity.class.getName(), live.getComponent().getClassName());
        // Launches the recorded intent by hand; the player then fetches the class details and its
        // config.
        ExoLiveActivity activity = Robolectric.buildActivity(ExoLiveActivity.class, live).setup().get();
        Screen.settle();
        return activity;
    }

    /**
     * Same depth-first search by adapter class as elsewhere, written as one loop that stops at the
     * first match.
     */
    private static RecyclerView list(View view, Class<?> adapter) {
        RecyclerView found = view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter()) ? (RecyclerView) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = list(((ViewGroup) view).getChildAt(i), adapter);
        }
        return found;
    }

    /** How a text stands out from the colour drawn behind it (the nearest background colour up the tree); 4.5 reads well. */
    private static double contrast(TextView text) {
        // Requires some view on the way up to have a solid-colour background; the loop climbs
        // parents until it finds one.
        View back = text;
        while (!(back.getBackground() instanceof ColorDrawable)) back = (View) back.getParent();
        // Color.luminance gives relative luminance from 0 (black) to 1 (white).
        double behind = Color.luminance(((ColorDrawable) back.getBackground()).getColor()), ink = Color.luminance(text.getCurrentTextColor());
        // Lighter plus 0.05 over darker plus 0.05 gives a ratio from 1 to 21; for white on black,
        // (1 + 0.05) / (0 + 0.05) = 21.
        return (Math.max(behind, ink) + 0.05) / (Math.min(behind, ink) + 0.05);
    }

    /** A live class of a bought course, opened from the start, shows its poll under the video (PrinoVexPresenter). */
    @Test
    public void livePollShowsQuestionOptionsTimerVotesAndLeaderboardAndHidesWhenThePollEnds() throws Exception {
        // The fetched video has recordingSchedule "class7", which names the database nodes the
        // poll uses. Its config offers an HLS stream, and the blocked-users list names two other
        // user ids.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FEATURED_FOLDER_COURSES_IN_HOME\": \"1\","
                + " \"NEW_UI_IN_FOLDER_COURSES\": \"1\"}, \"course\": {}, \"filterKey\": {}},"
                + " \"get/featuredcourselistnewv2\": [{\"id\": \"7\", \"courseName\": \"Biology\", \"isPaid\": \"1\"}],"
                + " \"get/live_upcoming_course_classv2\": {\"live\": [{\"id\": \"311\", \"title\": \"Live Now: Plants\", \"courseId\": \"7\", \"ytFlag\": \"2\"},"
                + " {\"id\": \"312\", \"title\": \"Live Now: Cells\", \"courseId\": \"7\", \"ytFlag\": \"2\"}], \"upcoming\": []},"
                + " \"get/fetchVideoDetailsById\": {\"id\": \"311\", \"title\": \"Live Now: Plants\", \"ytFlag\": \"2\", \"fileLink\": \"https://vimeo.com/777\","
                + " \"recordingSchedule\": \"class7\"},"
                + " \"video/777/config\": {\"request\": {\"files\": {\"hls\": {\"cdns\": {\"akfire_interconnect_quic\": {\"url\": \"https://cdn.example/777.m3u8\"}}}}}},"
                + " \"get/blocked_users\": [{\"userid\": \"77\"}, {\"userid\": \"78\"}]}");
        // Clears the whole database so nodes seeded earlier do not leak in.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        // User id "11" becomes part of the vote path, and the name appears on the leaderboard.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("USER_ID", "11").putString("NAME", "Asha Rao").commit();
        // an hour ahead: whatever the clocks, the timer is capped at the poll's 90 s
        long created = System.currentTimeMillis() + 3600000L;
        // A single-correct poll whose answer is index 1, with a duration of 90000 ms, created at
        // the time computed above.
        FirebaseDatabase.getInstance().getReference("live_class_polls/class7").setValue(Map.of(
                "poll_config", Map.of("enable_leaderboard", true, "enable_private_poll", false, "start_polling", "1"),
                "active_poll_data", Map.of("question", "Which gas do plants take in?", "options", List.of("Oxygen", "Carbon dioxide", "Nitrogen"),
                        "answer", List.of(1L), "type", "single_correct", "created_at", created, "poll_duration", 90000L)));
        // Existing counts are 2 for option 0 and 5 for option 1, so one vote for option 1 must
        // make it 6.
        FirebaseDatabase.getInstance().getReference("live_class_poll_results/class7/" + created).setValue(Map.of("option_0", 2L, "option_1", 5L));
        // Two other users with scores 2 and 1; the leaderboard must rank them above the signed-in
        // user.
        FirebaseDatabase.getInstance().getReference("live_class_poll_leaderboard/class7").setValue(Map.of(
                "7", Map.of("name", "Ravi Kumar", "score", 2L, "answered_at", 100L), "9", Map.of("name", "Meena Das", "score", 1L, "answered_at", 50L)));

        ExoLiveActivity activity = liveClass();
        View root = activity.findViewById(R.id.live_poll);
        ContactListBinding card = ContactListBinding.bindPoll(root);
        List<String> texts = Screen.allTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Which gas do plants take in?", "Oxygen", "Carbon dioxide", "Nitrogen", "Leaderboard")));
        // "01:[23]\d" accepts 01:20 to 01:39, that is 80 to 99 seconds left, which holds for a
        // timer started at the 90 s cap.
        assertTrue(card.timerText.getText().toString(), card.timerText.getText().toString().matches("01:[23]\\d"));

        Screen.tapText(root, "Carbon dioxide");
        // The vote is stored as the list of chosen indexes under the poll's creation time and the
        // user id.
        assertEquals(List.of(1L), db("live_class_poll_votes/class7/" + created + "/11/options"));
        assertEquals(6L, db("live_class_poll_results/class7/" + created + "/option_1"));

        Screen.tapText(root, "Leaderboard");
        List<String> board = Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        String order = String.join("|", board);
        // Checks order by position in the joined text: the score-2 entry first, the score-1 entry
        // next, then the signed-in user's name.
        assertTrue(order, order.indexOf("Ravi Kumar") >= 0 && order.indexOf("Ravi Kumar") < order.indexOf("Meena Das") && order.indexOf("Meena Das") < order.indexOf("Asha Rao"));

        // Moves the main-looper clock 95 s ahead, past the 90 s poll; the timer turns INVISIBLE
        // and keeps its space.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(95));
        assertEquals(View.INVISIBLE, card.timerText.getVisibility());

        // mistake run: the teacher ends the poll (no active poll): the card goes away
        FirebaseDatabase.getInstance().getReference("live_class_polls/class7/active_poll_data").setValue(null);
        Screen.settle();
        // With no active poll the whole card is GONE.
        assertEquals(View.GONE, card.bind.getVisibility());

        // the class's next poll has more than one right answer: its options show, readable under the video, and each tapped option counts
        FirebaseDatabase.getInstance().getReference("live_class_polls/class7/active_poll_data").setValue(Map.of("question", "Which are in a plant cell?",
                "options", List.of("Cell wall", "Chloroplast", "Skeleton"), "answer", List.of(0L, 1L), "type", "multiple_correct", "created_at", created + 1, "poll_duration", 90000L));
        // Reopens the live player so the new poll loads from the start.
        activity = liveClass();
        root = activity.findViewById(R.id.live_poll);
        Screen.tapText(root, "Cell wall");
        Screen.tapText(root, "Chloroplast");
        // Options 0 and 1 had no counts for this poll, so each tap must leave it at 1.
        assertEquals(List.of(1L, 1L), List.of(db("live_class_poll_results/class7/" + (created + 1) + "/option_0"), db("live_class_poll_results/class7/" + (created + 1) + "/option_1")));
        // Idles 2.1 s, after which the results view replaces the choices.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        texts = Screen.texts(activity.getWindow().getDecorView());
        // Two votes over two options give 50% each; "Skeleton" shows 0 votes (0%), and the check
        // mark marks a right answer.
        assertTrue(texts.toString(), texts.containsAll(List.of("Which are in a plant cell?", "\u2713 Chloroplast", "Skeleton", "1 votes (50%)", "0 votes (0%)")));
        TextView option = (TextView) Screen.find(root, TextView.class, t -> "Skeleton".contentEquals(t.getText()));
        // The question and an unpicked option must both reach a ratio of at least 4.5 against
        // their backgrounds.
        assertTrue(contrast(ContactListBinding.bindPoll(root).questionText) >= 4.5 && contrast(option) >= 4.5);
    }

    /** The start runs the daily reminder: the TimerService that MainActivity starts; its countdown's first tick checks the reminder. */
    private void reminder(SharedPreferences prefs, int wake, int sleep, Calendar start) throws Exception {
        // Called twice in one test, so the earlier backend is stopped first.
        if (server != null) server.stop();
        server = Screen.backend("{}");
        // WAKE_MIN is fixed at 0; SLEEP_MIN is not written here, so any earlier value or the
        // default applies.
        prefs.edit().putInt("WAKE_HOUR", wake).putInt("WAKE_MIN", 0).putInt("SLEEP_HOUR", sleep)
                .putInt("REMINDER_START_HR", start.get(Calendar.HOUR_OF_DAY)).putInt("REMINDER_START_MIN", start.get(Calendar.MINUTE)).commit();
        Screen.launch();
        // MainActivity's service start is only recorded, so it is run by hand with start id 1;
        // idling runs the countdown's first tick.
        Intent timer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TimerService.class.getName(), timer.getComponent().getClassName());
        Robolectric.buildService(TimerService.class, timer).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dailyReminderNotifiesWithinWakingHoursOnlyAndMovesTheNextReminderOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = AppUtils.getPreferences(app);
        // Example at 14:30: wake at 13:00, sleep at 16:00 and due at 14:25, a time within waking
        // hours.
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        Calendar due = (Calendar) now.clone();
        due.add(Calendar.MINUTE, -5);
        reminder(prefs, (hour + 23) % 24, (hour + 2) % 24, due);
        Intent started = shadowOf(app).getNextStartedService();
        // A due reminder in waking hours starts NotificationService.
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        due.add(Calendar.MINUTE, 60);
        // Compared as minutes of the day: 14:25 plus 60 minutes must be stored as 15:25.
        assertEquals(due.get(Calendar.HOUR_OF_DAY) * 60 + due.get(Calendar.MINUTE), prefs.getInt("REMINDER_START_HR", -1) * 60 + prefs.getInt("REMINDER_START_MIN", -1));

        // mistake run: the reminder falls in sleeping hours: no reminder, the next one waits for waking time
        due.add(Calendar.MINUTE, -60);
        // Same due time, but wake is now two hours ahead (16:00 in the example), so 14:25 falls in
        // sleeping hours.
        reminder(prefs, (hour + 2) % 24, (hour + 3) % 24, due);
        assertEquals(null, shadowOf(app).getNextStartedService());
        // With no notification sent, the next reminder hour is moved to the wake hour.
        assertEquals((hour + 2) % 24, prefs.getInt("REMINDER_START_HR", -1));
    }

    @Test
    public void dailyReminderLastsUntilTheSleepMinute() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = AppUtils.getPreferences(app);
        // bedtime at the end of this hour (hh:59): a reminder due now still comes
        while (Calendar.getInstance().get(Calendar.MINUTE) == 59) Thread.sleep(1000);
        Calendar due = Calendar.getInstance();
        int hour = due.get(Calendar.HOUR_OF_DAY);
        due.add(Calendar.MINUTE, -5);
        prefs.edit().putInt("SLEEP_MIN", 59).commit();
        // Example at 14:30: wake at 13:00, sleep at 14:59 and due at 14:25, so the reminder still
        // comes before the sleep minute.
        reminder(prefs, (hour + 23) % 24, hour, due);
        Intent started = shadowOf(app).getNextStartedService();
        assertTrue(started != null && NotificationService.class.getName().equals(started.getComponent().getClassName()));
    }
}
