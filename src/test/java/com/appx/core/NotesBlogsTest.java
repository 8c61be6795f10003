/*
 * Checks the notes, PDF notes and blog screens reached from home tiles, each against a backend
 * built per test, and their empty states. pdfNotes and viaTile open a screen and assert its
 * activity class. hosted fetches the fragment placed in screen_host_container, so tests can read
 * its adapter or view model directly. Tests that change backend partway finish their activities
 * and stop the first server themselves, because the @After hook stops only the last one assigned.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.BlogActivity;
import com.appx.core.activity.NewBlogActivity;
import com.appx.core.activity.NoteActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewActivity;

import java.util.List;

import app.ui.CurrentAffairsBlogsFragment;
import app.ui.NotesFragment;
import app.ui.PdfNotesFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Notes, PDF notes with their PDFs, and blogs, each from its home tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class NotesBlogsTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The default home's Docs & Ebooks tile: the PDF notes. */
    private static FragmentActivity pdfNotes() throws Exception {
        // Checking instanceof first turns a wrong screen into a failed assertion rather than a
        // ClassCastException on the cast.
        Activity pdf = Screen.defaultHomeTile("Docs & Ebooks");
        assertTrue(pdf instanceof PDFNotesDynamicActivity);
        return (FragmentActivity) pdf;
    }

    /** Home 1 with one tile of this type on the backend's tile grid: its screen. */
    private static FragmentActivity viaTile(String type, String title, Class<?> host) throws Exception {
        Activity screen = Screen.homeTile(type, title);
        // Exact class equality, not instanceof, so even a subclass of the expected host fails.
        assertEquals(host, screen.getClass());
        return (FragmentActivity) screen;
    }

    private static Fragment hosted(FragmentActivity activity) {
        // Gives null when the container is empty; callers that cast the result then fail on first
        // use.
        return activity.getSupportFragmentManager().findFragmentById(R.id.screen_host_container);
    }

    @Test
    public void pdfNotesTileListsTheBackendsNotesWhichOpenTheirPdfOrShowsTheEmptyState() throws Exception {
        // The second note has no pdfLink, which is what makes the viewer show its no-PDF message.
        server = Screen.backend("{\"get/notes2_list\": [{\"id\": \"1\", \"title\": \"Polity notes\", \"pdfLink\": \"https://pdf.example/polity.pdf\"},"
                + " {\"id\": \"2\", \"title\": \"Economy notes\"}]}");
        FragmentActivity pdf = pdfNotes();
        PdfNotesFragment screen = (PdfNotesFragment) hosted(pdf);
        // notesAdapter is read straight off the fragment, so the count is what was loaded, apart
        // from how many rows are laid out.
        assertEquals(2, screen.notesAdapter.getItemCount());
        List<String> texts = Screen.allTexts(pdf.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Polity notes", "Economy notes")));
        // a row opens its note's PDF; a note with no PDF opens the viewer, which says so
        RecyclerView rows = pdf.findViewById(R.id.notes_recycler);
        // getChildAt(0) is the first laid-out row, which matches adapter position 0 only while the
        // list sits at its top.
        rows.getChildAt(0).performClick();
        Intent open = shadowOf(pdf).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://pdf.example/polity.pdf", open.getStringExtra("url"));
        assertEquals("Polity notes", open.getStringExtra("title"));
        rows.getChildAt(1).performClick();
        // The viewer is built from the intent the second row started, so it gets that note's title
        // with no url.
        Activity viewer = Robolectric.buildActivity(PdfViewerActivity.class, shadowOf(pdf).getNextStartedActivity()).setup().get();
        assertTrue(Screen.allTexts(viewer.getWindow().getDecorView()).containsAll(List.of("Economy notes", "No PDF to show")));
        // pull-to-refresh reloads the first page in place of the old one, and the list shows just that page
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = pdf.findViewById(R.id.notes_swipe_refresh);
        // setRefreshing alone does not call the listener, so the listener is read from
        // SwipeRefreshLayout's private mListener field and invoked as a swipe would.
        swipe.setRefreshing(true);
        org.robolectric.util.ReflectionHelpers.<androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        Screen.settle();
        // Still 2 after the reload: the fresh first page replaced the old items. Appending it
        // would have given 4.
        assertEquals(2, screen.notesAdapter.getItemCount());
        // The child count checks that the RecyclerView itself laid out exactly the two rows.
        assertEquals(2, rows.getChildCount());
        // The first screen is finished before its server stops and a new one takes its place.
        pdf.finish();
        server.stop();

        server = Screen.backend("{\"get/notes2_list\": []}");
        pdf = pdfNotes();
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.empty_layout_view).getVisibility());
        assertEquals(View.GONE, pdf.findViewById(R.id.notes_recycler).getVisibility());
    }

    @Test
    public void notesTileListsTheBackendsNotesOrNoneWhenThereAreNone() throws Exception {
        server = Screen.backend("{\"get/notes_list\": [{\"id\": \"1\", \"title\": \"Polity\"}, {\"id\": \"2\", \"title\": \"History\"}]}");
        List<String> texts = Screen.allTexts(viaTile("NOTES", "Notes", NoteActivity.class).getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Notes", "Polity", "History")));
        server.stop();
        server = Screen.backend("{\"get/notes_list\": []}");
        FragmentActivity notes = viaTile("NOTES", "Notes", NoteActivity.class);
        // With no notes the recycler never gets an adapter, so here a null adapter, not an empty
        // view, marks the empty list.
        assertEquals(null, ((RecyclerView) notes.findViewById(R.id.free_course_exams_recycler)).getAdapter());
    }

    @Test
    public void notesAndBlogTilesHostTheirScreensWhichFetchFromTheBackend() throws Exception {
        server = Screen.backend("{\"get/notes_list\": [{\"id\": \"1\", \"title\": \"Polity\"}, {\"id\": \"2\", \"title\": \"History\"}],"
                + " \"get/blogsv2\": [{\"id\": \"1\", \"title\": \"Exam tips\"}, {\"id\": \"2\", \"title\": \"Toppers talk\"}]}");
        // Entry 1 of requestCounts is taken before either tile opens; after both screens are up it
        // must have risen.
        int before = server.requestCounts()[1];
        FragmentActivity notes = viaTile("NOTES", "Notes", NoteActivity.class);
        assertTrue(hosted(notes) instanceof NotesFragment);
        assertTrue(notes.findViewById(R.id.free_course_exams_recycler) instanceof RecyclerView);
        FragmentActivity blog = viaTile("BLOG", "Blogs", BlogActivity.class);
        // The blog fragment is cast so its view model can be read directly.
        CurrentAffairsBlogsFragment blogs = (CurrentAffairsBlogsFragment) hosted(blog);
        // the heading is set from the title, then hidden as the first commit does
        assertEquals("Blogs", ((TextView) blog.findViewById(R.id.title_text_2)).getText().toString());
        assertEquals(View.GONE, blog.findViewById(R.id.title_text_2).getVisibility());
        // Shows the view model exists and that at least one more counted request was made after
        // the tiles opened, without telling which screen made it.
        assertTrue(blogs.viewModel != null && server.requestCounts()[1] > before);
        blog.finish();
        notes.finish();
        server.stop();

        // empty lists: both screens still open and list nothing
        server = Screen.backend("{\"get/notes_list\": [], \"get/blogsv2\": []}");
        List<String> texts = Screen.allTexts(viaTile("BLOG", "Blogs", BlogActivity.class).getWindow().getDecorView());
        assertFalse(texts.toString(), texts.contains("Exam tips"));
        assertTrue(hosted(viaTile("NOTES", "Notes", NoteActivity.class)) instanceof NotesFragment);
    }
    /**
     * Selects home 1. Like FINANCE it is an open object ending in a comma, so the blog list and
     * the closing brace are appended after it.
     */
    private static final String HOME_ONE = "{\"get/configuration\": {\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\"},"
            + " \"course\": {}, \"filterKey\": {}},";

    @Test
    public void blogTilesListTheBlogsAndABlogOpensItsPage() throws Exception {
        server = Screen.backend(HOME_ONE + " \"get/blogsv2\": [{\"id\": \"1\", \"title\": \"Exam tips\", \"link\": \"https://blog.example/tips\"},"
                + " {\"id\": \"2\", \"title\": \"Toppers talk\", \"link\": \"https://blog.example/toppers\"}]}");
        // A two-tile grid: index 0 is a BLOG tile and index 1 a NEW_BLOG tile, which the loop
        // pairs with BlogActivity and NewBlogActivity.
        Screen.records("get/appsettings", "{\"isActive\": 1, \"tileSpan\": \"2\", \"theme\": \"1\", \"tiles\": [{\"title\": \"Blog\", \"type\": \"BLOG\"},"
                + " {\"title\": \"New Blog\", \"type\": \"NEW_BLOG\"}]}");
        Activity main = Screen.launch();
        // Both blog variants list into daily_recycler and open a link in WebViewActivity. Each
        // pass taps its own tile on the one home.
        for (Class<?> host : new Class<?>[] {BlogActivity.class, NewBlogActivity.class}) {
            Activity blog = Screen.tap(main, Screen.tiles(main).getChildAt(host == BlogActivity.class ? 0 : 1));
            assertEquals(host, blog.getClass());
            List<String> texts = Screen.allTexts(blog.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Exam tips") && texts.contains("Toppers talk"));
            ((RecyclerView) blog.findViewById(R.id.daily_recycler)).findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent page = shadowOf(blog).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("https://blog.example/toppers", page.getStringExtra("url"));
        }
        server.stop();

        // no blogs: the empty state in place of the list
        server = Screen.backend(HOME_ONE + " \"get/blogsv2\": []}");
        Activity blog = Screen.homeTile("BLOG");
        assertEquals(View.VISIBLE, blog.findViewById(R.id.blogs_empty_state).getVisibility());
        assertEquals(View.GONE, blog.findViewById(R.id.daily_recycler).getVisibility());
    }
}
