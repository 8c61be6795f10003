/*
 * Loads the trending news through the Sensex data view model and lists it in a RecyclerView.
 * Reading opens the article in WebViewActivity and sharing sends its title and link as text. Every
 * other market-data callback is left empty, since this screen asks for news alone.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.adapter.TrendingNewsAdapter;
import com.appx.core.model.FeatureStocksDataModel;
import com.appx.core.model.MarketingNotification;
import com.appx.core.model.SensexNiftyResponseModel;
import com.appx.core.model.TrendingNew;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.SensexDataViewModel;

import java.util.List;

import app.callbacks.MarketDataView;

/** The Market News screen, the finance home's "view all": every trending news (get-trending-news); a tap reads it. */
public class TrendingNewsListActivity extends CustomAppCompatActivity implements MarketDataView {
    public TrendingNewsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_host);
        setTitle(R.string.finance_title_trending_news);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.finance_title_trending_news);
        // Built before the news request, so setTrendingNewsData always finds an adapter to fill.
        adapter = new TrendingNewsAdapter(this, this);
        RecyclerView list = findViewById(R.id.list_host_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        new ViewModelProvider(this).get(SensexDataViewModel.class).getTrendingNews(this);
    }

    @Override
    public void setTrendingNewsData(List trendingNews) {
        // The adapter's list is swapped for the new one and every row is redrawn, with no per-item
        // diffing.
        adapter.items = trendingNews;
        adapter.notifyDataSetChanged();
        // An empty result shows the empty-state view; any other result hides it.
        findViewById(R.id.list_host_empty).setVisibility(trendingNews.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void readNow(TrendingNew data) {
        // The article opens in the in-app WebViewActivity, with its link as "url" and its headline
        // as "title".
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", data.getLink());
        intent.putExtra("title", data.getTitle());
        startActivity(intent);
    }

    @Override
    public void shareWithoutLinkNews(TrendingNew data) {
        // Shares plain text made of the title, a line break, then the link; for example, "Markets
        // rise" followed by its link on the next line.
        AppUtils.shareText(this, data.getTitle() + "\n" + data.getLink());
    }

    /**
     * The remaining callbacks serve other market screens and do nothing here.
     */
    @Override public void setLayoutForNoResult(String message) { }
    @Override public void hideDialog() { }
    @Override public void paymentSuccessful() { }
    @Override public void markNotificationRead(MarketingNotification notification) { }
    @Override public void setSensexNiftyData(SensexNiftyResponseModel sensexNiftyData) { }
    @Override public void setFeaturedStocksData(FeatureStocksDataModel featuredStocksData) { }
    @Override public void setTopGainersData(List topGainers) { }
    @Override public void setTopLoosersData(List topLoosers) { }
    @Override public void setCurrencies(List currencies) { }
    @Override public void setCommoditiesData(List marketIndicesList) { }
    @Override public void setSearchData(List stockEntries) { }
    @Override public void setMarketData(List marketData) { }
}
