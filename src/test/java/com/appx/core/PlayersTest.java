/*
 * Robolectric tests that walk from the app's launch screen into each video or audio player and
 * check what that player ends up playing. Each test builds a BackendServer from a JSON map of
 * endpoint paths to canned replies through Screen.backend, and keeps it in the server field so the
 * @After method can stop it. Clicks move from screen to screen, and open turns each started Intent
 * into a running activity. Loops that need a fresh backend per case stop their own server and
 * finish by leaving an empty one in the field for the teardown.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.activity.ZoomRecordActivity;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import java.util.List;

import app.auth.TaskRunner;
import app.ui.HomeFragment5;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The players: each plays what its caller hands it; the audio and live-event lists play a tapped class. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    /**
     * Backend of the current test. Every test must assign it before it ends, because stop() calls
     * server.stop() with no null check.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * getNextStartedActivity removes the next queued Intent from the shadow, so each started
     * screen can be opened only once. The host activity is then built with that same Intent, so
     * its extras reach it, and it is taken through setup (create, start, resume). If `from`
     * started nothing, the Intent is null and getComponent throws.
     */
    private static FragmentActivity open(Activity from, Class<? extends FragmentActivity> host) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(host.getName(), intent.getComponent().getClassName());
        FragmentActivity screen = Robolectric.buildActivity(host, intent).setup().get();
        Screen.settle();
        return screen;
    }

    /**
     * Depth-first, in preorder: the view itself is checked first, then its children in index
     * order. The match is exact and case-sensitive on the whole text, and the first match wins, so
     * of two rows with the same title only the earlier one is ever found. Returns null when
     * nothing matches.
     */
    static TextView text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        // The instanceof test sits in the loop condition, so for a plain View the loop never runs
        // and the cast is never reached.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void liveClassRowPlaysItsYoutubeVideo() throws Exception {
        // The second row is the one tapped. Its link is a full watch URL, and the assertion below
        // expects the player to receive only the value of its v parameter, "geo2geo2geo".
        server = Screen.backend("{\"get/live_classv2\": [{\"id\": \"1\", \"title\": \"Algebra Live\", \"file_link\": \"https://youtu.be/alg1alg1alg\"},"
                + " {\"id\": \"2\", \"title\": \"Geometry Live\", \"file_link\": \"https://www.youtube.com/watch?v=geo2geo2geo\"}]}");
        Activity home = Screen.launch();
        ((RecyclerView) home.findViewById(R.id.tilesRecycler)).getChildAt(1).performClick();
        // Tile 1 of the home grid must start NavigationLiveClassActivity; open asserts this.
        FragmentActivity classes = open(home, NavigationLiveClassActivity.class);
        text(classes.getWindow().getDecorView(), "Geometry Live").performClick();
        FragmentActivity player = open(classes, YoutubePlayer2Activity.class);
        assertTrue(Screen.allTexts(player.getWindow().getDecorView()).contains("Geometry Live"));
        // The YouTube fragment is looked up by its container id, and its player fields are read
        // directly.
        YouTubePlayerSupportFragmentX surface = (YouTubePlayerSupportFragmentX) player.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        assertEquals("geo2geo2geo", surface.player.videoId);
        // playing must already be true, so playback starts with no further tap.
        assertTrue(surface.player.playing);
    }

    /** Home 5's main tile opens the player that the configuration names. */
    private FragmentActivity mainTile(String player) throws Exception {
        // The configuration picks home screen 5, turns the main tile on and names the redirect
        // target. The same string is prefixed with com.appx.core.activity to build the expected
        // class, so it must be a simple class name in that package, or Class.forName throws
        // ClassNotFoundException.
        server = Screen.backend("{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"5\", \"MAIN_TILE_IN_HOME\": \"1\","
                + " \"MAIN_TILE_REDIRECTION\": \"" + player + "\"}, \"course\": {}, \"filterKey\": {}}}");
        // The launch screen is cast to FragmentActivity, and the home fragment is then found by
        // the tag "home".
        FragmentActivity home = (FragmentActivity) Screen.launch();
        ((HomeFragment5) home.getSupportFragmentManager().findFragmentByTag("home")).binding.promoCard.performClick();
        return open(home, Class.forName("com.appx.core.activity." + player).asSubclass(FragmentActivity.class));
    }

    /** The quality the user picks reaches the player through app.auth.TaskRunner (kinds 8, 9, 12, 13), which plays its stream. */
    @Test
    public void mainTilePlayersPlayThePickedQualitysStream() throws Exception {
        // kinds and players are parallel arrays: index i pairs a TaskRunner kind with the player
        // that kind drives, so both must keep the same length and order.
        int[] kinds = {8, 9, 12, 13};
        String[] players = {"NewStreamingActivity", "PlayerRecordYoutube2Activity", "WebViewPlayerActivity", "WebViewPlayerActivityNew"};
        for (int i = 0; i < players.length; i++) {
            FragmentActivity player = mainTile(players[i]);
            String url = "https://cdn.example/stream-" + i + "-720p.mp4";
            // Only kind 8 takes the activity first and the URL second; the other kinds take the
            // URL first. For example, i = 0 gives kind 8, so the call is (player, url, quality,
            // 8).
            boolean urlFirst = kinds[i] != 8;
            // The runner is posted to the main looper and the next line idles that looper, so it
            // runs on the main thread before any assertion.
            new Handler(Looper.getMainLooper()).post(new TaskRunner(urlFirst ? url : player, urlFirst ? player : url, new VideoDownloadQuality(), kinds[i]));
            shadowOf(Looper.getMainLooper()).idle();
            // NewStreamingActivity plays through an ExoPlayer StyledPlayerView, so its current
            // media item's URI is checked. The other three players load the URL into a WebView,
            // whose last loaded URL is checked instead.
            if (player instanceof NewStreamingActivity) {
                StyledPlayerView view = player.findViewById(R.id.exo_player_view);
                assertEquals(url, view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
                assertTrue(view.getPlayer().getPlayWhenReady());
            } else {
                assertEquals(url, shadowOf((WebView) player.findViewById(R.id.video_js_web_view)).getLastLoadedUrl());
            }
            // Each mainTile call starts a new server, so the one from this iteration is stopped
            // before the next call overwrites the field.
            server.stop();
        }
        // Leaves a running empty backend in the field so that the @After stop still has one to
        // stop.
        server = Screen.backend("{}");
    }

    /** The Audio and Live Events tiles list their classes; a tap plays one in the Exo player; none: says so. */
    @Test
    public void audioAndLiveEventTilesListTheirClassesAndPlayATappedOne() throws Exception {
        // the default home's Live Events tile first: a start that stored home 1's configuration keeps it when the next has none
        String[] tiles = {"Live Events", "AUDIO"};
        // tiles, paths and empty are parallel arrays indexed by i: the tile's label, the endpoint
        // its list loads, and the message the list shows when that endpoint has no data.
        String[] paths = {"get/zoomclasses", "get/audio_class"};
        String[] empty = {"No live events", "No audio classes"};
        for (int i = 0; i < tiles.length; i++) {
            // Each tile runs twice: once with two classes, and once with "{}", a backend that has
            // nothing for the path.
            for (boolean none : new boolean[]{false, true}) {
                // The file links carry i, so the final assertion tells which tile's data reached
                // the player.
                server = Screen.backend(none ? "{}" : "{\"" + paths[i] + "\": [{\"id\": \"1\", \"title\": \"Chapter 1\", \"fileLink\": \"https://cdn.example/" + i + "/one.mp3\"},"
                        + " {\"id\": \"2\", \"title\": \"Chapter 2\", \"fileLink\": \"https://cdn.example/" + i + "/two.mp3\"}]}");
                // the default home's Live Events tile; the Audio tile of home 1's backend tile grid
                Activity list = i == 0 ? Screen.defaultHomeTile(tiles[i]) : Screen.homeTile(tiles[i]);
                // i = 0 must land on ZoomRecordActivity and i = 1 on AudioActivity.
                assertEquals(i == 0 ? ZoomRecordActivity.class : AudioActivity.class, list.getClass());
                // texts.toString() is passed as the assertion message, so a failure prints
                // everything the screen showed.
                List<String> texts = Screen.allTexts(list.getWindow().getDecorView());
                if (none) {
                    assertTrue(texts.toString(), texts.contains(empty[i]));
                } else {
                    assertTrue(texts.toString(), texts.containsAll(List.of("Chapter 1", "Chapter 2")));
                    text(list.getWindow().getDecorView(), "Chapter 2").performClick();
                    // Tapping a row only queues the player's Intent. The test checks that Intent's
                    // target and the URL inside its serialized "model" bundle, which for Chapter 2
                    // is the two.mp3 link of tile i.
                    Intent played = shadowOf(list).getNextStartedActivity();
                    assertEquals(CustomExoPlayerActivity.class.getName(), played.getComponent().getClassName());
                    assertEquals("https://cdn.example/" + i + "/two.mp3", ((CustomExoPlayerBundle) played.getSerializableExtra("model")).getUrl());
                }
                // Each of the four cases started its own server, which is stopped here before the
                // next case assigns a new one.
                server.stop();
            }
        }
        server = Screen.backend("{}");
    }
}
