/*
 * Shows study materials of one type in a list or a two-column grid, with pull-to-refresh and
 * separate empty and error states. onViewCreated picks the layout from configuration, creates
 * StudyMaterialViewModel and calls loadMaterials. loadMaterials either requests the data with this
 * fragment as NoDataView or shows the offline error. The view model answers through setNoteList or
 * noData. Each of these stops the refresh spinner and sets which of the list, empty and error
 * views is visible.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.NoDataView;
import app.core2.AdminUserChatBinding;
import app.prinovex.ConfigAccessor;
import app.logging.AppLogger;
import app.binding.EmptyStateBinding;
import app.widgets.ErrorStateBinding;

import com.appx.core.adapter.CommodityCurrencyAdapter;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

public class StudyMaterialFragment extends BaseFragment implements NoDataView {

    public StudyMaterialViewModel viewModel;
    public AdminUserChatBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = AdminUserChatBinding.inflate(layoutInflater);
        return (ConstraintLayout) this.binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.recyclerView.setHasFixedSize(true);

        // Grid only when configuration has been updated and GRID_LAYOUT_IN_EXTERNAL_BOOKS is
        // non-empty and exactly "1". Any other value, such as "0" or "true", keeps a linear list.
        boolean isGridApplied =
                ConfigAccessor.isConfigurationUpdated() && !AppUtils.isEmpty(ConfigAccessor.getConfiguration()
                        .getStudyMaterial()
                        .getGRID_LAYOUT_IN_EXTERNAL_BOOKS())
                        && ConfigAccessor.getConfiguration().getStudyMaterial().getGRID_LAYOUT_IN_EXTERNAL_BOOKS().equals("1");
        if (isGridApplied) {
            getActivity();
            this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            getActivity();
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        ((RelativeLayout) binding.emptyState.root).setVisibility(View.GONE);

        // The view model must exist before loadMaterials, which calls it.
        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        this.loadMaterials();
        // Swipe refresh is wired after the first load, through ClickRouter with selector 16.
        this.binding.swipeRefresh.setOnRefreshListener(new ClickRouter(this, 16));
    }

    @Override
    public final void setNoteList(List postList) {
        this.binding.swipeRefresh.setRefreshing(false);
        // postList must be non-null, because toString is called on it before anything else uses
        // it.
        postList.toString();
        AppLogger.log();
        FragmentActivity activity = getActivity();
        // The adapter takes the activity as context and the list itself as items. refresh is
        // called once it is attached.
        CommodityCurrencyAdapter studyMaterialAdapter = new CommodityCurrencyAdapter(0);
        studyMaterialAdapter.context = activity;
        studyMaterialAdapter.items = postList;

        this.binding.recyclerView.setAdapter(studyMaterialAdapter);
        studyMaterialAdapter.refresh();

        ((RelativeLayout) binding.emptyState.root).setVisibility(View.GONE);
        binding.errorState.root.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.VISIBLE);
        // An empty list leaves the recycler visible but empty and also shows the empty state.
        if (postList.isEmpty()) {
            ((RelativeLayout) this.binding.emptyState.root).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void noData() {
        // Unlike setNoteList, this hides the recycler, so only the no-data message shows.
        this.binding.swipeRefresh.setRefreshing(false);
        ((TextView) binding.emptyState.message).setText(AppUtils.getString(2132018149));
        ((RelativeLayout) binding.emptyState.root).setVisibility(View.VISIBLE);
        binding.errorState.root.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.GONE);

    }

    public final void loadMaterials() {
        // Each load first hides the list, error and empty views, so only the spinner shows until a
        // callback arrives. The type is sent as the string "4".
        if (AppUtils.isNetworkAvailable(getActivity())) {
            this.binding.swipeRefresh.setRefreshing(true);
            this.binding.recyclerView.setVisibility(View.GONE);
            this.binding.errorState.root.setVisibility(View.GONE);
            ((RelativeLayout) this.binding.emptyState.root).setVisibility(View.GONE);
            this.viewModel.getStudyMaterialsByType(String.valueOf(4), this);
        } else {
            // When offline, the spinner is turned off and only the error view, with its message,
            // is visible.
            this.binding.swipeRefresh.setRefreshing(false);
            this.binding.errorState.message.setText(AppUtils.getString(2132018158));
            this.binding.errorState.root.setVisibility(View.VISIBLE);
            ((RelativeLayout) this.binding.emptyState.root).setVisibility(View.GONE);
            this.binding.recyclerView.setVisibility(View.GONE);
        }
    }
}
