/*
 * Shows a daily list fetched from the API, with loading, no-network and no-data states on a
 * pull-to-refresh screen. onAttach and onDetach hold and clear the context. onViewCreated caches
 * resources, starts the first refreshData, hooks swipe-to-refresh to it and builds the item
 * adapter. refreshData checks connectivity and either enqueues the request with this fragment as
 * callback target or shows the network-lost message. Tapping an item opens its link in a PDF
 * viewer or a web view.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.api.ApiClient;
import app.callbacks2.InvoicesCallback;
import app.core2.AdminUserChatBinding;
import com.appx.core.R;
import com.appx.core.adapter.CaAdapter;
import com.appx.core.adapter.CaItemListener;
import com.appx.core.model.CaModel;
import com.appx.core.utils.AppUtils;

import java.util.ArrayList;

public class DailyClassFragment extends CheckoutFragment implements CaItemListener {
    /**
     * Set in onAttach and cleared in onDetach, so refreshData and onViewCreated may run only while
     * the fragment is attached.
     */
    public Context fragmentContext;
    public AdminUserChatBinding binding;
    /**
     * Replaced with a new empty list on each online refresh; the adapter built in onViewCreated
     * gets this same list object.
     */
    public ArrayList items;
    public FragmentActivity activity;
    public Resources resources;
    public String title;
    public CaAdapter adapter;

    public DailyClassFragment() {}

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        fragmentContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131558853, null, false);
        // Each lookup records its id so a missing view can be reported by name
        int id = 2131362372;
        TextView loadingText = (TextView) com.bumptech.glide.d_2.j(2131362372, view);
        if (loadingText != null) {
            id = 2131362373;
            TextView noNetworkText = (TextView) com.bumptech.glide.d_2.j(2131362373, view);
            if (noNetworkText != null) {
                id = 2131362375;
                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(2131362375, view);
                if (recyclerView != null) {
                    id = 2131362374;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) com.bumptech.glide.d_2.j(2131362374, view);
                    if (swipeRefreshLayout != null) {
                        id = 2131362808;
                        TextView titleText = (TextView) com.bumptech.glide.d_2.j(2131362808, view);
                        if (titleText != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new AdminUserChatBinding(root, loadingText, noNetworkText, recyclerView, swipeRefreshLayout, titleText, 10);
                            return root;
                        }
                    }
                }
            }
        }
        // The message names the resource of the last id whose lookup came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDetach() {
        fragmentContext = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // refreshData reads this field, so it has to be set before the first refresh two lines
        // below.
        resources = fragmentContext.getResources();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The title text is set only when the title is non-empty, but the view is hidden either
        // way.
        if (!AppUtils.isNullOrEmpty(title)) binding.titleText.setText(title);
        binding.titleText.setVisibility(View.GONE);
        // The first fetch runs before the adapter exists, so the adapter picks up the fresh list
        // that refreshData just created.
        refreshData();
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshData);
        CaAdapter caAdapter = new CaAdapter(0);
        caAdapter.context = fragmentContext;
        caAdapter.items = items;
        caAdapter.type = "Daily";
        caAdapter.activity = getActivity();
        adapter = caAdapter;
        caAdapter.listener = this;
    }

    public final void refreshData() {
        fragmentContext.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        // Having no active network means offline; the refresh spinner is then stopped and only the
        // network-lost text stays visible.
        if (((ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            binding.swipeRefreshLayout.setRefreshing(true);
            // While loading, only the loading text shows; the list and the no-network text stay
            // hidden until the callback changes them.
            binding.loadingText.setText(resources.getString(R.string.loading_note_books));
            binding.recyclerView.setVisibility(View.GONE);
            binding.noNetworkText.setVisibility(View.GONE);
            binding.loadingText.setVisibility(View.VISIBLE);
            items = new ArrayList<>();
            getContext();
            // The request is sent with "-1", and the response goes to InvoicesCallback, which gets
            // this fragment.
            ApiClient.getInstance().getApiService().getDailyItems("-1").enqueue((retrofit2.Callback) new InvoicesCallback(DailyClassFragment.this, 9));
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.noNetworkText.setText(resources.getString(R.string.network_lost));
            binding.loadingText.setVisibility(View.GONE);
            binding.noNetworkText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    public DailyClassFragment(int i) {}

    /**
     * Static, so code holding a fragment reference can switch it to the no-data message; resources
     * must already be set by onViewCreated.
     */
    public static void showEmptyState(DailyClassFragment fragment) {
        fragment.binding.noNetworkText.setText(fragment.resources.getString(R.string.no_data_found_msg));
        fragment.binding.noNetworkText.setVisibility(View.VISIBLE);
        fragment.binding.loadingText.setVisibility(View.GONE);
        fragment.binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void openCa(CaModel ca) {
        // The check is case-sensitive: "notes.pdf" opens the PDF viewer, while "notes.PDF" or any
        // other link opens the web view.
        android.content.Intent intent = new android.content.Intent(activity, ca.getPdfLink().endsWith(".pdf")
                ? com.appx.core.activity.PdfViewerActivity.class : com.appx.core.activity.WebViewActivity.class);
        intent.putExtra("url", ca.getPdfLink());
        intent.putExtra("title", ca.getTitle());
        startActivity(intent);
    }
}
