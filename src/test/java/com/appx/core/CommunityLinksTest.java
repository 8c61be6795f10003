/*
 * Opens the community tab of the test-series screen against a backend serving telegram link
 * records and checks which links are listed, that tapping each one fires a VIEW intent for it, and
 * that an empty list hides the recycler. Helpers build TestSeriesActivity directly, move its
 * subject pager to the community page and dig the fragments out of the fragment tree; the @After
 * hook stops the server each test assigns.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.TestSeriesActivity;

import java.util.List;

import app.ui.SubjectTabsFragment;
import app.ui.TelegramFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Community links from the test-series tile's community tab. */
@RunWith(RobolectricTestRunner.class)
public class CommunityLinksTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Looks only at top-level fragments and their direct children, returning the first instance of
     * the type; deeper nesting is not searched.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A matching top-level fragment is checked on its own; otherwise its child fragments
            // are searched.
            for (Fragment f : type.isInstance(fragment) ? List.of(fragment) : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    return type.cast(f);
                }
            }
        }
        // Fails the test when no such fragment is attached.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The test-series tile (TestSeriesActivity), its tabs, the community tab picked. */
    private static TelegramFragment community() {
        FragmentActivity tile = Robolectric.buildActivity(TestSeriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class)).setup().get();
        Screen.settle();
        ((ViewPager) find(tile, SubjectTabsFragment.class).requireView().findViewById(R.id.view_pager)).setCurrentItem(4);
        Screen.settle();
        return find(tile, TelegramFragment.class);
    }

    @Test
    public void communityLinksOpenInTheirApps() throws Exception {
        // Three links with course_id -1 belong to this screen; the course 7 link checks that other
        // courses' links are filtered out.
        server = Screen.backend("{\"get/telegram\": [{\"course_id\": \"-1\", \"item_type\": \"3\", \"link\": \"https://t.me/exam_group\"},"
                + " {\"course_id\": \"-1\", \"item_type\": \"3\", \"link\": \"https://chat.whatsapp.com/exam\"},"
                + " {\"course_id\": \"-1\", \"item_type\": \"3\", \"link\": \"https://forum.example/exam\"},"
                + " {\"course_id\": \"7\", \"item_type\": \"3\", \"link\": \"https://t.me/other_course\"}]}");
        TelegramFragment links = community();
        List<String> texts = Screen.allTexts(links.requireView());
        assertTrue(texts.toString(), texts.containsAll(List.of("https://t.me/exam_group", "https://chat.whatsapp.com/exam", "https://forum.example/exam")));
        assertFalse(texts.toString(), texts.contains("https://t.me/other_course"));
        RecyclerView list = links.requireView().findViewById(R.id.telegram_recycler);
        // Each tap's intent is read from the application's shadow right after the click, so
        // opened[i] pairs row i with the intent it fired.
        String[] opened = new String[3];
        for (int i = 0; i < 3; i++) {
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            opened[i] = intent.getAction() + " " + intent.getDataString();
        }
        assertEquals("android.intent.action.VIEW https://t.me/exam_group", opened[0]);
        assertEquals("android.intent.action.VIEW https://chat.whatsapp.com/exam", opened[1]);
        assertEquals("android.intent.action.VIEW https://forum.example/exam", opened[2]);
    }

    @Test
    public void noLinksShowTheEmptyLayout() throws Exception {
        server = Screen.backend("{\"get/telegram\": []}");
        View view = community().requireView();
        // With no links the recycler is hidden, leaving the empty layout.
        assertEquals(View.GONE, view.findViewById(R.id.telegram_recycler).getVisibility());
    }
}
