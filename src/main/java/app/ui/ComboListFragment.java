/*
 * Fragment that lists combo items from ComboViewModel and switches between the list and an
 * empty-state layout. onCreateView binds the views, asks the view model to fetch combos with this
 * fragment as the callback, and draws whatever the view model already holds. onResume redraws from
 * the same view-model data. Pull-to-refresh is handled by a DispatchCallback bound to this
 * fragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.RecordingView;
import com.appx.core.adapter.CommodityCurrencyAdapter;
import com.appx.core.viewmodel.ComboViewModel;
import app.core.DispatchCallback;

import java.util.List;

public class ComboListFragment extends BaseFragment implements RecordingView {
    public ComboListFragment self;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public SwipeRefreshLayout refreshLayout;
    public CommodityCurrencyAdapter comboAdapter;
    public ComboViewModel comboViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558861, container, false);

        self = this;
        recyclerView = view.findViewById(2131362224);
        emptyLayout = view.findViewById(2131363341);
        refreshLayout = view.findViewById(2131362225);
        // The view model is scoped to this fragment, so it survives view re-creation but not the
        // fragment itself.
        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        // The fetch starts before the first draw. The showCombos call right after it renders the
        // current cached value, which may be null or empty and then shows the empty layout.
        comboViewModel.fetchCombos(self);
        showCombos(comboViewModel.getCombo());

        // Action code 20 selects the refresh behaviour inside DispatchCallback.
        refreshLayout.setOnRefreshListener(new DispatchCallback(this, 20));

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        showCombos(comboViewModel.getCombo());
    }

    /**
     * Builds a new adapter on every call instead of updating the existing one. Null and empty
     * lists are treated alike: the list is hidden and the empty layout shown. It also stops any
     * refresh spinner, so each redraw ends a pull-to-refresh.
     */
    public final void showCombos(List data) {
        boolean isEmpty = data == null || data.isEmpty();
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        refreshLayout.setRefreshing(false);

        FragmentActivity activity = getActivity();
        CommodityCurrencyAdapter adapter = new CommodityCurrencyAdapter(1);
        adapter.items = data;
        adapter.activity = activity;
        comboAdapter = adapter;

        RecyclerView rv = recyclerView;
        getContext();
        // Vertical (orientation 1), non-reversed layout.
        rv.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        recyclerView.setAdapter(comboAdapter);
        comboAdapter.notifyDataSetChanged();
    }
}
