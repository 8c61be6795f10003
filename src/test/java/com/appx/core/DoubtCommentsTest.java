/*
 * Robolectric tests drive the doubt screens against a BackendServer seeded with per-route JSON
 * answers: the folder course reached from the home, with its Doubts tab and image/video doubt tab,
 * and the doubt comment screen. Each test creates the server first, and stop() shuts it down after
 * the test. Helpers find a list by its adapter type, walk from a home course row to one tab's
 * fragment, and answer a gallery chooser with a freshly written PNG. Assertions read what the
 * server recorded per route, the latest toast, the visible texts and the intents the screens
 * started, which the test then builds into activities itself.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.activity.DoubtCommentActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.VideoDoubtsUserActivity;
import com.appx.core.adapter.FolderNewCourseAdapter;
import com.appx.core.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.ui.DoubtCommentsFragment;
import app.ui.DoubtsFragment;
import app.ui.FolderCourseTabsFragment;
import app.ui.ImageUploadFragment;
import app.ui.ImageUploadFragment2;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Doubt comments, course image doubts, the image/video doubt tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DoubtCommentsTest {
    /**
     * Toast text that both locked-course tests expect, so the image doubt tab and the standalone
     * image doubt screen are checked against the same message.
     */
    private static final String LOCKED = "You have to purchase the course to post doubts";
    /** Two featured folder courses: Organic Chemistry bought, World History not; then the test's records. */
    private static final String COURSES = "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FEATURED_FOLDER_COURSES_IN_HOME\": \"1\","
            + " \"NEW_UI_IN_FOLDER_COURSES\": \"1\"}, \"course\": {}, \"filterKey\": {}}, \"get/featuredcourselistnewv2\": ["
            + "{\"id\": \"7\", \"courseName\": \"Organic Chemistry\", \"isPaid\": \"1\"}, {\"id\": \"8\", \"courseName\": \"World History\", \"isPaid\": \"0\"}],";
    private BackendServer server;

    /**
     * Runs after each test so the next test can start its own backend with different route
     * answers.
     */
    @After
    public void stop() {
        server.stop();
    }

    /**
     * Depth-first search of the view tree. It returns the view itself when it is a RecyclerView
     * whose adapter is an instance of the given class. Otherwise it returns the first match among
     * the children, searched in child order, or null when nothing matches. Callers cast the result
     * to RecyclerView.
     */
    private static View find(View view, Class<?> adapter) {
        View found = view instanceof androidx.recyclerview.widget.RecyclerView && adapter.isInstance(((androidx.recyclerview.widget.RecyclerView) view).getAdapter()) ? view : null;
        // The found == null condition ends the loop at the first hit, so a later matching sibling
        // never replaces an earlier one.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), adapter);
        }
        return found;
    }

    /** A tap on the home's course row opens the folder course; its tab at index shows a T. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(Activity home, int row, int index, Class<T> type) {
        ((androidx.recyclerview.widget.RecyclerView) find(home.getWindow().getDecorView(), FolderNewCourseAdapter.class))
                .findViewHolderForAdapterPosition(row).itemView.performClick();
        // The row click only records the started intent under Robolectric. The course activity is
        // therefore built here from that intent, and set up, before its tabs are used.
        FragmentActivity course = Robolectric.buildActivity(FolderCourseExploreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Screen.settle();
        ((TabLayout) course.findViewById(R.id.tab_layout)).getTabAt(index).select();
        // Settled after selecting the tab so the tab's fragment is attached before the child
        // fragment manager is scanned.
        Screen.settle();
        // The tab fragments are children of the FolderCourseTabsFragment in screen_host_container.
        // The first one of the requested type is returned, and null when the tab shows another
        // type, so a wrong index fails later with a NullPointerException.
        for (Fragment f : ((FolderCourseTabsFragment) course.getSupportFragmentManager().findFragmentById(R.id.screen_host_container)).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /** The picker the screen started (past its permission requests) answers a small picture; null when none was started. */
    static IntentForResult pick(Activity activity) throws Exception {
        // Each call consumes one for-result start from the shadow's queue. Non-chooser starts are
        // skipped and dropped, and null ends the loop when the queue runs out.
        IntentForResult next;
        do {
            next = shadowOf(activity).getNextStartedActivityForResult();
        } while (next != null && !Intent.ACTION_CHOOSER.equals(next.intent.getAction()));
        if (next != null) {
            // A 40 by 30 ARGB_8888 bitmap is compressed to PNG in the cache directory, giving the
            // screen a real, decodable image file to crop and upload.
            File picture = new File(activity.getCacheDir(), "doubt.png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The result is delivered against the chooser's own intent so it reaches the request
            // that started it. The reply is RESULT_OK with the file Uri as data, as a gallery pick
            // would return.
            shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            Screen.settle();
        }
        return next;
    }

    /**
     * Grants both the older storage permission and the newer media-images permission, so the
     * attachment path runs without a permission prompt whatever the emulated SDK level. It returns
     * the application for preference access.
     */
    private static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES");
        return app;
    }

    /** Home -> course -> Doubts tab -> a doubt's comments: listed, an empty one refused, text and picture comments posted. */
    @Test
    public void doubtCommentsListPostAndImage() throws Exception {
        // Two doubts belong to course 7, and the comments are keyed by doubt_id. Doubt 91's
        // comment is there to prove that only the opened doubt's comments are listed. Doubt 90's
        // image address is asserted again when the full image opens.
        server = Screen.backend(COURSES + " \"doubt/get_doubt_list\": [{\"id\": \"90\", \"doubt\": \"Why is benzene stable?\", \"userName\": \"Asha\","
                + " \"course_id\": \"7\", \"examId\": \"3\", \"image\": \"http://127.0.0.1:9/benzene.png\"}, {\"id\": \"91\", \"doubt\": \"What is chirality?\", \"course_id\": \"7\"}],"
                + " \"doubt/get_doubt_comments\": [{\"doubt_id\": \"90\", \"comment\": \"Resonance spreads the charge\", \"user_name\": \"Mr. Rao\"},"
                + " {\"doubt_id\": \"90\", \"comment\": \"See chapter 4\", \"user_name\": \"Ms. Sen\"}, {\"doubt_id\": \"91\", \"comment\": \"Four different groups\"}]}");
        // Exam names come from the DOUBT_EXAMS preference. Doubt 90's examId 3 should therefore
        // show as exam 3's name on the comment screen.
        AppUtils.getPreferences(app()).edit().putString("DOUBT_EXAMS", "[{\"id\": \"3\", \"examName\": \"JEE Main\"}, {\"id\": \"4\", \"examName\": \"NEET\"}]").commit();
        // Row 0 is the bought course (isPaid 1), and tab index 5 is its Doubts tab.
        DoubtsFragment doubts = tab(Screen.launch(), 0, 5, DoubtsFragment.class);
        doubts.binding.doubtRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first doubt only queues the intent, which is checked and then built into the
        // comment activity.
        Intent open = shadowOf(doubts.requireActivity()).getNextStartedActivity();
        assertEquals(DoubtCommentActivity.class.getName(), open.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(DoubtCommentActivity.class, open).setup().get();
        Screen.settle();
        List<String> texts = Screen.allTexts(activity.getWindow().getDecorView());
        // containsAll checks the doubt header and both of its comments. The extra condition proves
        // that doubt 91's comment is absent.
        assertTrue(texts.toString(), texts.containsAll(List.of("Why is benzene stable?", "Asha", "JEE Main",
                "Resonance spreads the charge", "Mr. Rao", "See chapter 4", "Ms. Sen")) && !texts.contains("Four different groups"));
        DoubtCommentsFragment comments = (DoubtCommentsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);

        // An empty input is rejected locally, so the route has no record at all and recordsOf
        // returns null.
        comments.binding.submitButton.performClick();
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.recordsOf("doubt/add_doubt_comment"));
        comments.binding.inputText.setText("Thank you!");
        comments.binding.submitButton.performClick();
        Screen.settle();
        // Records of a route accumulate. Here the only comment so far must carry doubt 90's id and
        // the typed text.
        String sent = server.recordsOf("doubt/add_doubt_comment").toString();
        assertTrue(sent, sent.contains("\"doubt_id\":\"90\"") && sent.contains("\"comment\":\"Thank you!\""));
        // A successful post clears the input field.
        assertEquals("", comments.binding.inputText.getText().toString());

        // a picture from the gallery (attachment dialog), cropped, goes up with the next comment
        ((View) comments.binding.imageObject).performClick();
        // The image control opens an attachment dialog, whose gallery entry starts the chooser
        // that pick answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.attach_gallery).performClick();
        pick(activity);
        // The divider becomes visible once a picture is attached, which this step uses as its
        // sign.
        assertEquals(View.VISIBLE, comments.binding.dividerView.getVisibility());
        comments.binding.inputText.setText("Here is my working");
        comments.binding.submitButton.performClick();
        Screen.settle();
        // Index 1 is the second add_doubt_comment record; index 0 is the text-only comment above.
        // The uploads/ path shows that the picture was uploaded and its address sent with the
        // comment.
        sent = server.recordsOf("doubt/add_doubt_comment").getAsJsonArray().get(1).toString();
        assertTrue(sent, sent.contains("Here is my working") && sent.contains("uploads/"));

        // Tapping this view opens the doubt's own image full screen, passed under the "image"
        // extra.
        comments.binding.rightDivider.performClick();
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageViewActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/benzene.png", full.getStringExtra("image"));
    }

    /** A comment with a voice note and a (PNG) picture attached: the picture goes up under its own type, not as a JPEG. */
    @Test
    public void commentWithAudioUploadsThePictureUnderItsOwnType() throws Exception {
        // No route answers are needed, because the screen gets its doubt from the SELECTED_DOUBT
        // preference, which a doubt row tap writes, and the activity is built without an intent.
        server = Screen.backend("{}");
        AppUtils.getPreferences(app()).edit().putString("SELECTED_DOUBT", "{\"id\": \"90\", \"doubt\": \"Why is benzene stable?\"}").commit();
        FragmentActivity activity = Robolectric.buildActivity(DoubtCommentActivity.class).setup().get();
        Screen.settle();
        DoubtCommentsFragment comments = (DoubtCommentsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        ((View) comments.binding.imageObject).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.attach_gallery).performClick();
        pick(activity);
        // the voice note the audio picker answered (its size check reads a content provider, which the test has none of)
        File note = new File(activity.getCacheDir(), "note.mp3");
        java.nio.file.Files.write(note.toPath(), new byte[] {1, 2, 3});
        // The audio attachment is set on the fragment field directly. After the gallery pick, both
        // a PNG picture and an MP3 note are attached.
        comments.capturedImageUri = Uri.fromFile(note);
        comments.binding.inputText.setText("Working and voice note");
        comments.binding.submitButton.performClick();
        Screen.settle();
        String sent = server.recordsOf("doubt/add_doubt_comment").toString();
        // The record must name a .png file and a .mp3 file, so the picture keeps its own extension
        // instead of being sent as a JPEG.
        assertTrue(sent, sent.contains("Working and voice note") && sent.contains(".png\"") && sent.contains(".mp3\""));
    }

    /** Home -> course -> image/video doubt tab: locked when not bought; else gallery -> crop -> preview -> live doubt sent; my video doubts. */
    @Test
    public void imageDoubtTabPicksCropsAndAsksLiveDoubt() throws Exception {
        // One live doubt has a video_url and one has none. The user's video doubts screen labels
        // them as answered and waiting respectively.
        server = Screen.backend(COURSES + " \"get/user_live_doubts\": [{\"question\": \"Balance this equation\", \"video_url\": \"https://example.com/v1\"},"
                + " {\"question\": \"Name this compound\"}]}");
        app();
        Activity home = Screen.launch();
        // Row 1 is the course not bought, and tab index 8 is its image/video doubt tab.
        ImageUploadFragment2 locked = tab(home, 1, 8, ImageUploadFragment2.class);
        ((View) locked.binding.ctaSymbol).performClick();
        assertEquals(LOCKED, ShadowToast.getTextOfLatestToast());
        // pick returns null because the locked tab starts no chooser after its toast.
        assertEquals(null, pick(locked.requireActivity()));

        // Same home again, row 0, the bought course, whose tab starts the picker.
        ImageUploadFragment2 upload = tab(home, 0, 8, ImageUploadFragment2.class);
        FragmentActivity course = upload.requireActivity();
        ((View) upload.binding.ctaSymbol).performClick();
        pick(course);
        // After the pick and crop, the preview layout is shown with the chosen picture.
        assertEquals(View.VISIBLE, ((View) upload.binding.previewLayout).getVisibility());
        ((View) upload.binding.btnTryNew).performClick();
        // The next step is a separate activity, started with isVideoDoubt true, which the test
        // builds from the intent.
        Intent ask = shadowOf(course).getNextStartedActivity();
        assertTrue(ask.getBooleanExtra("isVideoDoubt", false));
        FragmentActivity live = Robolectric.buildActivity(CourseLiveDoubtsActivity.class, ask).setup().get();
        ((android.widget.EditText) live.findViewById(R.id.live_doubt_question)).setText("Which bond breaks first?");
        live.findViewById(R.id.live_doubt_ask).performClick();
        Screen.settle();
        String posted = server.recordsOf("post/livedoubt_post").toString();
        // The live doubt post carries the typed question, the uploaded picture's path and
        // is_video_doubt "1" from the intent flag.
        assertTrue(posted, posted.contains("Which bond breaks first?") && posted.contains("uploads/") && posted.contains("\"is_video_doubt\":\"1\""));

        ((View) upload.binding.sampleImg).performClick();
        // The sample image control opens the user's own video doubts, listed from
        // get/user_live_doubts.
        FragmentActivity mine = Robolectric.buildActivity(VideoDoubtsUserActivity.class, shadowOf(course).getNextStartedActivity()).setup().get();
        Screen.settle();
        List<String> texts = Screen.allTexts(mine.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Balance this equation - answered", "Name this compound - waiting")));
    }

    /** The image doubt screen of a course not bought (no host passes "isPurchased"; hosted alone): locked. Its upload runs from the start in HostScreensTest. */
    @Test
    public void courseImageDoubtIsLockedWhenNotBought() throws Exception {
        server = Screen.backend("{}");
        // "0" marks the course as not bought. Tapping the option layout then gives the locked
        // toast and keeps the lock layout visible.
        ImageUploadFragment locked = imageDoubt("0");
        locked.binding.optionLayout.performClick();
        assertEquals(LOCKED, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, locked.binding.lockLayout.getVisibility());
    }

    /**
     * Hosts the fragment alone in a plain FragmentActivity, with isPurchased passed as a string
     * argument. commitNow attaches it synchronously, so its binding is ready when this returns.
     */
    private static ImageUploadFragment imageDoubt(String purchased) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageUploadFragment fragment = new ImageUploadFragment();
        Bundle args = new Bundle();
        args.putString("isPurchased", purchased);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screen.settle();
        return fragment;
    }
}
