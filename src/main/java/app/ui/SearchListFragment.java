/*
 * Builds a search field above a list in code and filters the held titles into the list's adapter;
 * search reads the field, so it can only run after onCreateView.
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

/** A searchable list of titles: the keyboard's search action (EditorActionListener kind 1) filters it. */
public class SearchListFragment extends BaseFragment {
    public EditText searchField;
    public final List<String> items = new ArrayList<>();
    public ArrayAdapter<String> listAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        searchField = new EditText(requireContext());
        searchField.setSingleLine(true);
        searchField.setOnEditorActionListener(new EditorActionListener(this, 1));
        ListView list = new ListView(requireContext());
        // The adapter starts with a copy of items; search later refills it from items.
        listAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>(items));
        list.setAdapter(listAdapter);
        root.addView(searchField);
        root.addView(list);
        return root;
    }

    /** Shows the items whose text contains the search field's text. */
    public void search() {
        // Matching ignores case and surrounding spaces, and an empty query matches every item,
        // which restores the full list.
        String query = searchField.getText().toString().trim().toLowerCase();
        // The adapter is cleared first so each search shows only its own matches.
        listAdapter.clear();
        for (String item : items) {
            if (item.toLowerCase().contains(query)) {
                listAdapter.add(item);
            }
        }
    }
}
