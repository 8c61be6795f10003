/*
 * Exercises the help chat, the broadcast channel and a course's chat rooms, with messages written
 * straight into the in-process Firebase realtime database and the backend serving the HTTP paths.
 * Before each test signIn empties the database root and signs in user 11, whose id the help-chat
 * paths use; each test assigns server itself so the @After hook can stop it. Tests seed database
 * paths, launch the start screen, open a menu entry or a course tab, then call Screen.settle so
 * database listeners and requests deliver before rows, toasts, stored values and preferences are
 * checked. The h1200dp qualifier gives every test a tall screen, so lists lay out more rows at
 * once.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.adapter.FolderNewCourseAdapter;
import com.appx.core.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageInput;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.AdminUserChatFragment;
import app.ui.BroadcastFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

/** Help chat, broadcast and a course's chat rooms, on the realtime-database stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ChatTest {
    /**
     * Set by each test before it launches anything; stop() needs it non-null.
     */
    private BackendServer server;

    @Before
    public void signIn() {
        // Writing null at the root starts each test from an empty database.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        // User 11 matches the helpChats/11 paths and the name message() gives that id.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("USER_ID", "11").putString("NAME", "Asha Rao").commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds one stored message: id "11" gets the signed-in user's name, any other id "Support";
     * userFlag "1" marks a message the chat hides, and postedAt is epoch milliseconds.
     */
    private static Map<String, Object> message(String user, String text, String flag, long at) {
        return Map.of("userId", user, "userName", user.equals("11") ? "Asha Rao" : "Support", "userComment", text, "userFlag", flag, "postedAt", at);
    }

    /** The start's menu -> this entry: the screen it shows in the start's frame. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fromMenu(FragmentActivity main, int item) throws Exception {
        // The result of openFromMenu is ignored; the shown fragment is read from main_frame, and a
        // wrong type surfaces as ClassCastException at the caller's assignment.
        Screen.openFromMenu(main, item);
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    /** The title the start's menu gives this entry. */
    private static String menuTitle(FragmentActivity main, int item) {
        // Rebuilding the menu and settling makes the title reflect the current counts before it is
        // read.
        main.invalidateOptionsMenu();
        Screen.settle();
        return ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.main_toolbar)).getMenu().findItem(item).getTitle().toString();
    }

    /** The chat's rows top to bottom (the list shows its first item at the bottom). */
    private static List<String> shown(com.stfalcon.chatkit.messages.r_2 adapter) {
        List<String> out = new ArrayList<>();
        // Inserting at 0 reverses the adapter order: items [c, b, a], newest first, come out as
        // [a, b, c], the order seen top to bottom.
        for (IMessage m : adapter.getItems()) out.add(0, m.getText());
        return out;
    }

    private static void send(FragmentActivity activity, String text) {
        MessageInput input = activity.findViewById(R.id.MessageInput);
        input.getInputEditText().setText(text);
        // Sending goes through the input's own button, so its rules for blank text apply.
        input.getButton().performClick();
        Screen.settle();
    }

    /** What the realtime-database stand-in holds at path. */
    private static Object db(String path) {
        // A one-element array lets the anonymous listener hand back the value; if the listener did
        // not run synchronously the method returns null.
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

    @Test
    public void helpChatShowsStoredAndSentMessagesInOrderMarksReadUploadsImagesAndFlagsBlockedUsersMessages() throws Exception {
        server = Screen.backend("{}");
        FirebaseDatabase.getInstance().getReference("helpChats/11/chats/-a1").setValue(message("11", "How do I get the notes?", "0", 1700000000000L));
        FirebaseDatabase.getInstance().getReference("helpChats/11/chats/-a2").setValue(message("7", "Open the course and tap Notes.", "0", 1700000060000L));
        // The third message carries flag "1", so only the first two are expected on screen.
        FirebaseDatabase.getInstance().getReference("helpChats/11/chats/-a3").setValue(message("11", "Hidden flagged text", "1", 1700000090000L));
        FragmentActivity activity = (FragmentActivity) Screen.launch();
        AdminUserChatFragment chat = fromMenu(activity, R.id.nav_help_chat);
        assertEquals(List.of("How do I get the notes?", "Open the course and tap Notes."), shown(chat.adapter));
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(shown(chat.adapter)));
        // the admin's message is marked read, and so is the user's unread counter
        assertEquals("1", db("helpChats/11/chats/-a2/readStatus"));
        assertEquals(0L, db("helpChats/11/unread/user"));
        send(activity, "Thanks!");
        // Whitespace only: the expected list below shows it is not added.
        send(activity, "   ");
        send(activity, "Where is chapter 2?");
        assertEquals(List.of("How do I get the notes?", "Open the course and tap Notes.", "Thanks!", "Where is chapter 2?"), shown(chat.adapter));
        // the help chat's store (DoubtRepository): both messages kept, the admin's unread count and the last message
        List<Object> comments = new ArrayList<>();
        // Values are read in the map's iteration order, three seeded entries then the two sent
        // ones; subList(3, 5) keeps just the sent texts.
        for (Object m : ((Map<?, ?>) db("helpChats/11/chats")).values()) comments.add(((Map<?, ?>) m).get("userComment"));
        assertEquals(List.of("Thanks!", "Where is chapter 2?"), comments.subList(3, comments.size()));
        // 2 counts the two real sends; the blank one added nothing.
        assertEquals(2L, db("helpChats/11/unread/admin"));
        assertEquals("Where is chapter 2?", db("helpChats/11/unread/lastMessage"));
        // the admin's reply shows
        FirebaseDatabase.getInstance().getReference("helpChats/11/chats/-r1").setValue(message("7", "In the Notes tab.", "0", System.currentTimeMillis()));
        Screen.settle();
        assertTrue(Screen.allTexts(activity.getWindow().getDecorView()).contains("In the Notes tab."));
        // an image picked from the gallery goes up to the backend and its address into the chat
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.png");
        // Three bytes are enough: only the upload path of the result is checked, not the image.
        Files.write(png.toPath(), new byte[]{1, 2, 3});
        MessageInput input = activity.findViewById(R.id.MessageInput);
        ((ViewGroup) input.getChildAt(0)).getChildAt(0).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser; the image request it wraps sits in EXTRA_INTENT.
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // Delivers the picked file as the chooser's result, which starts the upload.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Screen.settle();
        // Index 0 is the newest item, the uploaded image.
        assertTrue(chat.adapter.getItems().get(0).getImageUrl().contains("uploads/"));
        // a voice note: holding the mic records through the platform recorder into a file, releasing it sends it up
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        View mic = activity.findViewById(R.id.record_button);
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(chat.recorderHelper.recorder).getState());
        // Robolectric's recorder writes no file: stand in for the bytes it would have written
        Files.write(chat.audioFile.toPath(), new byte[]{9, 9, 9});
        Thread.sleep(1100); // the recorder and the record strip time the note on the wall clock (a second or less is dropped)
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Screen.settle();
        // Cast to the chat's model class to reach the type and url fields.
        com.appx.core.model.AUUIChatModel voice = (com.appx.core.model.AUUIChatModel) chat.adapter.getItems().get(0);
        assertTrue(voice.getUrl(), "audio".equals(voice.getType()) && voice.getUrl().contains("uploads/") && voice.getUrl().endsWith(".mp3"));
        // its row's player plays the uploaded file
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getUrl()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ((ViewGroup) chat.voicePlayerView).getChildAt(0).performClick();
        assertTrue(chat.voicePlayerView.getMediaPlayer().isPlaying());
        // a blocked user's message is stored flagged "1", and the chat leaves flagged messages out
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("IS_USER_BLOCKED", true).commit();
        send(activity, "Blocked words");
        assertFalse(shown(chat.adapter).contains("Blocked words"));
        Map<?, ?> stored = (Map<?, ?>) db("helpChats/11/chats");
        // 9 entries: 3 seeded, 2 sent, the reply, the image, the voice note and the blocked
        // message.
        assertEquals(9, stored.size());
        // Index 8 is the last entry in the map's iteration order, the blocked message.
        Map<?, ?> last = (Map<?, ?>) new ArrayList<>(stored.values()).get(8);
        assertEquals(List.of("Blocked words", "1"), List.of(last.get("userComment"), last.get("userFlag")));
    }

    @Test
    public void broadcastShowsTheAdminsMessagesInOrderAndKeepsTheirCountAnEmptyChannelShowsNone() throws Exception {
        server = Screen.backend("{}");
        FragmentActivity activity = (FragmentActivity) Screen.launch();
        // No messages yet, so the title has no count.
        assertEquals("Broadcast", menuTitle(activity, R.id.nav_broadcast));
        BroadcastFragment empty = fromMenu(activity, R.id.nav_broadcast);
        assertEquals(0, empty.chatAdapter.getItemCount());
        // The default of -1 tells an unset count from the 0 stored on opening an empty channel.
        assertEquals(0L, AppUtils.getPreferences(RuntimeEnvironment.getApplication()).getLong("BROADCAST_COUNT", -1));
        // two messages come: the menu entry counts them as new until the broadcast is read
        FirebaseDatabase.getInstance().getReference("broadcast/-b1").setValue(message("7", "Classes start Monday", "0", 1700000000000L));
        FirebaseDatabase.getInstance().getReference("broadcast/-b2").setValue(message("7", "Mock test on Friday", "0", 1700000060000L));
        // Going back leaves the broadcast screen, so the next opening counts as a new visit.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // 2 new: two stored messages against a read count of 0.
        assertEquals("Broadcast (2 new)", menuTitle(activity, R.id.nav_broadcast));
        BroadcastFragment broadcast = fromMenu(activity, R.id.nav_broadcast);
        assertEquals(List.of("Classes start Monday", "Mock test on Friday"), shown(broadcast.chatAdapter));
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Classes start Monday", "Mock test on Friday")));
        // Opening the broadcast stores the count of 2, which drops the title's suffix.
        assertEquals(2L, AppUtils.getPreferences(RuntimeEnvironment.getApplication()).getLong("BROADCAST_COUNT", -1));
        assertEquals("Broadcast", menuTitle(activity, R.id.nav_broadcast));
        // users only read the broadcast: its input bar is hidden
        assertEquals(View.GONE, ((View) broadcast.binding.primary).getVisibility());
    }

    /**
     * Configuration flags turn on featured folder courses on home and the new folder UI; the
     * string is left open for the rooms path.
     */
    private static final String HOME = "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FEATURED_FOLDER_COURSES_IN_HOME\": \"1\","
            + " \"NEW_UI_IN_FOLDER_COURSES\": \"1\"}, \"course\": {}, \"filterKey\": {}},"
            + " \"get/featuredcourselistnewv2\": [{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"courseSlug\": \"organic\", \"price\": \"350\", \"isPaid\": \"1\"},"
            + " {\"id\": \"8\", \"courseName\": \"World History\", \"courseSlug\": \"history\", \"price\": \"120\", \"isPaid\": \"0\"}]";

    /**
     * Depth-first search for the first RecyclerView whose adapter is of the given class, in child
     * order; returns null if none.
     */
    private static RecyclerView list(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Home, its first featured folder course, then that course's Chat tab. */
    private static FragmentActivity chatTab() throws Exception {
        Activity home = Screen.launch();
        // Position 0 is the first featured course, id 7 with slug "organic".
        list(home.getWindow().getDecorView(), FolderNewCourseAdapter.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FolderCourseExploreActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is only recorded, so the course screen is built from it here.
        FragmentActivity activity = Robolectric.buildActivity(FolderCourseExploreActivity.class, intent).setup().get();
        Screen.settle();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Chat sits at the fixed tab index 10.
        assertEquals("Chat", tabs.getTabAt(10).getText().toString());
        tabs.getTabAt(10).select();
        Screen.settle();
        return activity;
    }

    @Test
    public void courseChatTabListsTheCoursesRoomsAndSubscribesToAllButGeneralNoRoomsListsNone() throws Exception {
        // Two rooms belong to course 7 and one to course 8, which the list must leave out.
        server = Screen.backend(HOME + ", \"get/course_chat_rooms\": [{\"course_id\": \"7\", \"room_name\": \"General\", \"room_id\": \"General\"},"
                + " {\"course_id\": \"7\", \"room_name\": \"Physics Doubts\", \"room_id\": \"Physics Room\"},"
                + " {\"course_id\": \"8\", \"room_name\": \"Battles\", \"room_id\": \"battles\"}]}");
        FragmentActivity activity = chatTab();
        // The rooms list is recognised by its adapter class, PricingPlansAdapter.
        RecyclerView rooms = list(activity.getWindow().getDecorView(), com.appx.core.adapter.PricingPlansAdapter.class);
        assertEquals(2, rooms.getAdapter().getItemCount());
        List<String> texts = Screen.allTexts(rooms);
        assertTrue(texts.toString(), texts.containsAll(List.of("General", "Physics Doubts")) && !texts.contains("Battles"));
        String topics = RuntimeEnvironment.getApplication().getSharedPreferences("gcc_niosclasses", 0).getString("COURSE_GROUP_CHAT", "");
        // Topic names end with the course slug and the room id lowercased with its space as a
        // hyphen, so "Physics Room" in course "organic" gives "organic-physics-room"; the General
        // room gets no topic.
        assertTrue(topics, topics.contains("com.gcc.nios.classes-organic-physics-room") && !topics.contains("general"));
        server.stop();
        // A second server with no rooms for the same home data.
        server = Screen.backend(HOME + ", \"get/course_chat_rooms\": []}");
        activity = chatTab();
        assertEquals(0, list(activity.getWindow().getDecorView(), com.appx.core.adapter.PricingPlansAdapter.class).getAdapter().getItemCount());
    }
}
