package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.ClickRouter;
import app.ui.FilteredStudyMaterialFragment;
import app.ui.StudyMaterialFragment4;
import app.ui.StudyMaterialListFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Mock-test PDFs (J9.4), notes/PDF type 2 (J9.5), free material (J9.6): lists from the backend, empty states, the free filter. */
@RunWith(RobolectricTestRunner.class)
public class StudyMaterialMoreTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Shows the screen in an activity, as its parent's pager or host adds it, and waits for its list. */
    private static List<String> show(Fragment fragment) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screen.settle();
        return Screen.allTexts(fragment.requireView());
    }

    @Test
    public void mockTestPdfsListTypeSevenAndRefreshReloadsOrShowTheEmptyState() throws Exception {
        server = Screen.backend("{\"get/pdfsection\": [{\"title\": \"Mock PDF 1\", \"type\": \"7\"}, {\"title\": \"Mock PDF 2\", \"type\": \"7\"},"
                + " {\"title\": \"Other Notes\", \"type\": \"2\"}]}");
        StudyMaterialFragment4 screen = new StudyMaterialFragment4();
        List<String> texts = show(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Mock PDF 1", "Mock PDF 2")));
        assertFalse(texts.toString(), texts.contains("Other Notes"));
        // pull to refresh (ClickRouter kind 26) loads again
        new ClickRouter(screen, 26).onRefresh();
        Screen.settle();
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        server.stop();
        // no mock-test PDF: the empty layout
        server = Screen.backend("{\"get/pdfsection\": [{\"title\": \"Other Notes\", \"type\": \"2\"}]}");
        StudyMaterialFragment4 empty = new StudyMaterialFragment4();
        show(empty);
        assertEquals(android.view.View.VISIBLE, empty.emptyLayout.getVisibility());
        assertEquals(0, empty.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void notesListTypeTwoOrItsEmptyState() throws Exception {
        server = Screen.backend("{\"get/studymaterialbytype\": [{\"title\": \"Note A\", \"type\": \"2\"}, {\"title\": \"Note B\", \"type\": \"2\"},"
                + " {\"title\": \"Free One\", \"type\": \"1\"}]}");
        StudyMaterialListFragment screen = new StudyMaterialListFragment();
        List<String> texts = show(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Note A", "Note B")));
        assertFalse(texts.toString(), texts.contains("Free One"));
        new ClickRouter(screen, 5).onRefresh();
        Screen.settle();
        assertEquals(2, ((RecyclerView) screen.binding.recyclerView).getAdapter().getItemCount());
        server.stop();
        server = Screen.backend("{\"get/studymaterialbytype\": []}");
        StudyMaterialListFragment empty = new StudyMaterialListFragment();
        show(empty);
        assertFalse(Screen.allTexts(empty.requireView()).contains("Note A"));
        assertEquals(android.view.View.VISIBLE,
                ((app.binding.EmptyStateBinding) empty.binding.emptyLayout).root.getVisibility());
    }

    @Test
    public void freeMaterialKeepsOnlyFreeBoughtOrZeroPricedItemsWhenFiltered() throws Exception {
        String records = "{\"get/studymaterialbytype\": [{\"title\": \"Free Item\", \"type\": \"1\", \"freeStatus\": \"1\", \"purchasedStatus\": \"0\", \"price\": \"50\"},"
                + " {\"title\": \"Bought Item\", \"type\": \"1\", \"freeStatus\": \"0\", \"purchasedStatus\": \"1\", \"price\": \"50\"},"
                + " {\"title\": \"Zero Price\", \"type\": \"1\", \"freeStatus\": \"0\", \"purchasedStatus\": \"0\", \"price\": \"0\"},"
                + " {\"title\": \"Paid Item\", \"type\": \"1\", \"freeStatus\": \"0\", \"purchasedStatus\": \"0\", \"price\": \"50\"}]}";
        server = Screen.backend(records);
        // the study-material tabs' free tab (TabPagerAdapter3) lists all of type 1
        List<String> all = show(new FilteredStudyMaterialFragment(false));
        assertTrue(all.toString(), all.containsAll(List.of("Free Item", "Bought Item", "Zero Price", "Paid Item")));
        // My Zone's filtered one: the paid, unbought item is left out
        FilteredStudyMaterialFragment screen = new FilteredStudyMaterialFragment(true);
        List<String> free = show(screen);
        assertTrue(free.toString(), free.containsAll(List.of("Free Item", "Bought Item", "Zero Price")));
        assertFalse(free.toString(), free.contains("Paid Item"));
        // refreshed through DispatchCallback kind 22: the same three
        new app.core.DispatchCallback(screen, 22).onRefresh();
        Screen.settle();
        assertEquals(3, screen.adapter.getItemCount());
    }
}
