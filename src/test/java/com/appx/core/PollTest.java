/*
 * Robolectric tests for the poll in a course chat room. The room is reached by launching the app,
 * opening the featured folder course, selecting its Chat tab and tapping a room row. Each poll
 * lives in FirebaseDatabase under chat_polls/<room>, its vote counts under chat_poll_votes/<room>,
 * and each user's answer under chat_poll_users/<room>/<user id>. The test writes the first two,
 * signs in as user "11" through the USER_ID preference, and reads all three back with db. The
 * h1200dp qualifier gives a tall screen, so more RecyclerView rows are laid out and
 * findViewHolderForAdapterPosition can reach them.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ChatRoomActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.adapter.FolderNewCourseAdapter;
import com.appx.core.adapter.PricingPlansAdapter;
import com.appx.core.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A course chat room (a room of the course's Chat tab opens) and its poll on the realtime-database stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PollTest {
    /**
     * Set in signIn before each test and stopped after it.
     */
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        // Order of setup: the backend starts, the whole database is emptied by writing null at its
        // root so that no poll carries over between tests, and the user id is written with
        // commit(), which is synchronous, so the first screen already reads it.
        server = Screen.backend(RECORDS);
        FirebaseDatabase.getInstance().getReference().setValue(null);
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("USER_ID", "11").commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Reads a path once and returns out[0] right after registering the listener. It therefore
     * returns the value only if the listener has already run by then; otherwise, or on cancel, it
     * returns null. The one-element array lets the anonymous listener hand its result back to the
     * enclosing method. Numbers come back as Long and lists as List, which is why the assertions
     * compare against 6L and List.of(1L).
     */
    private static Object db(String path) {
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

    /**
     * One featured paid course with id 7 and three chat rooms for it, with ids p1, p2 and p3 in
     * that order. The test's rows 0, 1 and 2 rely on this order.
     */
    private static final String RECORDS = "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FEATURED_FOLDER_COURSES_IN_HOME\": \"1\","
            + " \"NEW_UI_IN_FOLDER_COURSES\": \"1\"}, \"course\": {}, \"filterKey\": {}},"
            + " \"get/featuredcourselistnewv2\": [{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"courseSlug\": \"organic\", \"isPaid\": \"1\"}],"
            + " \"get/course_chat_rooms\": [{\"course_id\": \"7\", \"room_name\": \"Planets Room\", \"room_id\": \"p1\"},"
            + " {\"course_id\": \"7\", \"room_name\": \"Doubts Room\", \"room_id\": \"p2\"},"
            + " {\"course_id\": \"7\", \"room_name\": \"Giants Room\", \"room_id\": \"p3\"}]}";

    /**
     * Depth-first search for the first RecyclerView whose adapter is an instance of the given
     * class. The loop stops as soon as a match is found. A list with no adapter never matches,
     * because isInstance(null) is false. Returns null if nothing matches.
     */
    private static RecyclerView list(View view, Class<?> adapter) {
        RecyclerView found = view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter()) ? (RecyclerView) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = list(((ViewGroup) view).getChildAt(i), adapter);
        }
        return found;
    }

    /** Home -> its featured folder course -> the course's Chat tab. */
    private static FragmentActivity chatTab() throws Exception {
        Activity home = Screen.launch();
        // The featured list is the one backed by FolderNewCourseAdapter; its row 0 is course 7.
        list(home.getWindow().getDecorView(), FolderNewCourseAdapter.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The queued Intent is reused so the explore screen receives the tapped course's extras.
        FragmentActivity course = Robolectric.buildActivity(FolderCourseExploreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Screen.settle();
        ((TabLayout) course.findViewById(R.id.tab_layout)).getTabAt(10).select();
        // Tab index 10 is the one this helper uses as the Chat tab, so it depends on the order in
        // which the explore screen adds its tabs.
        Screen.settle();
        return course;
    }

    /** The room in this row of the Chat tab, tapped: the room's screen (ChatRoomActivity). */
    private static FragmentActivity open(FragmentActivity course, int row) {
        // The room list is found by its PricingPlansAdapter adapter, and the row index selects the
        // room: row 0 is p1.
        list(course.getWindow().getDecorView(), PricingPlansAdapter.class).findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent room = shadowOf(course).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), room.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(ChatRoomActivity.class, room).setup().get();
        Screen.settle();
        return activity;
    }

    private static List<String> texts(FragmentActivity activity) {
        return Screen.allTexts(activity.getWindow().getDecorView());
    }

    /**
     * Taps an option row, then settles so the database writes and the redraw finish before the
     * caller asserts.
     */
    private static void tap(FragmentActivity activity, int row) {
        ((RecyclerView) activity.findViewById(R.id.chat_poll_options)).findViewHolderForAdapterPosition(row).itemView.performClick();
        Screen.settle();
    }

    @Test
    public void chatRoomPollCountsOneVotePerUserRefreshesTheTotalsAndShowsAPollWithoutOptionsEmpty() throws Exception {
        // Room p1 gets a single-choice poll whose right answer is index 1 (Jupiter), with totals
        // refreshed every 2000 ms. The starting counts 2, 5 and 1 add up to 8.
        FirebaseDatabase.getInstance().getReference("chat_polls/p1").setValue(Map.of(
                "pollConfig", Map.of("enablePrivatePoll", false, "updateVoteDuration", 2000L),
                "activePollData", Map.of("createdAt", 1700000000000L, "type", "single_correct", "question", "Which planet is largest?",
                        "options", List.of("Mars", "Jupiter", "Venus"), "answer", List.of(1L))));
        FirebaseDatabase.getInstance().getReference("chat_poll_votes/p1").setValue(Map.of("totalOptions", 3L, "option0", 2L, "option1", 5L, "option2", 1L));
        FragmentActivity course = chatTab();
        FragmentActivity activity = open(course, 0);
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("Planets Room", "Which planet is largest?", "Mars", "Jupiter", "Venus")));
        // Before the user votes, no totals are shown: 5 of 8 votes would read "5 votes (62%)", and
        // that text must be absent.
        assertFalse(shown.toString(), shown.contains("5 votes (62%)"));
        // the vote is counted, kept as the user's (right) answer, and the totals come back every updateVoteDuration
        tap(activity, 1);
        // The tap on row 1 raises option1 from 5 to 6.
        assertEquals(6L, db("chat_poll_votes/p1/option1"));
        assertEquals(List.of(1L), db("chat_poll_users/p1/11/options"));
        // correct is true because the stored choice [1] equals the poll's answer [1].
        assertEquals(true, db("chat_poll_users/p1/11/correct"));
        shown = texts(activity);
        // Percentages are taken over the new total 2 + 6 + 1 = 9 and cut down to whole numbers:
        // 2/9 gives 22, 6/9 gives 66 and 1/9 gives 11. The check mark marks the user's own choice.
        assertTrue(shown.toString(), shown.containsAll(List.of("\u2713 Jupiter", "2 votes (22%)", "6 votes (66%)", "1 votes (11%)")));
        // option0 is changed outside the screen to 4. Idling 2100 ms passes one 2000 ms refresh,
        // so the total becomes 4 + 6 + 1 = 11: 4/11 shows as 36% and 6/11 as 54%.
        FirebaseDatabase.getInstance().getReference("chat_poll_votes/p1/option0").setValue(4L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("4 votes (36%)", "6 votes (54%)")));
        // a single-choice poll takes one vote per user: another tap counts nothing
        tap(activity, 0);
        // option0 is still 4, so the second tap on this single-choice poll wrote nothing.
        assertEquals(4L, db("chat_poll_votes/p1/option0"));
        // the arrow folds the options away, the question opens them again
        activity.findViewById(R.id.chat_poll_expand).performClick();
        // The expand arrow hides the options list entirely (GONE, not INVISIBLE).
        assertEquals(View.GONE, activity.findViewById(R.id.chat_poll_options).getVisibility());
        activity.findViewById(R.id.chat_poll_question).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chat_poll_options).getVisibility());

        // coming back, the user's saved vote is shown with the totals at once
        shown = texts(open(course, 0));
        // The reopened room is a new activity. It shows the stored choice and the current totals
        // without waiting for a refresh, and 6 of 11 is still 54%.
        assertTrue(shown.toString(), shown.containsAll(List.of("\u2713 Jupiter", "6 votes (54%)")));

        // a poll with more than one right answer: its options show, and each option tapped counts a vote
        FirebaseDatabase.getInstance().getReference("chat_polls/p3").setValue(Map.of("pollConfig", Map.of("enablePrivatePoll", false, "updateVoteDuration", 2000L),
                "activePollData", Map.of("createdAt", 1700000000000L, "type", "multiple_correct", "question", "Which are gas giants?",
                        "options", List.of("Earth", "Saturn", "Jupiter"), "answer", List.of(1L, 2L))));
        // Room p3 holds a multiple-choice poll whose answers are indexes 1 and 2, starting from
        // the counts 0, 1 and 0.
        FirebaseDatabase.getInstance().getReference("chat_poll_votes/p3").setValue(Map.of("totalOptions", 3L, "option0", 0L, "option1", 1L, "option2", 0L));
        FragmentActivity multiple = open(course, 2);
        assertTrue(texts(multiple).toString(), texts(multiple).containsAll(List.of("Which are gas giants?", "Earth", "Saturn", "Jupiter")));
        tap(multiple, 1);
        tap(multiple, 2);
        // Both taps count: option1 goes from 1 to 2 and option2 from 0 to 1.
        assertEquals(List.of(2L, 1L), List.of(db("chat_poll_votes/p3/option1"), db("chat_poll_votes/p3/option2")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // The total is now 3, so the counts read 0/3 = 0%, 2/3 = 66% and 1/3 = 33%.
        assertTrue(texts(multiple).toString(), texts(multiple).containsAll(List.of("0 votes (0%)", "2 votes (66%)", "\u2713 Jupiter", "1 votes (33%)")));

        // mistake: a poll with an empty option list shows its question and no rows
        FirebaseDatabase.getInstance().getReference("chat_polls/p2").setValue(Map.of("pollConfig", Map.of("enablePrivatePoll", true),
                "activePollData", Map.of("createdAt", 1700000000000L, "question", "Any doubts left?", "options", List.of())));
        // Row 1 is room p2, whose poll has no type, no refresh time and an empty option list.
        FragmentActivity empty = open(course, 1);
        assertTrue(texts(empty).contains("Any doubts left?"));
        // The options adapter holds zero items, yet the screen still opened and showed the
        // question.
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.chat_poll_options)).getAdapter().getItemCount());
    }
}
