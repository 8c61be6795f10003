/*
 * Binds fragment_test_series_categories strictly: inflate inflates the layout and, when asked,
 * adds it to the parent. bind then looks up the four child views and builds the binding only when
 * every one is found. A missing view ends binding with a NullPointerException naming that view's
 * resource, so a layout change fails at inflation rather than later on use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.appx.core.R;

/** Binds fragment_test_series_categories: the categories row, the progress, the list and the no-data text. */
public final class TestSeriesCategoriesBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView categoriesRecycler;
    public final ProgressBar progressBar;
    public final RecyclerView testSeriesRecycler;
    public final TextView noDataText;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private TestSeriesCategoriesBinding(LinearLayout root, RecyclerView categoriesRecycler, ProgressBar progressBar,
            RecyclerView testSeriesRecycler, TextView noDataText) {
        this.root = root;
        this.categoriesRecycler = categoriesRecycler;
        this.progressBar = progressBar;
        this.testSeriesRecycler = testSeriesRecycler;
        this.noDataText = noDataText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The parent is used only for layout params during inflation; when attachToParent is true it
     * must be non-null because addView is called on it.
     */
    public static TestSeriesCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_test_series_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TestSeriesCategoriesBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // was not found. For example, if the progress bar is absent, id is
        // test_series_categories_progress, the later lookups are skipped, and the message names
        // that resource.
        int id = R.id.test_series_categories_recycler;
        RecyclerView categoriesRecycler = rootView.findViewById(id);
        if (categoriesRecycler != null) {
            id = R.id.test_series_categories_progress;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar != null) {
                id = R.id.test_series_categories_list;
                RecyclerView testSeriesRecycler = rootView.findViewById(id);
                if (testSeriesRecycler != null) {
                    id = R.id.test_series_categories_no_data;
                    TextView noDataText = rootView.findViewById(id);
                    if (noDataText != null) {
                        // The root is cast to LinearLayout; a different root type throws
                        // ClassCastException here, not the missing-view error.
                        return new TestSeriesCategoriesBinding((LinearLayout) rootView, categoriesRecycler, progressBar, testSeriesRecycler, noDataText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
