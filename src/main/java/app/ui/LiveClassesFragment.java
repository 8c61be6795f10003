/*
 * Lists a course's live classes. newInstance puts the course id into the arguments, and
 * onViewCreated reads it back, creates the view model and starts the first load through
 * ActionListener kind 23, which also handles swipe refresh. Results arrive through setLiveModel,
 * noData or setLayoutForNoResult, and each of them closes the wait dialog and stops the refresh
 * spinner. A tapped row comes back through setSelectedLiveVideoModel.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.R;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.adapter.LiveVideoAdapter;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.UpcomingLiveModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.LiveVideoView;
import app.callbacks.PreviousLiveView;

/** The live classes of a course (argument "courseId"); ActionListener kind 23 reloads them, a tap opens the live player. */
public class LiveClassesFragment extends BaseFragment implements PreviousLiveView, LiveVideoView {
    public LiveUpcomingViewModel liveViewModel;
    public String courseId;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView emptyView;

    /**
     * Keeping the id in the arguments lets it survive the system re-creating the fragment.
     */
    public static LiveClassesFragment newInstance(String courseId) {
        LiveClassesFragment fragment = new LiveClassesFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.h5_live_classes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments leave courseId null.
        courseId = getArguments() == null ? null : getArguments().getString("courseId");
        liveViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        refreshLayout = view.findViewById(R.id.h5_live_refresh);
        recyclerView = view.findViewById(R.id.h5_live_list);
        emptyView = view.findViewById(R.id.h5_live_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same listener serves both swipe refresh and the first load, and calling onRefresh
        // directly starts that first load.
        ActionListener loader = new ActionListener(this, 23);
        refreshLayout.setOnRefreshListener(loader);
        loader.onRefresh();
    }

    @Override
    public void setLiveModel(UpcomingLiveModel model) {
        dismissPleaseWaitDialog();
        refreshLayout.setRefreshing(false);
        // A null live list is treated as empty, so the empty view shows instead of an empty list.
        List<LiveVideoModel> live = model.getLive() == null ? new ArrayList<>() : model.getLive();
        noData(live.isEmpty());
        // Each result replaces the adapter with a new one, rather than updating the old one.
        recyclerView.setAdapter(new LiveVideoAdapter(requireActivity(), this, live, "1", null, null));
    }

    /**
     * Previous live classes are not shown on this screen, so this callback does nothing.
     */
    @Override
    public void setPreviousLive(List<UpcomingLiveModel> liveModel) {
    }

    @Override
    public void noData(boolean isEmpty) {
        dismissPleaseWaitDialog();
        refreshLayout.setRefreshing(false);
        // The empty view and the list are shown in turn, never both at once.
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setLayoutForNoResult(String message) {
        // The message is set before switching to the empty state, so it is visible when shown.
        emptyView.setText(message);
        noData(true);
    }

    @Override
    public void setSelectedLiveVideoModel(LiveVideoModel data) {
        // The chosen video goes to the view model before the player starts. The intent itself
        // carries only the title and course id.
        liveViewModel.setSelectedLiveVideoModel(data);
        startActivity(new Intent(requireContext(), ExoLiveActivity.class).putExtra("title", data.getTitle()).putExtra("courseID", courseId));
    }

    @Override
    public boolean isScreenshotEnabled() {
        // This screen answers false when asked whether screenshots are enabled.
        return false;
    }
}
