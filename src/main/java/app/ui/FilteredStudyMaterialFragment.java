/*
 * Shows a pull-to-refresh list of study materials of type "1" and can narrow it to items that are
 * free to open. loadMaterials checks connectivity, shows a loading state, then asks the view model
 * for either PDFs or materials, depending on a config flag, and passes this fragment as the
 * NoDataView callback. The view model then answers through setNoteList or noData, which switch
 * between the list, empty and offline layouts. filterFree comes from the one-argument constructor
 * and is kept in the saved-instance Bundle, so it survives when the fragment is recreated through
 * the no-argument constructor.
 */
package app.ui;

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
import app.prinovex.ConfigAccessor;
import app.core2.AdminUserChatBinding;
import app.views.NoNetworkBinding;
import com.appx.core.adapter.StudyMaterialAdapter;
import com.appx.core.model.StudyModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.StudyMaterialViewModel;

import java.util.ArrayList;
import java.util.List;

public class FilteredStudyMaterialFragment extends BaseFragment implements NoDataView {
    public List materials;
    public StudyMaterialAdapter adapter;
    public StudyMaterialViewModel viewModel;
    public AdminUserChatBinding binding;
    /**
     * When true, setNoteList keeps only items that are free, bought or zero-priced.
     */
    public boolean filterFree;

    public FilteredStudyMaterialFragment() {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the flag only on recreation; on a first creation the value set by the constructor
        // stays.
        if (savedInstanceState != null) this.filterFree = savedInstanceState.getBoolean("filterFree");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate, or the filter is lost on recreation.
        outState.putBoolean("filterFree", this.filterFree);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = AdminUserChatBinding.inflate(inflater);
        return (ConstraintLayout) binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RelativeLayout) ((EmptyStateBinding) binding.emptyLayout).root).setVisibility(View.GONE);
        // The view model must be assigned before loadMaterials runs, because that method calls it.
        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadMaterials();
        // A pull reruns the same load, which shows the spinner and loading state again.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> loadMaterials());
    }

    @Override
    public final void setNoteList(final List noteList) {
        // Stops the spinner whether or not the list turns out empty.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (this.filterFree){
            // Keep only free, purchased or zero-priced items
            List<StudyModel> list = new ArrayList<>();
            // An item with no free status is kept. Otherwise it is kept if its free status or
            // purchased status parses to 1, or if its price is non-empty and parses to 0. For
            // example, free "0", purchased "0" and price "0" is kept, while free "0", purchased
            // "0" and price "49" is dropped.
            for (StudyModel model : (List<StudyModel>) noteList){
                if (model.getFreeStatus() != null) {
                    if (Integer.parseInt(model.getFreeStatus()) == 1 || Integer.parseInt(model.getPurchasedStatus()) == 1 || (!AppUtils.isNullOrEmpty(model.getPrice()) && Integer.parseInt(model.getPrice()) == 0)){
                        list.add(model);
                    }
                }else {
                    list.add(model);
                }
            }
            this.materials = list;
        } else {
            this.materials = noteList;
        }
        // Each result builds a new adapter, so the previous list is replaced, not merged.
        this.adapter = new StudyMaterialAdapter(getActivity(),materials,false, this);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ((RelativeLayout) ((EmptyStateBinding) binding.emptyLayout).root).setVisibility(View.GONE);
        ((NoNetworkBinding) binding.noNetworkLayout).root.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // The empty layout keeps whichever message loadMaterials last set, because nothing here
        // changes its text.
        if (this.materials.isEmpty()) {
            ((RelativeLayout) ((EmptyStateBinding) binding.emptyLayout).root).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void noData() {
        // Used when the fetch yields nothing, so the "no data" message replaces the loading text.
        binding.swipeRefreshLayout.setRefreshing(false);
        ((TextView) ((EmptyStateBinding) binding.emptyLayout).message).setText(AppUtils.getString(2132018149));
        ((RelativeLayout) ((EmptyStateBinding) binding.emptyLayout).root).setVisibility(View.VISIBLE);
        ((NoNetworkBinding) binding.noNetworkLayout).root.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    public final void loadMaterials() {
        if (AppUtils.isOnline(getContext())) {
            // The loading state reuses the empty layout, with a loading message, while the list is
            // hidden.
            binding.swipeRefreshLayout.setRefreshing(true);
            ((TextView) ((EmptyStateBinding) binding.emptyLayout).message).setText(getContext().getResources().getString(2132018320));
            binding.recyclerView.setVisibility(View.GONE);
            ((NoNetworkBinding) binding.noNetworkLayout).root.setVisibility(View.GONE);
            ((RelativeLayout) ((EmptyStateBinding) binding.emptyLayout).root).setVisibility(View.VISIBLE);

            if (ConfigAccessor.isPdfInStudyMaterial()) {
                // Type is passed as the string "1", and the PDF and material requests share the
                // same callback.
                viewModel.getPDF(String.valueOf(1), this);
            } else {
                viewModel.getStudyMaterialsByType(String.valueOf(1), this);
            }
        } else {
            // Offline: no request is made, and only the no-network layout is shown.
            binding.swipeRefreshLayout.setRefreshing(false);
            ((NoNetworkBinding) binding.noNetworkLayout).message.setText(getContext().getResources().getString(2132018158));
            ((RelativeLayout) ((EmptyStateBinding) binding.emptyLayout).root).setVisibility(View.GONE);
            ((NoNetworkBinding) binding.noNetworkLayout).root.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }
    /**
     * Used by callers to pick filtering; onSaveInstanceState carries the value over when the
     * fragment is recreated.
     */
    public FilteredStudyMaterialFragment(boolean b) {
        this.filterFree = b;
    }
}
