package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Downloads (J13.1 tabs, J13.2 video downloads). Nothing in the code starts the downloads host
 * VideoDownloadActivity, so it is started alone; the video the player would hand over
 * (LATEST_VIDEO_DOWNLOAD) is set through the screen's view model.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = Screen.backend("{}");
        Appx.downloadClient = new DownloadClient();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static byte[] bytes(int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = (byte) ('a' + i % 26);
        }
        return data;
    }

    /** Puts a file on the backend stand-in (multipart POST); its answer holds the file's address. */
    private String upload(String name, byte[] data) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(data, MediaType.get("video/mp4"))).build();
        String json = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "post/upload_file").post(body).build())
                .execute().body().string();
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").get("url").getAsString();
    }

    /** The video the user chose to download, as the player leaves it for the downloads screen. */
    private File pick(String id, String url) {
        File file = new File(app.getFilesDir(), id + ".mp4");
        new NewDownloadViewModel(app).setLatestVideoDownloadModel(new Gson().fromJson(String.format(
                "{\"id\": \"%s\", \"downloadLink\": \"%s\", \"savedPath\": \"%s\", \"encryption\": \"0\"}", id, url, file), NewDownloadModel.class));
        return file;
    }

    private static ActivityController<VideoDownloadActivity> open() {
        ActivityController<VideoDownloadActivity> controller = Robolectric.buildActivity(VideoDownloadActivity.class).setup();
        Screen.settle();
        return controller;
    }

    /** The video downloads tab's view. */
    private static View videos(ActivityController<VideoDownloadActivity> c) {
        for (androidx.fragment.app.Fragment f : c.get().getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof app.ui.DownloadListFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no video downloads tab");
    }

    private static List<String> texts(ActivityController<VideoDownloadActivity> c) {
        return Screen.allTexts(videos(c));
    }

    @Test
    public void downloadsTabsDownloadEncryptAndListTheChosenVideos() throws Exception {
        byte[] data = bytes(5000);
        File first = pick("lecture1", upload("lecture1.mp4", data));
        ActivityController<VideoDownloadActivity> screen = open();
        assertTrue(Screen.allTexts(screen.get().getWindow().getDecorView()).containsAll(Arrays.asList("Downloads", "Videos", "PDFs")));
        assertTrue(texts(screen).containsAll(Arrays.asList("lecture1.mp4", "COMPLETED")));
        screen.pause().stop();
        File second = pick("lecture2", upload("lecture2.mp4", data));
        screen = open();
        List<String> texts = texts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("lecture1.mp4", "lecture2.mp4")));
        // downloaded from the backend, then encrypted in place by the code's FileEncryptor
        for (File file : new File[]{first, second}) {
            byte[] onDisk = Files.readAllBytes(file.toPath());
            assertEquals(data.length, onDisk.length);
            assertFalse(Arrays.equals(data, onDisk));
        }
        assertEquals("1", new NewDownloadViewModel(app).getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").get(1).getEncryption());
    }

    @Test
    public void emptyListAndTooSmallFileShowNoDownloads() throws Exception {
        ActivityController<VideoDownloadActivity> screen = open();
        assertTrue(texts(screen).contains("No downloads yet"));
        screen.pause().stop();
        pick("broken", upload("broken.mp4", bytes(100)));
        screen = open();
        assertEquals("The downloaded file is too small: the download failed", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(screen).contains("No downloads yet"));
        assertTrue(new NewDownloadViewModel(app).getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").isEmpty());
    }

    @Test
    public void searchShowsOnlyMatchingDownloads() throws Exception {
        pick("algebra", upload("algebra.mp4", bytes(3000)));
        open().pause().stop();
        pick("history", upload("history.mp4", bytes(3000)));
        ActivityController<VideoDownloadActivity> screen = open();
        EditText search = videos(screen).findViewById(R.id.search_view);
        search.setText("hist");
        search.onEditorAction(3);
        Screen.settle();
        List<String> texts = texts(screen);
        assertTrue(texts.contains("history.mp4"));
        assertFalse(texts.contains("algebra.mp4"));
    }

    @Test
    public void removeDeletesTheDownloadAndItsFile() throws Exception {
        File file = pick("lecture1", upload("lecture1.mp4", bytes(3000)));
        ActivityController<VideoDownloadActivity> screen = open();
        assertEquals(3000, file.length());
        videos(screen).findViewById(R.id.download_delete).performClick();
        Screen.settle();
        assertFalse(file.exists());
        assertTrue(new NewDownloadViewModel(app).getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").isEmpty());
        assertTrue(texts(screen).contains("No downloads yet"));
    }

    @Test
    public void wifiOnlyHoldsTheDownloadUntilAnyNetworkIsAllowed() throws Exception {
        ActivityController<VideoDownloadActivity> screen = open();
        // the test device is on mobile data
        videos(screen).findViewById(R.id.ll_offlineMode).performClick();
        screen.pause().stop();
        File file = pick("lecture1", upload("lecture1.mp4", bytes(3000)));
        screen = open();
        assertEquals(0, file.length());
        assertTrue(texts(screen).contains("QUEUED"));
        View wifi = videos(screen).findViewById(R.id.ll_offlineMode);
        wifi.performClick();
        wifi.performClick();
        Screen.settle();
        assertEquals(3000, file.length());
        assertTrue(texts(screen).contains("COMPLETED"));
    }

    /** J13.3: a downloaded playlist moved into place (FileMoveTask) and its segment, served on loopback by FileResponder. */
    @Test
    public void fileResponderServesTheDownloadedPlaylistAndSegments() throws Exception {
        File dir = new File(app.getFilesDir(), "hls");
        dir.mkdirs();
        Files.write(new File(dir, "seg0.ts").toPath(), bytes(2000));
        File part = new File(app.getFilesDir(), "lesson.part");
        Files.write(part.toPath(), "#EXTM3U\n#EXTINF:10,\nseg0.ts\n#EXT-X-ENDLIST\n".getBytes());
        File playlist = new File(dir, "lesson.m3u8");
        boolean[] moved = new boolean[1];
        new files.FileMoveTask(new app.notify.PricingPlansBinding(23), part, playlist, app, "lesson", (ok, item) -> moved[0] = ok, null).run();
        Screen.settle();
        assertTrue(moved[0]);
        files.FileResponder responder = new files.FileResponder();
        responder.start();
        try {
            OkHttpClient http = new OkHttpClient();
            String base = "http://127.0.0.1:" + responder.getListeningPort();
            okhttp3.Response list = http.newCall(new Request.Builder().url(base + playlist.getPath()).build()).execute();
            assertEquals("application/vnd.apple.mpegurl", list.header("Content-Type"));
            String segment = list.body().string().split("\n")[2];
            byte[] ts = http.newCall(new Request.Builder().url(base + dir.getPath() + "/" + segment).build()).execute().body().bytes();
            assertTrue(Arrays.equals(bytes(2000), ts));
            okhttp3.Response missing = http.newCall(new Request.Builder().url(base + dir.getPath() + "/seg9.ts").build()).execute();
            assertEquals(404, missing.code());
            assertEquals("File not found", missing.body().string());
        } finally {
            responder.stop();
        }
    }
}
