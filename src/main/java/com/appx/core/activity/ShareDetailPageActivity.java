/*
 * Shows one share. onCreate reads the TICKER_ID extra and asks SensexDataViewModel for that
 * share's details. The record arrives in setShareData, which inflates a single stock row. When
 * there is no record, emptyDataSet or setLayoutForNoResult shows the empty view.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.adapter.TopGainerAdapter;
import com.appx.core.model.ShareDetailsModel;
import com.appx.core.viewmodel.SensexDataViewModel;

import app.callbacks.ShareDataView;

/** The Share Details screen, opened from a stock of the finance home (extra TICKER_ID): the share's get-share-details record. */
public class ShareDetailPageActivity extends CustomAppCompatActivity implements ShareDataView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_host);
        setTitle(R.string.finance_title_share_detail);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.finance_title_share_detail);
        // The ticker from the extra goes to the request unchanged.
        new ViewModelProvider(this).get(SensexDataViewModel.class).getShareDetails(this, getIntent().getStringExtra("TICKER_ID"));
    }

    @Override
    public void setShareData(ShareDetailsModel data) {
        ViewGroup root = findViewById(R.id.list_host_root);
        View row = getLayoutInflater().inflate(R.layout.finance_item_stock, root, false);
        // Index 1 puts the row right after the root's first child; each call adds one more row.
        root.addView(row, 1);
        String change = data.getPercent_change();
        // The colour follows the sign of the change: "-1.25" gets finance_loss, while "2.10" or a
        // null change gets finance_gain.
        new TopGainerAdapter.ViewHolder(row).bind(data.getCompany_name(), data.getPrice(), change,
                change != null && change.startsWith("-") ? R.color.finance_loss : R.color.finance_gain);
    }

    @Override
    public void emptyDataSet(String message) {
        findViewById(R.id.list_host_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public void setLayoutForNoResult(String message) {
        // The message is unused; a no-result reply shows the same empty view.
        emptyDataSet(message);
    }
}
