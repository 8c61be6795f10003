/*
 * Robolectric tests of the downloads area: the downloads screen opened from the menu, video
 * downloads started from the stream player of a bought course's recorded class, the offline player
 * for a finished lesson package, and the loopback FileResponder. start() seeds a backend with one
 * bought folder course, both downloads tabs, an offline player address and a lesson key, and
 * installs a new DownloadClient in Appx. Each download test then uploads its files through the
 * backend's upload route and appends them as recorded classes before the course's Recorded tab is
 * opened. Helpers walk from the home to the course's Recorded tab, then to the player and on to
 * the downloads screen. Another helper reads the rows with their upload-number prefix removed.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.VideoJsPlayer;
import com.appx.core.adapter.FolderNewCourseAdapter;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.downloader.DownloadClient;
import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Downloads (tabs, from the start's menu; video downloads, from the stream player's Download action on a
 * bought course's recorded class; a finished lesson package played offline from its row).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DownloadsTest {
    /**
     * Created in start() for every test and stopped after it.
     */
    private BackendServer server;
    /**
     * The Robolectric application, used for file directories and the download view models.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A bought folder course on the home, both downloads tabs and an offline player configured, a lesson key; the recorded classes are added by each test. */
    @Before
    public void start() throws Exception {
        // The recorded list starts empty, and each test appends its classes to this stored answer.
        // The video_key answer is the exact text that must replace the key line's address in a
        // patched lesson playlist.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"FEATURED_FOLDER_COURSES_IN_HOME\": \"1\","
                + " \"NEW_UI_IN_FOLDER_COURSES\": \"1\", \"VIDEOS_IN_DOWNLOADS\": \"1\", \"PDF_IN_DOWNLOADS\": \"1\"},"
                + " \"course\": {\"LOWER_VERSION_DOWNLOAD_PLAYER_URL\": \"https://player.test/offline\"}, \"filterKey\": {}},"
                + " \"get/featuredcourselistnewv2\": [{\"id\": \"7\", \"courseName\": \"Physics\", \"isPaid\": \"1\"}],"
                + " \"get/live_upcoming_recorded_course_classv2\": {\"recorded\": [], \"upcoming\": []}, \"get/video_key\": \"a2V5LTc3LWJhc2U2NA==\"}");
        // Replaced before every test, so each test starts with a new download client.
        Appx.downloadClient = new DownloadClient();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Fills the array with the repeating letters a to z. For example, size 28 gives "abc…zab".
     * Content is predictable, so the downloaded file can be compared with it.
     */
    private static byte[] bytes(int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = (byte) ('a' + i % 26);
        }
        return data;
    }

    /** A recorded class of the course (id, title) whose file the backend holds (a multipart POST; its answer holds the address). */
    private void lesson(String id, String name, byte[] data) throws Exception {
        // The file goes up as a multipart form part named "file", with the recorded class title as
        // its file name.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(data, MediaType.get("application/octet-stream"))).build();
        String json = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "post/upload_file").post(body).build())
                .execute().body().string();
        // The backend's answer nests the stored file's address under data.url.
        String url = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").get("url").getAsString();
        // The recorded class is appended to the stored route answer itself, so it shows up
        // whenever the Recorded tab loads after this call.
        server.recordsOf("get/live_upcoming_recorded_course_classv2").getAsJsonObject().getAsJsonArray("recorded").add(JsonParser.parseString(
                String.format("{\"id\": \"%s\", \"title\": \"%s\", \"ytFlag\": \"1\", \"fileLink\": \"%s\"}", id, name, url)));
    }

    /**
     * Depth-first search for the first RecyclerView whose adapter is an instance of the given
     * class, in child order, or null.
     */
    private static RecyclerView list(View view, Class<?> adapter) {
        RecyclerView found = view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter()) ? (RecyclerView) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = list(((ViewGroup) view).getChildAt(i), adapter);
        }
        return found;
    }

    /** The home's featured course, its Recorded tab. */
    private static FragmentActivity recorded(Activity home) {
        // Always opens row 0, the only featured course in start().
        list(home.getWindow().getDecorView(), FolderNewCourseAdapter.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        FragmentActivity course = Robolectric.buildActivity(FolderCourseExploreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Screen.settle();
        ((TabLayout) course.findViewById(R.id.tab_layout)).getTabAt(0).select();
        Screen.settle();
        return course;
    }

    /** The recorded class with this title plays in the stream player; its Download opens the downloads screen with it. */
    private static ActivityController<VideoDownloadActivity> download(FragmentActivity course, String title) {
        // Tapping the class title only queues the player's intent, and the test builds
        // StreamingActivity from it.
        Screen.tapText(course.getWindow().getDecorView(), title);
        Intent play = shadowOf(course).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), play.getComponent().getClassName());
        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, play).setup().get();
        player.findViewById(R.id.exo_player_download).performClick();
        // The controller is returned, not the activity, so callers can pause and stop one
        // downloads screen before building the next one.
        ActivityController<VideoDownloadActivity> screen = Robolectric.buildActivity(VideoDownloadActivity.class, shadowOf(player).getNextStartedActivity()).setup();
        Screen.settle();
        return screen;
    }

    /** The video downloads tab's view. */
    private static View videos(Activity activity) {
        // The activity's first fragment holds the downloads tabs in its child manager. The video
        // tab is the DownloadListFragment. A missing tab fails the test with an AssertionError
        // instead of a null view.
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof app.ui.DownloadListFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no video downloads tab");
    }

    /** The rows' file names (the downloaded file is named as on the backend, after its upload number) and states. */
    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (String text : Screen.allTexts(videos(activity))) {
            // Only a leading run of digits and one dash is removed, so "12-lecture1.mp4" reads
            // "lecture1.mp4". State texts such as "COMPLETED" pass through unchanged.
            out.add(text.replaceFirst("^\\d+-", ""));
        }
        return out;
    }

    /**
     * Downloaded files are named with an upload number, a dash and the title. The first file in
     * getFilesDir() whose name ends in "-" plus the title is returned.
     */
    private File file(String name) {
        for (File f : app.getFilesDir().listFiles()) {
            if (f.getName().endsWith("-" + name)) {
                return f;
            }
        }
        throw new AssertionError("no file " + name);
    }

    @Test
    public void menuOpensDownloadsAndThePlayersDownloadActionDownloadsEncryptsSearchesAndRemovesEachVideoOnce() throws Exception {
        // Both classes share the same 5000 bytes, so only the file names tell them apart.
        byte[] data = bytes(5000);
        lesson("41", "lecture1.mp4", data);
        lesson("42", "lecture2.mp4", data);
        Activity home = Screen.launch();
        // The menu's downloads entry opens the downloads screen directly, before anything is
        // downloaded.
        Activity menu = Screen.openFromMenu(home, R.id.nav_downloads);
        assertTrue(menu instanceof VideoDownloadActivity);
        assertTrue(Screen.allTexts(menu.getWindow().getDecorView()).containsAll(Arrays.asList("Downloads", "Videos", "PDFs")));
        assertTrue(texts(menu).contains("No downloads yet"));

        FragmentActivity course = recorded(home);
        ActivityController<VideoDownloadActivity> screen = download(course, "lecture1.mp4");
        // The first download completes while the screen opens, and its row shows the file name and
        // COMPLETED.
        assertTrue(texts(screen.get()).toString(), texts(screen.get()).containsAll(Arrays.asList("lecture1.mp4", "COMPLETED")));
        // The first screen is paused and stopped before the next Download builds a new one.
        screen.pause().stop();
        screen = download(course, "lecture2.mp4");
        assertTrue(texts(screen.get()).toString(), texts(screen.get()).containsAll(Arrays.asList("lecture1.mp4", "lecture2.mp4")));
        // downloaded from the backend, then encrypted in place by the code's FileEncryptor
        for (File file : new File[]{file("lecture1.mp4"), file("lecture2.mp4")}) {
            // The stored file keeps the original length but not the original bytes, so encryption
            // rewrites it in place without changing its size.
            byte[] onDisk = Files.readAllBytes(file.toPath());
            assertEquals(data.length, onDisk.length);
            assertFalse(Arrays.equals(data, onDisk));
        }
        // Index 1 is the second entry of the saved video download list, and its encryption flag is
        // "1".
        assertEquals("1", new NewDownloadViewModel(app).getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").get(1).getEncryption());
        screen.pause().stop();

        // mistake: the same video again is refused
        screen = download(course, "lecture1.mp4");
        // Starting the same class again only gives a toast, and the saved list still has exactly 2
        // entries.
        assertEquals("This video is already downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(2, new NewDownloadViewModel(app).getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").size());

        // search shows the matching rows only; remove deletes the download and its file
        EditText search = videos(screen.get()).findViewById(R.id.search_view);
        search.setText("lecture2");
        // Action code 3 is the search IME action, which applies the filter.
        search.onEditorAction(3);
        Screen.settle();
        assertTrue(texts(screen.get()).contains("lecture2.mp4") && !texts(screen.get()).contains("lecture1.mp4"));
        // The file is captured before the delete, since file() throws once it is gone.
        File second = file("lecture2.mp4");
        // After filtering, the only visible row is lecture2's, so this delete control belongs to
        // it.
        videos(screen.get()).findViewById(R.id.download_delete).performClick();
        Screen.settle();
        assertFalse(second.exists());
        assertEquals(1, new NewDownloadViewModel(app).getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").size());
    }

    @Test
    public void tooSmallFileIsDroppedAndWifiOnlyHoldsTheDownloadUntilAnyNetworkIsAllowed() throws Exception {
        // The 100-byte file is below the size limit and fails the download, while the 3000-byte
        // one is large enough.
        lesson("43", "broken.mp4", bytes(100));
        lesson("44", "lecture3.mp4", bytes(3000));
        Activity home = Screen.launch();
        FragmentActivity course = recorded(home);
        ActivityController<VideoDownloadActivity> screen = download(course, "broken.mp4");
        // A failed download is neither listed nor saved.
        assertEquals("The downloaded file is too small: the download failed", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(screen.get()).contains("No downloads yet"));
        assertTrue(new NewDownloadViewModel(app).getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").isEmpty());
        // Wi-Fi only (the test device is on mobile data): the next download waits until any network is allowed again
        videos(screen.get()).findViewById(R.id.ll_offlineMode).performClick();
        // The screen with Wi-Fi only switched on is paused and stopped before the next download
        // opens a new screen.
        screen.pause().stop();
        screen = download(course, "lecture3.mp4");
        // The queued download's file already exists but is still empty.
        assertEquals(0, file("lecture3.mp4").length());
        assertTrue(texts(screen.get()).contains("QUEUED"));
        View wifi = videos(screen.get()).findViewById(R.id.ll_offlineMode);
        // The control is toggled twice on the new screen, and after settling the download runs to
        // full length.
        wifi.performClick();
        wifi.performClick();
        Screen.settle();
        assertEquals(3000, file("lecture3.mp4").length());
        assertTrue(texts(screen.get()).contains("COMPLETED"));
    }

    /** A lesson package: the encrypted playlist index.m3u8, whose key line names the key on the backend, and its segment. */
    private byte[] lessonPackage(String id, byte[] segment) throws Exception {
        // The zip holds index.m3u8 and its single segment seg0.ts. The key line points at the
        // backend's video_key route for this id, with IV 0x1.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("index.m3u8"));
            zip.write(("#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"" + server.baseUrl() + "get/video_key?id=" + id
                    + "\",IV=0x1\n#EXTINF:10,\nseg0.ts\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("seg0.ts"));
            zip.write(segment);
        }
        return out.toByteArray();
    }

    /** A finished lesson package's row plays it offline: the key patched into the playlist (runner/TaskRunner kind 3), served on loopback. */
    @Test
    public void finishedLessonPackagePlaysOfflineFromItsRowAPlainVideoIsNoPackage() throws Exception {
        // a segment that does not shrink in the zip (a package under 1 KB counts as a failed download)
        byte[] segment = new byte[3000];
        // The fixed seed gives the same incompressible bytes in every run.
        new java.util.Random(7).nextBytes(segment);
        lesson("77", "lesson77.zip", lessonPackage("77", segment));
        lesson("78", "plain.mp4", bytes(2000));
        FragmentActivity course = recorded(Screen.launch());
        // The package's downloads screen is stopped before the plain video's screen is opened,
        // which lists both rows.
        download(course, "lesson77.zip").pause().stop();
        ActivityController<VideoDownloadActivity> screen = download(course, "plain.mp4");

        // Tapping the finished package's row starts the offline player.
        Screen.tapText(videos(screen.get()), "lesson77.zip");
        Intent play = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(VideoJsPlayer.class.getName(), play.getComponent().getClassName());
        ActivityController<VideoJsPlayer> player = Robolectric.buildActivity(VideoJsPlayer.class, play).setup();
        Screen.settle();
        // folder_path names the folder the package was unpacked into. Its playlist there is named
        // after the class id, 77.m3u8.
        File dir = new File(play.getStringExtra("folder_path"));
        String patched = new String(Files.readAllBytes(new File(dir, "77.m3u8").toPath()), StandardCharsets.UTF_8);
        // The key line's address is replaced with the text the backend's video_key route returned,
        // while the method and IV stay as they were.
        assertTrue(patched, patched.contains("#EXT-X-KEY:METHOD=AES-128,URI=\"a2V5LTc3LWJhc2U2NA==\",IV=0x1"));
        ShadowWebView web = shadowOf(player.get().getBinding().webView);
        // The web view loads the offline player address configured under
        // LOWER_VERSION_DOWNLOAD_PLAYER_URL.
        assertEquals("https://player.test/offline", web.getLastLoadedUrl());
        // the web player's source: the patched playlist and its segment, from loopback (FileResponder)
        OkHttpClient http = new OkHttpClient();
        // The source handed to the web player is a loopback URL to the patched playlist, so
        // fetching it must return the same text.
        String url = player.get().getVideoUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:"));
        assertEquals(patched, http.newCall(new Request.Builder().url(url).build()).execute().body().string());
        // The segment is fetched from the same folder by swapping the file name in the URL, and
        // must match the zipped bytes exactly.
        byte[] ts = http.newCall(new Request.Builder().url(url.replace("77.m3u8", "seg0.ts")).build()).execute().body().bytes();
        assertTrue(Arrays.equals(segment, ts));
        player.destroy();

        // mistake: a plain video is no lesson package: the offline player says so and closes
        Screen.tapText(videos(screen.get()), "plain.mp4");
        // A plain MP4 has no unpacked playlist, so the player shows a toast and finishes during
        // setup.
        ActivityController<VideoJsPlayer> none = Robolectric.buildActivity(VideoJsPlayer.class, shadowOf(screen.get()).getNextStartedActivity()).setup();
        assertEquals("Video not downloaded", ShadowToast.getTextOfLatestToast());
        assertTrue(none.get().isFinishing());
    }

    /** A downloaded playlist moved into place (FileMoveTask) and its segment, served on loopback by FileResponder. */
    @Test
    public void fileResponderServesTheDownloadedPlaylistAndSegments() throws Exception {
        // The segment sits in an hls folder under getFilesDir(), where the playlist is moved next
        // to it.
        File dir = new File(app.getFilesDir(), "hls");
        dir.mkdirs();
        Files.write(new File(dir, "seg0.ts").toPath(), bytes(2000));
        File part = new File(app.getFilesDir(), "lesson.part");
        Files.write(part.toPath(), "#EXTM3U\n#EXTINF:10,\nseg0.ts\n#EXT-X-ENDLIST\n".getBytes());
        File playlist = new File(dir, "lesson.m3u8");
        boolean[] moved = new boolean[1];
        // The task is run synchronously on this thread. Its callback stores the success flag in
        // the one-element array.
        new files.FileMoveTask(new app.notify.PricingPlansBinding(23), part, playlist, app, "lesson", (ok, item) -> moved[0] = ok, null).run();
        Screen.settle();
        assertTrue(moved[0]);
        files.FileResponder responder = new files.FileResponder();
        // The responder is started here and stopped in the finally block, so a failed assertion
        // does not leave the port open.
        responder.start();
        try {
            OkHttpClient http = new OkHttpClient();
            String base = "http://127.0.0.1:" + responder.getListeningPort();
            // The request path is the file's absolute path, appended after the loopback host and
            // port.
            okhttp3.Response list = http.newCall(new Request.Builder().url(base + playlist.getPath()).build()).execute();
            // A playlist is served with the HLS playlist content type.
            assertEquals("application/vnd.apple.mpegurl", list.header("Content-Type"));
            String segment = list.body().string().split("\n")[2];
            byte[] ts = http.newCall(new Request.Builder().url(base + dir.getPath() + "/" + segment).build()).execute().body().bytes();
            assertTrue(Arrays.equals(bytes(2000), ts));
            // A segment that does not exist in the folder answers 404 with a plain "File not
            // found" body.
            okhttp3.Response missing = http.newCall(new Request.Builder().url(base + dir.getPath() + "/seg9.ts").build()).execute();
            assertEquals(404, missing.code());
            assertEquals("File not found", missing.body().string());
        } finally {
            responder.stop();
        }
    }

    /** The loopback server serves the app's own files only: a file elsewhere on the device is not found. */
    @Test
    public void fileResponderServesNothingOutsideTheAppsFiles() throws Exception {
        // The file is written under the cache directory, not under getFilesDir(), and its request
        // must get 404.
        File notes = new File(app.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "not a video".getBytes());
        files.FileResponder responder = new files.FileResponder();
        responder.start();
        try {
            String url = "http://127.0.0.1:" + responder.getListeningPort() + notes.getPath();
            assertEquals(404, new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().code());
        } finally {
            responder.stop();
        }
    }
}
