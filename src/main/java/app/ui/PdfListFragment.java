/*
 * Builds a vertical layout with a single-line search field above a ListView of PDF titles. The
 * field's search action goes to EditorActionListener kind 2 with this fragment. The adapter keeps
 * every title in all and rebuilds the visible rows from it on each filter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** A searchable list of PDF titles: the keyboard's search action (EditorActionListener kind 2) filters it. */
public class PdfListFragment extends BaseFragment {

    /** The list's rows, kept whole so that a filter can be undone. */
    public static final class PdfTitleAdapter extends ArrayAdapter<String> {
        /**
         * Starts empty, and the visible rows change only through filter.
         */
        public final List<String> all = new ArrayList<>();

        public PdfTitleAdapter(android.content.Context context) {
            // The displayed list starts empty, separate from all.
            super(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        }

        public void filter(String query) {
            // Visible rows are rebuilt from all on each call, so a wider query brings back rows
            // hidden by an earlier one.
            clear();
            for (String title : all) {
                // Case-insensitive substring match on the trimmed query. An empty query matches
                // every title, and " ch " matches "Chapter 1".
                if (title.toLowerCase().contains(query.trim().toLowerCase())) {
                    add(title);
                }
            }
        }
    }

    /**
     * Starts as an empty string rather than null.
     */
    public String searchQuery = "";
    public PdfTitleAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText searchField = new EditText(requireContext());
        searchField.setSingleLine(true);
        searchField.setOnEditorActionListener(new EditorActionListener(this, 2));
        adapter = new PdfTitleAdapter(requireContext());
        ListView list = new ListView(requireContext());
        list.setAdapter(adapter);
        root.addView(searchField);
        root.addView(list);
        return root;
    }
}
