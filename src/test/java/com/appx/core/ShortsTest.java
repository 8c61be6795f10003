package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.appx.core.activity.ShortsActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.adapter.PricingPlansAdapter;

import java.util.List;

import app.ui.ExamSpecialFragment;
import app.ui.ShortsFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Shorts from the home's Shorts tile; exam-special videos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ShortsTest {
    /**
     * Reassigned when a test starts a new backend; stop() only reaches the last one, so each
     * earlier backend is stopped inside the test before it is replaced.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Home 1's Shorts tile (SHORTS on the backend's tile grid): the shorts. */
    private static FragmentActivity openShorts() throws Exception {
        // homeTile fills get/appsettings with one SHORTS tile and a default configuration when
        // none is set, launches the home, taps the tile and returns the started activity.
        Activity shorts = Screen.homeTile("SHORTS");
        assertTrue(shorts instanceof ShortsActivity);
        return (FragmentActivity) shorts;
    }

    private static String playing(PricingPlansAdapter pages) {
        // The URI of the player's current media item tells which short is loaded; it is the
        // record's own url, so it can be compared with the backend's records.
        return pages.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void shortsTilePagesTheBackendsShortsPlayingTheTurnedToOneOrSaysNone() throws Exception {
        server = Screen.backend("{\"get/shorts\": [{\"id\": \"1\", \"title\": \"Polity in 60s\", \"url\": \"http://videos.example/a.mp4\"},"
                + " {\"id\": \"2\", \"title\": \"Budget recap\", \"url\": \"http://videos.example/b.mp4\"}]}");
        FragmentActivity shorts = openShorts();
        // The shorts screen is a fragment inside the activity's screen_host_container, and its
        // adapter drives both the pages and the player.
        ShortsFragment screen = (ShortsFragment) shorts.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        List<String> texts = Screen.allTexts(shorts.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Polity in 60s"));
        // Two records give two pages.
        assertEquals(2, screen.adapter.getItemCount());
        // the first page plays its video through the cache proxy; turning the page plays the next one
        assertEquals("http://videos.example/a.mp4", playing(screen.adapter));
        ((ViewPager2) shorts.findViewById(R.id.shorts_view_pager)).setCurrentItem(1, false);
        // Settling after setCurrentItem(1, false) lets the page change reach the player before the
        // current item is read.
        Screen.settle();
        assertEquals("http://videos.example/b.mp4", playing(screen.adapter));
        assertTrue(Screen.allTexts(shorts.getWindow().getDecorView()).contains("Budget recap"));
        // The first activity is finished and its backend stopped before Screen.backend starts a
        // new one and drops the cached configuration and API client.
        shorts.finish();
        server.stop();

        // An empty shorts list: the screen shows its empty message and none of the earlier titles.
        server = Screen.backend("{\"get/shorts\": []}");
        texts = Screen.allTexts(openShorts().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("No shorts available"));
        assertFalse(texts.toString(), texts.contains("Polity in 60s"));
    }

    /** The current-affairs hub (CurrentAffairsFragment3) makes the videos tab as new ExamSpecialFragment(); here a plain host holds it. */
    private static FragmentActivity openExamSpecial() {
        // A plain host keeps the fragment free of the hub; commitNow attaches it at once, so
        // settle can then run its backend call.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ExamSpecialFragment()).commitNow();
        Screen.settle();
        return host;
    }

    @Test
    public void examSpecialListsTheSubjectsVideosAndAWatchTapOpensThePlayerOrSaysNone() throws Exception {
        // Three videos, two with subjectid 0 and one with 3; the fragment made with no arguments
        // lists only the two with subjectid 0, as the asserts below check.
        server = Screen.backend("{\"get/examspecialv2\": [{\"id\": \"7\", \"subjectid\": \"0\", \"title\": \"Census special\", \"link\": \"https://youtu.be/aaaaaaaaaaa\"},"
                + " {\"id\": \"8\", \"subjectid\": \"0\", \"title\": \"GDP special\", \"link\": \"https://youtu.be/bbbbbbbbbbb\"},"
                + " {\"id\": \"9\", \"subjectid\": \"3\", \"title\": \"Other subject\", \"link\": \"https://youtu.be/ccccccccccc\"}]}");
        FragmentActivity host = openExamSpecial();
        View root = host.getWindow().getDecorView();
        List<String> texts = Screen.allTexts(root);
        assertTrue(texts.toString(), texts.contains("Census special") && texts.contains("GDP special"));
        assertFalse(texts.toString(), texts.contains("Other subject"));
        RecyclerView list = host.findViewById(R.id.pdfRecycler);
        // Row index 1 is "GDP special", so its tap must start the player with that record's link
        // and title.
        list.getChildAt(1).performClick();
        Intent player = shadowOf(host).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), player.getComponent().getClassName());
        // The player gets the link as the url extra and the record's title as the title extra.
        assertEquals("https://youtu.be/bbbbbbbbbbb", player.getStringExtra("url"));
        assertEquals("GDP special", player.getStringExtra("title"));
        server.stop();

        // no video of the subject: the empty state's message
        server = Screen.backend("{\"get/examspecialv2\": [{\"id\": \"9\", \"subjectid\": \"3\", \"title\": \"Other subject\", \"link\": \"https://youtu.be/ccccccccccc\"}]}");
        // Only the subjectid 3 record: the list is empty and the no_videos_available string shows.
        host = openExamSpecial();
        texts = Screen.allTexts(host.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(host.getString(R.string.no_videos_available)));
    }
}
