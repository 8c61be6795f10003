package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.CurrentAffairsByteActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.SliderCourseActivity;

import java.util.List;

import app.ui.CurrentAffairsFragment2;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.annotation.Config;

/** Feed (J9.15) from the home's Posts tile; bytes (J9.12) from the home's bytes tile; current-affairs PDFs (J9.13) as the hub's tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class FeedBytesTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The default home's Posts tile: the feed. */
    private static FragmentActivity openFeed() throws Exception {
        Activity feed = Screen.defaultHomeTile("Posts");
        assertTrue(feed instanceof FeedActivity);
        return (FragmentActivity) feed;
    }

    /** Home 1's bytes tile (CURRENT_AFFAIRS_BYTES on the backend's tile grid): the bytes. */
    private static FragmentActivity openBytes() throws Exception {
        Activity bytes = Screen.homeTile("CURRENT_AFFAIRS_BYTES");
        assertTrue(bytes instanceof CurrentAffairsByteActivity);
        return (FragmentActivity) bytes;
    }

    @Test
    public void feedTileListsTheBackendsPostsOpensATappedCourseOrSaysNone() throws Exception {
        server = Screen.backend("{\"get/getposts\": [{\"id\": \"1\", \"title\": \"New polity course\", \"itemType\": \"1\", \"itemId\": \"77\"},"
                + " {\"id\": \"2\", \"title\": \"Budget notes out\", \"itemType\": \"2\", \"itemId\": \"8\"}]}");
        FragmentActivity feed = openFeed();
        List<String> texts = Screen.allTexts(feed.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("New polity course"));
        assertTrue(texts.toString(), texts.contains("Budget notes out"));
        RecyclerView rv = feed.findViewById(R.id.rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(feed).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("77", opened.getStringExtra("id"));
        feed.finish();
        server.stop();

        server = Screen.backend("{\"get/getposts\": []}");
        texts = Screen.allTexts(openFeed().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("No posts yet"));
        assertFalse(texts.toString(), texts.contains("New polity course"));
    }

    @Test
    public void bytesTilePagesTheBackendsBytesOrShowsNone() throws Exception {
        server = Screen.backend("{\"get/current_affairs_byte\": [{\"id\": \"1\", \"title\": \"RBI holds repo rate\", \"description\": \"Repo stays at 6.5%\"},"
                + " {\"id\": \"2\", \"title\": \"New chief justice\", \"description\": \"Sworn in today\"}]}");
        FragmentActivity bytes = openBytes();
        CurrentAffairsFragment2 screen = (CurrentAffairsFragment2) bytes.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        assertEquals(2, screen.adapter.getCount());
        List<String> texts = Screen.allTexts(bytes.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("RBI holds repo rate"));
        assertTrue(texts.toString(), texts.contains("Repo stays at 6.5%"));
        screen.viewPager.setCurrentItem(1, false);
        Screen.settle();
        assertTrue(Screen.allTexts(bytes.getWindow().getDecorView()).contains("New chief justice"));
        bytes.finish();
        server.stop();

        server = Screen.backend("{\"get/current_affairs_byte\": []}");
        screen = (CurrentAffairsFragment2) openBytes().getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
        assertTrue(screen.isEmpty);
        assertEquals(0, screen.adapter.getCount());
    }

    /** Online (the PDF tab loads only with a connection), home 1's Current Affairs tile: the current-affairs hub. */
    private static FragmentActivity openHub() throws Exception {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        Activity hub = Screen.homeTile("CURRENT_AFFAIRS", "Current Affairs");
        assertTrue(hub instanceof CurrentAffairsActivity);
        return (FragmentActivity) hub;
    }

    @Test
    public void currentAffairsHubsPdfTabListsTheBackendsPdfsOrSaysNone() throws Exception {
        String config = "\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\"}, \"course\": {}, \"filterKey\": {},"
                + " \"currentAffairs\": {\"PDF_IN_CURRENT_AFFAIRS\": \"1\", \"PDF_IN_CURRENT_AFFAIRS_TITLE\": \"CA PDFs\"}}";
        server = Screen.backend("{" + config + ", \"get/pdfsection\": [{\"title\": \"March CA PDF\", \"type\": \"10\"},"
                + " {\"title\": \"April CA PDF\", \"type\": \"10\"}, {\"title\": \"Mock PDF\", \"type\": \"7\"}]}");
        FragmentActivity hub = openHub();
        List<String> texts = Screen.allTexts(hub.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("March CA PDF") && texts.contains("April CA PDF"));
        assertFalse(texts.toString(), texts.contains("Mock PDF"));
        server.stop();

        server = Screen.backend("{" + config + ", \"get/pdfsection\": [{\"title\": \"Mock PDF\", \"type\": \"7\"}]}");
        texts = Screen.allTexts(openHub().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("No data found"));
    }
}
