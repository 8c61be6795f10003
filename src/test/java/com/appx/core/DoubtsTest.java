/*
 * Robolectric tests of posting and managing doubts in two places: the folder course's Doubts tab
 * reached from the home, and the home's discussion tile with its add form. Both talk to a
 * BackendServer seeded per test. A third test drives DoubtRepository and its two listener classes
 * directly, with no backend, which is why stop() tolerates a null server. Assertions check
 * recorded requests per route, toasts, visible texts, preferences and LiveData values.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.DoubtCommentActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.adapter.FolderNewCourseAdapter;
import com.appx.core.model.DoubtsModel;
import com.appx.core.utils.UserSession;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.appx.core.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.doubts.DoubtRepository;
import app.doubts.DoubtTaskListener;
import app.doubts.DoubtsValueListener;
import app.ui.DoubtsFragment;
import app.ui.FolderCourseTabsFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Course doubts from the home's folder course tabs; the realtime-database doubts store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DoubtsTest {
    /**
     * Left null by the realtime store test, which never starts a backend.
     */
    private BackendServer server;

    @After
    public void stop() {
        // Guards the realtime test, which never assigns the server.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Same depth-first search by adapter type, returning the first RecyclerView in child order
     * whose adapter matches, or null.
     */
    private static RecyclerView list(View view, Class<?> adapter) {
        RecyclerView found = view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter()) ? (RecyclerView) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = list(((ViewGroup) view).getChildAt(i), adapter);
        }
        return found;
    }

    @Test
    public void courseDoubtsTabListsPostsOpensAndDeletesDoubts() throws Exception {
        // Doubt 92 belongs to course 8 and must not appear in course 7's tab. The two teachers
        // fill the teacher spinner after its leading "All" entry, so position 2 is the teacher
        // with id 22.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FEATURED_FOLDER_COURSES_IN_HOME\": \"1\","
                + " \"NEW_UI_IN_FOLDER_COURSES\": \"1\"}, \"course\": {}, \"filterKey\": {}},"
                + " \"get/featuredcourselistnewv2\": [{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"price\": \"350\", \"isPaid\": \"0\"},"
                + " {\"id\": \"8\", \"courseName\": \"World History\", \"price\": \"120\", \"isPaid\": \"0\"}],"
                + " \"get/getteacherbycourse\": [{\"id\": \"21\", \"name\": \"Mr. Rao\"}, {\"id\": \"22\", \"name\": \"Ms. Sen\"}],"
                + " \"doubt/get_doubt_list\": [{\"id\": \"90\", \"doubt\": \"Why is benzene stable?\", \"userName\": \"Asha\", \"course_id\": \"7\"},"
                + " {\"id\": \"91\", \"doubt\": \"What is a chiral centre?\", \"userName\": \"Ravi\", \"course_id\": \"7\"},"
                + " {\"id\": \"92\", \"doubt\": \"Who was Ashoka?\", \"userName\": \"Mira\", \"course_id\": \"8\"}]}");
        Activity home = Screen.launch();
        // Row 0 is course 7. The click only queues the intent, and the course activity is built
        // from it.
        list(home.getWindow().getDecorView(), FolderNewCourseAdapter.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        FragmentActivity activity = Robolectric.buildActivity(FolderCourseExploreActivity.class, intent).setup().get();
        Screen.settle();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(5).select();
        // Settled so the selected tab's fragment exists before the child fragments are scanned.
        Screen.settle();
        FolderCourseTabsFragment tabs = (FolderCourseTabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        // Stays null if no DoubtsFragment is attached, and the text lookup below then fails.
        DoubtsFragment doubts = null;
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof DoubtsFragment) {
                doubts = (DoubtsFragment) f;
            }
        }
        // Texts are read from the tab's own view, so text elsewhere in the activity does not
        // count.
        List<String> texts = Screen.allTexts(doubts.getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Why is benzene stable?", "Asha", "What is a chiral centre?", "Ravi")));
        assertTrue(texts.toString(), !texts.contains("Who was Ashoka?"));
        // the course's teachers, after the "All" entry
        assertEquals(3, doubts.binding.teacherSpinner.getAdapter().getCount());
        // Index 0 is the "All" entry, so index 2 maps to the second teacher returned by the route.
        assertEquals("Ms. Sen", doubts.binding.teacherSpinner.getAdapter().getItem(2));

        // an empty doubt is refused before anything is sent
        doubts.binding.imageButton.performClick();
        // An empty doubt gets a toast and no request, which leaves the add_doubt route without
        // records.
        Screen.settle();
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.recordsOf("doubt/add_doubt"));

        // a doubt to one teacher is posted with the course and teacher
        doubts.binding.doubtInput.setText("How do I name alkenes?");
        // Selecting position 2 makes the post carry teacher_id 22, alongside course_id 7 from the
        // open course.
        doubts.binding.teacherSpinner.setSelection(2);
        doubts.binding.imageButton.performClick();
        Screen.settle();
        String sent = server.recordsOf("doubt/add_doubt").toString();
        assertTrue(sent, sent.contains("How do I name alkenes?") && sent.contains("\"teacher_id\":\"22\"") && sent.contains("\"course_id\":\"7\""));
        // A successful post clears the input field.
        assertEquals("", doubts.binding.doubtInput.getText().toString());

        // a picture from the gallery (attachment dialog) goes up as the next doubt's image, not as its audio
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES");
        // This button opens the attachment dialog. A gallery pick from it must land in the doubt's
        // image, not its audio.
        doubts.binding.audioButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.attach_gallery).performClick();
        File picture = new File(activity.getCacheDir(), "doubt.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The first for-result start is taken directly here and answered with the PNG file Uri as
        // a successful result.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screen.settle();
        doubts.binding.doubtInput.setText("Is this ring aromatic?");
        doubts.binding.imageButton.performClick();
        Screen.settle();
        // Index 1 is the second add_doubt record; index 0 is the text-only doubt. It must carry an
        // uploaded image_url and an empty audio field.
        JsonObject imageDoubt = server.recordsOf("doubt/add_doubt").getAsJsonArray().get(1).getAsJsonObject();
        assertEquals("Is this ring aromatic?", imageDoubt.get("doubt").getAsString());
        assertTrue(imageDoubt.toString(), imageDoubt.get("image_url").getAsString().contains("uploads/") && imageDoubt.get("audio").getAsString().isEmpty());

        // a tap opens the doubt's comments; a long press deletes it
        RecyclerView rows = doubts.binding.doubtRecycler;
        // A tap on row 1 opens the comment screen and stores that doubt as JSON under
        // SELECTED_DOUBT, which the comment screen later reads.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(DoubtCommentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppUtils.getPreferences(activity).getString("SELECTED_DOUBT", "").contains("What is a chiral centre?"));
        // A long press on row 0 sends remove_doubt for doubt 90 and confirms it with a toast.
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        Screen.settle();
        assertTrue(server.recordsOf("doubt/remove_doubt").toString().contains("\"doubt_id\":\"90\""));
        assertEquals("Doubt Deleted Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeOnesDiscussionTileListsTheDoubtsAndItsAddButtonPostsOne() throws Exception {
        // HOME_SCREEN "1" selects the tiled home. The doubt list has no course_id, since the
        // discussion tile is not tied to a course.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\"},"
                + " \"course\": {}, \"filterKey\": {}},"
                + " \"doubt/get_doubt_list\": [{\"id\": \"90\", \"doubt\": \"Why is the sky blue?\", \"userName\": \"Asha\"},"
                + " {\"id\": \"91\", \"doubt\": \"What is a mole?\", \"userName\": \"Ravi\"}]}");
        // The app settings answer gives exactly one tile, of type DISCUSSION, so child 0 of the
        // tile grid is that tile.
        Screen.records("get/appsettings", "{\"isActive\": 1, \"tileSpan\": \"2\", \"theme\": \"1\", \"tiles\": [{\"title\": \"Discussion\", \"type\": \"DISCUSSION\"}]}");
        FragmentActivity main = (FragmentActivity) Screen.launch();
        app.ui.HomeFragment home = (app.ui.HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        Activity discussion = Screen.tap(main, Screen.tiles(main).getChildAt(0));
        // The default passed here is true, so a false result proves the tile set isMyDoubt to
        // false explicitly.
        assertEquals(false, discussion.getIntent().getBooleanExtra("isMyDoubt", true));
        List<String> texts = Screen.allTexts(discussion.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Discussion", "Why is the sky blue?", "Asha", "What is a mole?", "Ravi")));

        // the add button: the form, which refuses an empty doubt and posts the user's one
        AppUtils.getPreferences(main).edit().putString("USER_ID", "5").commit();
        // The home fragment's floating button starts AddDoubtActivity. Its screen host holds a
        // DoubtsFragment used as a posting form.
        home.binding.fab.performClick();
        FragmentActivity ask = (FragmentActivity) Robolectric.buildActivity(com.appx.core.activity.AddDoubtActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Screen.settle();
        DoubtsFragment form = (DoubtsFragment) ask.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        form.binding.imageButton.performClick();
        Screen.settle();
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.recordsOf("doubt/add_doubt"));
        form.binding.doubtInput.setText("How far is the moon?");
        form.binding.imageButton.performClick();
        Screen.settle();
        String sent = server.recordsOf("doubt/add_doubt").toString();
        // The request carries the user id read from the USER_ID preference written just before,
        // "5" here.
        assertTrue(sent, sent.contains("How far is the moon?") && sent.contains("\"user_id\":\"5\""));
        assertEquals("", form.binding.doubtInput.getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void realtimeStoreKeepsPendingDoubtsAndTheSessionToken() {
        Application app = RuntimeEnvironment.getApplication();
        // The repository is a shared instance, and its store is cleared first so data from other
        // runs cannot change the counts.
        DoubtRepository repo = DoubtRepository.getInstance(app);
        repo.allDoubtsRef.removeValue();
        // no stored comments: the count falls back to 0
        assertEquals(0, repo.getCommentCount());
        Gson gson = new Gson();
        // Three doubts are written: an unapproved one without an id, unapproved d2, and approved
        // d3.
        repo.addDoubt(gson.fromJson("{\"approvalFlag\": 0}", DoubtsModel.class));
        repo.addDoubt(gson.fromJson("{\"approvalFlag\": 0, \"doubtId\": \"d2\"}", DoubtsModel.class));
        repo.addDoubt(gson.fromJson("{\"approvalFlag\": 1, \"doubtId\": \"d3\"}", DoubtsModel.class));
        // The main looper is idled so the writes' queued work has run before the single-value
        // reads below.
        shadowOf(Looper.getMainLooper()).idle();
        MutableLiveData<Object> pending = new MutableLiveData<>();
        // With 2, the listener publishes the unapproved doubts as a list: d3 is dropped, leaving 2
        // entries, newest first.
        repo.allDoubtsRef.addListenerForSingleValueEvent(new DoubtsValueListener(pending, 2));
        List<DoubtsModel> doubts = (List<DoubtsModel>) pending.getValue();
        // the approved d3 is left out; the last written comes first; a new doubt got a pushed key
        assertEquals(2, doubts.size());
        assertEquals("d2", doubts.get(0).getDoubtId());
        // The doubt written without an id got a generated key, which the assertion recognises by
        // its leading dash.
        assertTrue(doubts.get(1).getDoubtId().startsWith("-"));
        MutableLiveData<Object> count = new MutableLiveData<>();
        // With 1, the listener publishes the store's child count instead, as a Long: all 3 doubts,
        // approved or not.
        repo.allDoubtsRef.addListenerForSingleValueEvent(new DoubtsValueListener(count, 1));
        assertEquals(3L, count.getValue());

        // Cleared again so the three doubts do not remain in the shared store.
        repo.allDoubtsRef.removeValue();

        // a finished token task: an empty result is ignored, a token is stored and published
        MutableLiveData<Object> token = new MutableLiveData<>();
        // Tasks.forResult builds an already completed task. An empty token leaves the LiveData
        // untouched, so it stays null.
        new DoubtTaskListener(token, 1).onComplete(Tasks.forResult(""));
        assertEquals(null, token.getValue());
        new DoubtTaskListener(token, 1).onComplete(Tasks.forResult("tok-42"));
        assertEquals("tok-42", token.getValue());
        // The token is also stored on the UserSession singleton, not only published.
        assertEquals("tok-42", UserSession.getInstance().getToken());
    }
}
