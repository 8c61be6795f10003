/*
 * Lists an exam's YouTube classes. The id from the arguments goes to a fragment-scoped view model,
 * which reports back through the PaidCoursesView callbacks below. setPaidList switches between the
 * content and empty layouts and installs a fresh adapter, and setLayoutForNoConnection shows the
 * no-network layout. A please-wait dialog opens before the first fetch and closes through
 * dismissDialog.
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
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.adapter.DanceClassAdapter;
import com.appx.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;

import app.callbacks.PaidCoursesView;

/** The YouTube classes of an exam (argument "examid"); a tap plays the class; pull to refresh. */
public class YoutubeClassesFragment extends BaseFragment implements PaidCoursesView {
    public String courseId;
    public NavigationLiveClassViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public View contentLayout, noDataLayout, noNetworkLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dance_class, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseId = getArguments().getString("examid");
        view.findViewById(R.id.dance_class_title).setVisibility(View.GONE);
        contentLayout = view.findViewById(R.id.dance_class_content);
        noDataLayout = view.findViewById(R.id.dance_class_no_data);
        noNetworkLayout = view.findViewById(R.id.no_network_view);
        recyclerView = view.findViewById(R.id.telegram_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout = view.findViewById(R.id.notes_swipe_refresh);
        refreshLayout.setOnRefreshListener(new ActionListener(this, 24));
        viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        // The dialog opens before the request so it covers the first load; dismissDialog closes
        // it.
        showPleaseWaitDialog();
        viewModel.getYoutubeClassStudy(courseId, this);
    }

    @Override
    public void setPaidList(List list) {
        // The answer can arrive after the fragment has left its activity, in which case nothing is
        // touched.
        if (getActivity() == null) return;
        refreshLayout.setRefreshing(false);
        noNetworkLayout.setVisibility(View.GONE);
        // Exactly one of the empty and content layouts is visible: an empty list shows the no-data
        // block, and any other list shows the content.
        noDataLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        contentLayout.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter is built on every answer rather than updating the old one. Its player
        // intent opens YoutubePlayer2Activity from the application context.
        DanceClassAdapter adapter = new DanceClassAdapter(getActivity(), 2, list);
        adapter.playerIntent = new Intent(getActivity().getApplicationContext(), YoutubePlayer2Activity.class);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setLayoutForNoConnection() {
        refreshLayout.setRefreshing(false);
        // Only the content and no-network layouts change here; the no-data layout is left as it
        // was.
        contentLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadingData(boolean isLoadingData) {
        refreshLayout.setRefreshing(isLoadingData);
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }
}
