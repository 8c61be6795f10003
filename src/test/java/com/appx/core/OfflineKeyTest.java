package com.appx.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.appx.core.activity.VideoJsPlayer;
import com.appx.core.utils.AppUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * Offline HLS key patch (J13.3, app.runner.TaskRunner kind 3). Nothing in the code starts its host
 * VideoJsPlayer, so it is started alone on a downloaded video: the selected record (SELECTED_RECORD_VIDEO)
 * and the download's folder holding its encrypted playlist index.m3u8, whose key line names the key on the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineKeyTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    private ActivityController<VideoJsPlayer> play(File dir, String record) {
        AppUtils.getPreferences(app).edit().putString("SELECTED_RECORD_VIDEO", record).commit();
        ActivityController<VideoJsPlayer> player = Robolectric.buildActivity(VideoJsPlayer.class,
                new Intent(app, VideoJsPlayer.class).putExtra("folder_path", dir.getPath())).setup();
        Screen.settle();
        return player;
    }

    @Test
    public void keyPatchWritesThePlaylistThatFileResponderServesAndOpensThePlayer() throws Exception {
        server = Screen.backend("{\"get/video_key\": \"a2V5LTc3LWJhc2U2NA==\"}");
        File dir = new File(app.getFilesDir(), "downloads/77");
        dir.mkdirs();
        byte[] segment = new byte[3000];
        segment[5] = 7;
        Files.write(new File(dir, "seg0.ts").toPath(), segment);
        Files.write(new File(dir, "index.m3u8").toPath(), ("#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"" + server.baseUrl()
                + "get/video_key?id=77\",IV=0x1\n#EXTINF:10,\nseg0.ts\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8));

        ActivityController<VideoJsPlayer> player = play(dir, "{\"id\":\"77\",\"title\":\"Lesson 77\",\"downloadUrlLowerVersion\":\"https://player.test/offline\"}");
        String patched = new String(Files.readAllBytes(new File(dir, "77.m3u8").toPath()), StandardCharsets.UTF_8);
        assertTrue(patched, patched.contains("#EXT-X-KEY:METHOD=AES-128,URI=\"a2V5LTc3LWJhc2U2NA==\",IV=0x1"));
        ShadowWebView web = shadowOf(player.get().getBinding().webView);
        assertEquals("https://player.test/offline", web.getLastLoadedUrl());
        assertEquals("https://player.example/", web.getLastAdditionalHttpHeaders().get("Referer"));

        // the web player's source: the patched playlist and its segment from loopback
        OkHttpClient http = new OkHttpClient();
        String url = player.get().getVideoUrl();
        assertEquals(patched, http.newCall(new Request.Builder().url(url).build()).execute().body().string());
        byte[] ts = http.newCall(new Request.Builder().url(url.replace("77.m3u8", "seg0.ts")).build()).execute().body().bytes();
        assertArrayEquals(segment, ts);
        player.destroy();

        // mistake: the record names no player of its own, so the default download player opens (key patched again)
        ActivityController<VideoJsPlayer> fallback = play(dir, "{\"id\":\"77\",\"title\":\"Lesson 77\",\"downloadUrlLowerVersion\":\"\"}");
        assertEquals("https://hook.example/index.php/developer/dev/player2", shadowOf(fallback.get().getBinding().webView).getLastLoadedUrl());
        fallback.destroy();
    }
}
