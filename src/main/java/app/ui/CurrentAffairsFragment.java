/*
 * Shows current-affairs entries in a RecyclerView with pull-to-refresh, switching one screen
 * between loading, offline, empty and list states. onViewCreated looks up the views and calls
 * loadCurrentAffairs at once. loadCurrentAffairs checks for an active network first; with one, it
 * shows the loading state and enqueues the request with a DispatchCallback bound to this fragment.
 * Without one, it shows the offline message. openCa, the item-click callback, opens PDF links in a
 * viewer and every other link in a web view.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.DispatchCallback;
import app.network.api.ApiClient;

import com.appx.core.R;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.adapter.CaAdapter;
import com.appx.core.adapter.CaItemListener;
import com.appx.core.model.CaModel;

import java.util.ArrayList;

public class CurrentAffairsFragment extends BaseFragment implements CaItemListener {

    /**
     * Every view field is public and stays null until onViewCreated fills it, so any method that
     * reads them must run after that.
     */
    public CurrentAffairsFragment selfRef;

    public RecyclerView recyclerView;

    public CaAdapter adapter;

    /**
     * Replaced by a fresh empty list on each load made with a network present.
     */
    public ArrayList items;

    public FragmentActivity hostActivity3;

    public SwipeRefreshLayout swipeRefreshLayout;

    public Resources resources;

    public TextView offlineText;

    public TextView emptyText;

    /**
     * Static, taking the fragment as its argument. It hides both the list and the offline text, so
     * only the no-data string stays visible.
     */
    public static void showEmptyMessage(CurrentAffairsFragment currentAffairsFragment) {
        currentAffairsFragment.emptyText.setText(currentAffairsFragment.resources.getString(R.string.no_data_found_msg));
        currentAffairsFragment.emptyText.setVisibility(View.VISIBLE);
        currentAffairsFragment.offlineText.setVisibility(View.GONE);
        currentAffairsFragment.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_current_affairs, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // resources and hostActivity3 must be set here, before loadCurrentAffairs, because it
        // reads both.
        this.hostActivity3 = getActivity();
        this.selfRef = this;
        this.resources = this.hostActivity3.getResources();

        this.recyclerView = view.findViewById(R.id.cafRecycleView);
        this.recyclerView.setHasFixedSize(true);
        this.offlineText = view.findViewById(R.id.offlineText);
        this.emptyText = view.findViewById(R.id.emptyText);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.hostActivity3));

        this.swipeRefreshLayout = view.findViewById(R.id.current_affairs_swipeRefreshLayout);

        // The first load runs before the refresh listener is attached, so the initial fetch needs
        // no pull from the user.
        loadCurrentAffairs();

        this.swipeRefreshLayout.setOnRefreshListener(new ClickRouter(this, 27));

    }

    @Override
    public void openCa(CaModel ca) {
        Intent intent;
        // The link suffix alone decides, and the match is case-sensitive. "notes.pdf" opens
        // PdfViewerActivity with the title and save_flag "1", while "notes.PDF" or a page link
        // opens WebViewActivity with goBack true. getPdfLink must not be null, since endsWith is
        // called on it directly.
        if (ca.getPdfLink().endsWith(".pdf")) {
            intent = new Intent(this.hostActivity3, PdfViewerActivity.class);
            intent.putExtra("url", ca.getPdfLink());
            intent.putExtra("title", ca.getTitle());
            intent.putExtra("save_flag", "1");
        } else {
            intent = new Intent(this.hostActivity3, WebViewActivity.class);
            intent.putExtra("url", ca.getPdfLink());
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }

    public void loadCurrentAffairs() {
        // A null active network means no connection is available, and only that case takes the
        // offline branch below.
        if (((ConnectivityManager) this.hostActivity3.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            // In the loading state the spinner runs, the list is hidden and emptyText is reused to
            // show the loading text.
            this.swipeRefreshLayout.setRefreshing(true);
            this.emptyText.setText(this.resources.getString(R.string.loading_text));
            this.recyclerView.setVisibility(View.GONE);
            this.offlineText.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
            this.items = new ArrayList();
            getContext();
            // The response goes to DispatchCallback, which is built with this fragment and 25.
            ApiClient.getInstance().getService().getCurrentAffairs("-1").enqueue(new DispatchCallback(this, 25));
            // Returning here keeps the offline branch from also running after a request is sent.
            return;
        }
        // Stops the spinner so a pull made while offline does not keep spinning, then shows only
        // the offline message.
        this.swipeRefreshLayout.setRefreshing(false);
        this.offlineText.setText(this.resources.getString(R.string.please_check_interent_connection));
        this.emptyText.setVisibility(View.GONE);
        this.offlineText.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
    }
}
