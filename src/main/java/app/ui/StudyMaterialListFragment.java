/*
 * Shows a pull-to-refresh list of study materials of type "2", with no filtering. onCreateView
 * binds the four required child views by hand and fails fast if any is absent. loadMaterials
 * checks connectivity using the context stored between onAttach and onDetach, shows a loading
 * state, and asks the view model for PDFs or materials depending on a config flag. Results come
 * back through setNoteList or noData, which switch between the list, empty and offline layouts.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.EmptyStateBinding;
import app.callbacks.NoDataView;
import app.notify.FragmentTestSeriesBinding;
import app.prinovex.ConfigAccessor;
import app.views.NoNetworkBinding;
import com.appx.core.adapter.StudyMaterialAdapter;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

public class StudyMaterialListFragment extends BaseFragment implements NoDataView {
    public StudyMaterialViewModel viewModel;
    public FragmentTestSeriesBinding binding;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Stored so loadMaterials can check connectivity, and cleared again in onDetach.
        this.context = context;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without a parent; the root is returned and attached by the fragment system.
        View view = inflater.inflate(2131558860, null, false);
        // Holds the ID of the view being looked up. It is updated before each lookup, so the
        // exception names the first one that was not found.
        int missingId = 2131363327;
        View emptyView = com.bumptech.glide.d_2.j(2131363327, view);
        if (emptyView != null) {
            EmptyStateBinding emptyLayout = EmptyStateBinding.bind(emptyView);
            missingId = 2131363341;
            View noNetworkView = com.bumptech.glide.d_2.j(2131363341, view);
            if (noNetworkView != null) {
                NoNetworkBinding noNetworkLayout = NoNetworkBinding.bind(noNetworkView);
                missingId = 2131363357;
                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(2131363357, view);
                if (recyclerView != null) {
                    missingId = 2131363355;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) com.bumptech.glide.d_2.j(2131363355, view);
                    if (swipeRefreshLayout != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // The binding is built only when all four child views were found.
                        binding = new FragmentTestSeriesBinding(root, emptyLayout, noNetworkLayout, recyclerView, swipeRefreshLayout);
                        return root;
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message names the resource from missingId, and
        // the fragment gets no view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDetach() {
        // Cleared before the superclass call, so loadMaterials cannot use a stale context after
        // detach.
        this.context = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RelativeLayout) binding.emptyLayout.root).setVisibility(View.GONE);
        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadMaterials();
        // A pull reruns the full load, which sets the spinner back on.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> loadMaterials());
    }

    @Override
    public final void setNoteList(final List noteList) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // Unlike the filtered list, the adapter gets null as its fourth argument and the
        // unfiltered list.
        StudyMaterialAdapter adapter = new StudyMaterialAdapter(getActivity(),noteList,false, null);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ((RelativeLayout) binding.emptyLayout.root).setVisibility(View.GONE);
        binding.noNetworkLayout.root.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // An empty result shows the empty layout, with the loading message still set from
        // loadMaterials.
        if (noteList.isEmpty()) {
            ((RelativeLayout) binding.emptyLayout.root).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void noData() {
        binding.swipeRefreshLayout.setRefreshing(false);
        ((TextView) binding.emptyLayout.message).setText(AppUtils.getString(2132018149));
        ((RelativeLayout) binding.emptyLayout.root).setVisibility(View.VISIBLE);
        binding.noNetworkLayout.root.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    public final void loadMaterials() {
        // Offline: returns early without a request and shows only the no-network layout.
        if (!AppUtils.isOnline(context)) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.noNetworkLayout.message.setText(AppUtils.getString(2132018158));
            ((RelativeLayout) binding.emptyLayout.root).setVisibility(View.GONE);
            binding.noNetworkLayout.root.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }

        binding.swipeRefreshLayout.setRefreshing(true);
        ((TextView) binding.emptyLayout.message).setText(AppUtils.getString(2132018320));
        binding.recyclerView.setVisibility(View.GONE);
        binding.noNetworkLayout.root.setVisibility(View.GONE);
        ((RelativeLayout) binding.emptyLayout.root).setVisibility(View.VISIBLE);

        if (ConfigAccessor.isPdfInStudyMaterial()) {
            // Type is passed as the string "2". Both request paths report back to this fragment.
            viewModel.getPDF(String.valueOf(2), this);
        } else {
            viewModel.getStudyMaterialsByType(String.valueOf(2), this);
        }
    }
}
