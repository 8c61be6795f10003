/*
 * Lists live classes from a view model that calls back into this fragment. onViewCreated wires the
 * views and starts the first fetch, and swipe-to-refresh repeats it. Results come back through
 * setPaidList, loadingData and setLayoutForNoConnection. Each delivered list replaces the adapter
 * outright rather than being appended. The optional title is shown only when it is non-empty.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.PaidCoursesView;
import log.AppLogger;

import com.appx.core.R;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.adapter.LiveClassAdapter;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;

public class LiveClassFragment extends CheckoutFragment implements PaidCoursesView {
    public final String title;
    public NavigationLiveClassViewModel liveClassViewModel;
    public RecyclerView recyclerView;
    public LinearLayout contentLayout;
    public RelativeLayout noDataLayout;
    public LinearLayout noConnectionLayout;
    public TextView titleView;
    public LiveClassAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Set to this in onViewCreated and read by the refresh lambda.
     */
    public LiveClassFragment host;
    /**
     * Cleared to false whenever a list arrives in setPaidList.
     */
    public boolean isLoading = false;
    public ProgressDialog progressDialog3;

    public LiveClassFragment(String title) {
        this.title = title;
    }

    /**
     * With the empty title this constructor sets, onViewCreated hides the title view.
     */
    public LiveClassFragment() {
        this.title = "";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558923, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.host = this;
        LinearLayout liveClassLayout = view.findViewById(R.id.liveClassLayout);
        recyclerView = view.findViewById(2131363022);
        contentLayout = view.findViewById(R.id.contentLayout);
        noConnectionLayout = view.findViewById(R.id.noConnectionLayout);
        titleView = view.findViewById(R.id.titleView);
        noDataLayout = view.findViewById(R.id.noDataLayout);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        liveClassViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        if (!AppUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // Swipe-to-refresh below makes this exact call again, with the same view model, the
        // fragment as callback and argument 0.
        liveClassViewModel.fetchNavigationLiveClasses(this, 0);
        swipeRefresh.setOnRefreshListener(() -> liveClassViewModel.fetchNavigationLiveClasses(host, 0));
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.x_2(this, 12));
    }

    /**
     * Whether the content or the no-data layout is shown depends on the view model's
     * isLiveClassPresent, not on the size of the list passed in; either way the no-connection
     * layout and the refresh spinner are cleared first.
     */
    @Override
    public final void setPaidList(List liveVideoModelList) {
        isLoading = false;
        if (getActivity() == null) return; // Prevent crash if fragment is detached

        noConnectionLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);

        if (liveClassViewModel.isLiveClassPresent()) {
            contentLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);

            Context context = getActivity();
            // A fresh adapter is built for every delivery, so the list shown is exactly the latest
            // one passed in; the adapter is configured through its fields before it is attached.
            LiveClassAdapter liveClassAdapter = new LiveClassAdapter(4);
            liveClassAdapter.items = liveVideoModelList;
            liveClassAdapter.context = context;
            liveClassAdapter.enabled = false;
            // playerIntent is left unset when no context is available.
            if (context != null) {
                context.getApplicationContext().getSharedPreferences("login-check", 0).edit();
                liveClassAdapter.playerIntent = new Intent(context.getApplicationContext(), YoutubePlayer2Activity.class);
            }
            adapter = liveClassAdapter;
            liveVideoModelList.size();
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * True creates and shows a new dialog that cannot be cancelled; false dismisses the last one
     * created, and does nothing when none has been created yet because of the null check.
     */
    @Override
    public final void loadingData(boolean b) {
        AppLogger.log();
        if (b){
            progressDialog3 = new ProgressDialog(getActivity());
            progressDialog3.setMessage(getActivity().getResources().getString(2132017918));
            progressDialog3.setCancelable(false);
            progressDialog3.show();
        }else{
            if (progressDialog3 != null){
                progressDialog3.dismiss();
            }
        }
    }

    /**
     * setPaidList reverses this by hiding the no-connection layout on the next successful
     * delivery; the no-data layout is left as it was.
     */
    @Override
    public final void setLayoutForNoConnection() {
        swipeRefresh.setRefreshing(false);
        contentLayout.setVisibility(View.GONE);
        noConnectionLayout.setVisibility(View.VISIBLE);
    }
}
