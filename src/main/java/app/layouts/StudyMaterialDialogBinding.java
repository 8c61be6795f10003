package app.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.NoInternetLayoutBinding;
import app.viewbinding.EmptyLayoutBinding;

import com.appx.core.R;

/** View binding of fragment_all_test_series (TestSeriesFragment4): the list in its pull-to-refresh, the empty state and the no-internet block. */
public final class StudyMaterialDialogBinding {
    public final Object root;
    public final Object swipeRefresh;
    public final Object recyclerView;
    public final Object emptyState;
    public final Object noInternetState;

    public StudyMaterialDialogBinding(LinearLayout root, View swipeRefresh, View recyclerView, EmptyLayoutBinding emptyState, NoInternetLayoutBinding noInternetState) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.noInternetState = noInternetState;
    }

    private StudyMaterialDialogBinding(LinearLayout root, View swipeRefresh, View recyclerView, Object emptyState) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.noInternetState = null;
    }

    /** The searchable list's views (fragment_test_series_search, TestSeriesFragment7); null in the plain list. */
    public Object loadingLayout, searchIcon, searchEditText, topicsEmptyState;
    /** The search box's icon, under the name the refresh (ClickRouter kind 0) hides it by. */
    public Object clearSearchIcon;

    /**
     * fragment_test_series_search (TestSeriesFragment7): search box and icon, loading block, the
     * "no series" block (topicsEmptyState), the no-connection block (emptyState), the list.
     */
    public static StudyMaterialDialogBinding inflateSearch(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_test_series_search, null, false);
        StudyMaterialDialogBinding binding = new StudyMaterialDialogBinding((LinearLayout) view, view.findViewById(R.id.ts_search_refresh),
                view.findViewById(R.id.ts_search_list), app.binding.EmptyStateBinding.bind(view.findViewById(R.id.ts_search_no_connection)));
        binding.topicsEmptyState = app.views.EmptyListBinding.bind(view.findViewById(R.id.ts_search_empty));
        binding.loadingLayout = view.findViewById(R.id.ts_search_loading);
        binding.searchIcon = view.findViewById(R.id.ts_search_icon);
        binding.clearSearchIcon = binding.searchIcon;
        binding.searchEditText = view.findViewById(R.id.ts_search_edit_text);
        return binding;
    }

    public static StudyMaterialDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_all_test_series, null, false);
        return new StudyMaterialDialogBinding((LinearLayout) view,
                view.findViewById(R.id.all_test_series_refresh),
                view.findViewById(R.id.all_test_series_list),
                EmptyLayoutBinding.bind(view.findViewById(R.id.all_test_series_empty)),
                NoInternetLayoutBinding.bind(view.findViewById(R.id.all_test_series_no_internet)));
    }
}
