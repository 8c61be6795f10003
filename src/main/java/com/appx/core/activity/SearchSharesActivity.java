/*
 * Lists shares and filters them by a typed search. onCreate wires the adapter and the search box,
 * then asks SensexDataViewModel for shares with an empty query. The result comes back through
 * setSearchData, which swaps the adapter's items and toggles the empty view. A row tap arrives in
 * viewShareDetail, which opens ShareDetailPageActivity with the share's ticker id. The remaining
 * MarketDataView callbacks are left empty, since this screen shows only the search result.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.adapter.TopGainerAdapter;
import com.appx.core.adapter.TopGainerListener;
import com.appx.core.model.FeatureStocksDataModel;
import com.appx.core.model.MarketingNotification;
import com.appx.core.model.SensexNiftyResponseModel;
import com.appx.core.model.TopGainerX;
import com.appx.core.model.TrendingNew;
import com.appx.core.viewmodel.SensexDataViewModel;

import java.util.List;

import app.callbacks.MarketDataView;

/**
 * The Search Shares screen, opened from the finance home: the shares of get-all-shares for the typed
 * search (all of them before any); a tap opens the share's details.
 */
public class SearchSharesActivity extends CustomAppCompatActivity implements MarketDataView, TopGainerListener {
    /**
     * Holds the rows shown; setSearchData replaces its items on each result.
     */
    public TopGainerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_host);
        setTitle(R.string.finance_title_search_shares);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.finance_title_search_shares);
        // The activity is both the adapter's context and the TopGainerListener that receives row
        // taps.
        adapter = new TopGainerAdapter(this, this, true);
        RecyclerView list = findViewById(R.id.list_host_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Scoped to this activity, so the search box and the first load below use the same view
        // model.
        SensexDataViewModel viewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        EditText search = findViewById(R.id.list_host_search);
        search.setVisibility(View.VISIBLE);
        // Searches on the keyboard's editor action with the text trimmed, so "  abc " searches
        // "abc"; returning true marks the action as handled.
        search.setOnEditorActionListener((view, actionId, event) -> {
            viewModel.searchShares(this, view.getText().toString().trim());
            return true;
        });
        // The empty query fills the list before anything is typed.
        viewModel.searchShares(this, "");
    }

    @Override
    public void setSearchData(List stockEntries) {
        // The adapter takes this list reference as it is, and notifyDataSetChanged redraws every
        // row.
        adapter.items = stockEntries;
        adapter.notifyDataSetChanged();
        // Zero results show the empty view; any result hides it.
        findViewById(R.id.list_host_empty).setVisibility(stockEntries.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void viewShareDetail(TopGainerX data) {
        // A share with an empty ticker id is ignored on tap, since the detail screen needs the id.
        if (data.getTicker_id().length() > 0) {
            Intent intent = new Intent(this, ShareDetailPageActivity.class);
            // The key "TICKER_ID" is the one ShareDetailPageActivity reads back.
            intent.putExtra("TICKER_ID", data.getTicker_id());
            startActivity(intent);
        }
    }

    /**
     * These callbacks are no-ops here; this screen uses only setSearchData.
     */
    @Override public void setLayoutForNoResult(String message) { }
    @Override public void hideDialog() { }
    @Override public void paymentSuccessful() { }
    @Override public void markNotificationRead(MarketingNotification notification) { }
    @Override public void setSensexNiftyData(SensexNiftyResponseModel sensexNiftyData) { }
    @Override public void setFeaturedStocksData(FeatureStocksDataModel featuredStocksData) { }
    @Override public void setTopGainersData(List topGainers) { }
    @Override public void setTopLoosersData(List topLoosers) { }
    @Override public void setTrendingNewsData(List trendingNews) { }
    @Override public void setCurrencies(List currencies) { }
    @Override public void setCommoditiesData(List marketIndicesList) { }
    @Override public void setMarketData(List marketData) { }
    @Override public void readNow(TrendingNew data) { }
    @Override public void shareWithoutLinkNews(TrendingNew data) { }
}
