/*
 * Lists classes for a class name passed in the fragment arguments. The view model keeps the list
 * per name; a cached list is shown at once, and an empty one triggers a fetch with this fragment
 * as the PaidCoursesView callback. That callback reports back through setPaidList, loadingData and
 * setLayoutForNoConnection, which switch between content, no-data and no-network layouts.
 * Swipe-to-refresh always fetches again, and each list delivered builds a new adapter.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.R;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.viewmodel.NavigationLiveClassViewModel;
import com.appx.core.adapter.DanceClassAdapter;
import app.callbacks.PaidCoursesView;
import app.databinding.DanceClassBinding;

import java.util.List;

public class DanceClassFragment extends CheckoutFragment implements PaidCoursesView {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(2131558873, null, false);
        LinearLayout root = (LinearLayout) view;
        // Each lookup records its id so a missing view can be reported by name
        int id = 2131363021;
        LinearLayout contentLayout = (LinearLayout) com.bumptech.glide.d_2.j(2131363021, view);
        if (contentLayout != null) {
            id = 2131363089;
            TextView titleText = (TextView) com.bumptech.glide.d_2.j(2131363089, view);
            if (titleText != null) {
                id = 2131363338;
                RelativeLayout noDataLayout = (RelativeLayout) com.bumptech.glide.d_2.j(2131363338, view);
                if (noDataLayout != null) {
                    id = 2131363339;
                    ImageView noDataImage = (ImageView) com.bumptech.glide.d_2.j(2131363339, view);
                    if (noDataImage != null) {
                        id = 2131363341;
                        LinearLayout noNetworkLayout = (LinearLayout) com.bumptech.glide.d_2.j(2131363341, view);
                        if (noNetworkLayout != null) {
                            id = 2131363728;
                            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(2131363728, view);
                            if (recyclerView != null) {
                                id = 2131364133;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) com.bumptech.glide.d_2.j(2131364133, view);
                                if (swipeRefreshLayout != null) {
                                    binding = new DanceClassBinding(root, contentLayout, titleText, noDataLayout, noDataImage, noNetworkLayout, recyclerView, swipeRefreshLayout);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the resource of the last id whose lookup came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Key for the view model lookups; it may be changed from the shown title in onViewCreated.
     */
    public String className;
    public NavigationLiveClassViewModel navigationLiveClassViewModel;
    public DanceClassAdapter adapter;
    /**
     * Holds only the most recently shown loading dialog, the one that loadingData(false)
     * dismisses.
     */
    public ProgressDialog progressDialog;
    public DanceClassFragment self;
    public DanceClassBinding binding;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.self = DanceClassFragment.this;
        // The arguments must hold a non-null "className", since it is trimmed and compared right
        // after.
        this.className = getArguments().getString("className");

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        this.navigationLiveClassViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        // The title is set from the name before the rename below, so "Learn With Unique Method"
        // stays on screen while the lookup key becomes "Unique Method".
        this.binding.titleText.setText(className.trim());
        if(className.equalsIgnoreCase("Learn With Unique Method")) className = "Unique Method";
        // An empty cached list triggers a network fetch, and a non-empty one is shown straight
        // away without a request.
        if(this.navigationLiveClassViewModel.getDanceClassesList(className).isEmpty()) {
            navigationLiveClassViewModel.fetchDanceLiveClasses(this,0, className);
        } else {
            setPaidList(navigationLiveClassViewModel.getDanceClassesList(className));
        }
        // Refresh hides both the content and no-network layouts until the fetch reports back
        // through one of the callbacks.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            navigationLiveClassViewModel.fetchDanceLiveClasses(DanceClassFragment.this,0, className);
            binding.noNetworkLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
        });

        binding.recyclerView.addOnScrollListener(new androidx.recyclerview.widget.x_2(this,5));
    }

    @Override
    public final void setPaidList(List liveList) {
        // Results that arrive after the fragment has left its activity are dropped before any view
        // is touched.
        if(getActivity() == null) return;
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        // Which layout shows depends on the view model's presence check for this class name, not
        // on the size of the list passed in.
        if(this.navigationLiveClassViewModel.isDanceClassPresent(className)) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
            setDanceClassAdapter(liveList);
        } else {
            binding.noDataLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void loadingData(boolean show) {
        if(show) {
            // Each show builds a new dialog and overwrites the field; it is not cancelable, so
            // only loadingData(false) closes it.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            if(progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public final void setLayoutForNoConnection() {
        // Only the content and no-network layouts are switched here; the no-data layout keeps its
        // current visibility.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.contentLayout.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setDanceClassAdapter(List list) {
        Context context = getActivity();
        // A new adapter is built for each delivered list instead of reusing the old one.
        DanceClassAdapter danceClassAdapter = new DanceClassAdapter(2);
        danceClassAdapter.items = list;
        danceClassAdapter.context = context;
        // Without an attached activity the adapter gets a null context and no player intent.
        if (context != null) {
            context.getApplicationContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
            // The intent targets YoutubePlayer2Activity through the application context, and it is
            // handed to the adapter before items are shown.
            danceClassAdapter.playerIntent = new Intent(context.getApplicationContext(), YoutubePlayer2Activity.class);
        }
        adapter = danceClassAdapter;
        list.size();
        binding.recyclerView.setAdapter(adapter);
        // The full refresh is needed because a whole new list and adapter replace the old ones.
        adapter.notifyDataSetChanged();
    }
}
