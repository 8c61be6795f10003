package com.appx.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.SensexNiftyResponseModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose kind picks what it shows; its items are the kind's list. Kinds 2 and 3 (made
 * with an activity): the finance home's commodities and currencies, each a quote shaped like the
 * index ticker's (name, value, change).
 */
public class CommodityCurrencyAdapter extends RecyclerView.Adapter<StoreProductAdapter.TickerHolder> {
    public final int kind;
    private final Activity activity;
    public List items = new ArrayList();

    public CommodityCurrencyAdapter(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @NonNull
    @Override
    public StoreProductAdapter.TickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoreProductAdapter.TickerHolder(LayoutInflater.from(activity).inflate(R.layout.finance_item_ticker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreProductAdapter.TickerHolder holder, int position) {
        holder.bind((SensexNiftyResponseModelItem) items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
