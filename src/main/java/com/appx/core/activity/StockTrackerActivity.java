/*
 * Lists the tracked stock companies. onCreate takes the title from the "title" extra or the
 * default string, wires a TopGainerAdapter and asks SensexDataViewModel for the companies. The
 * result arrives in setStockCompanies, which swaps the adapter's items and toggles the empty view.
 * Row taps come back through viewShareDetail and open ShareDetailPageActivity for the ticker.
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
import com.appx.core.adapter.TopGainerAdapter;
import com.appx.core.adapter.TopGainerListener;
import com.appx.core.model.TopGainerX;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.SensexDataViewModel;

import java.util.List;

import app.callbacks.StockCompanyView;

/** The Stock Tracker screen, opened from the home screen: the tracked companies (get/get_stock_companies); a tap opens the share's details. */
public class StockTrackerActivity extends CustomAppCompatActivity implements StockCompanyView, TopGainerListener {
    /**
     * Its items are replaced by setStockCompanies.
     */
    public TopGainerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_host);
        String title = getIntent().getStringExtra("title");
        setTitle(!AppUtils.isNullOrEmpty(title) ? title : getString(R.string.finance_title_stock_tracker));
        ((TextView) findViewById(R.id.screen_title)).setText(getTitle());
        adapter = new TopGainerAdapter(this, this, true);
        RecyclerView list = findViewById(R.id.list_host_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // One request per creation, so a rotation loads the list again.
        new ViewModelProvider(this).get(SensexDataViewModel.class).getStockCompanies(this);
    }

    @Override
    public void setStockCompanies(List resultList) {
        adapter.items = resultList;
        adapter.notifyDataSetChanged();
        // An empty list shows the empty view; a non-empty one hides it.
        findViewById(R.id.list_host_empty).setVisibility(resultList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void viewShareDetail(TopGainerX data) {
        // A company with an empty ticker id does nothing on tap.
        if (data.getTicker_id().length() > 0) {
            Intent intent = new Intent(this, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", data.getTicker_id());
            startActivity(intent);
        }
    }

    /**
     * A no-result reply is ignored; the empty view follows only from an empty list.
     */
    @Override
    public void setLayoutForNoResult(String message) {
    }
}
