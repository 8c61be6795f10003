/*
 * Lists top-losing stocks with the same layout and row holder as TopGainerAdapter. It differs only
 * in the item type, the listener and the loss colour. Rows stretch to full width when fullWidth is
 * set, and a tap hands the item to the TopLooserListener.
 */
package com.appx.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.TopLooser;

import java.util.ArrayList;
import java.util.List;

/**
 * The top losers: each stock's name, price and fall in percent; a tap opens the share's details.
 * Full-width rows for a whole list, fixed-width cards for the home's row.
 */
public class TopLooserAdapter extends RecyclerView.Adapter<TopGainerAdapter.ViewHolder> {
    private final Activity activity;
    private final TopLooserListener listener;
    private final boolean fullWidth;
    /**
     * Public and filled by the caller, who also tells the adapter when it changes.
     */
    public List<TopLooser> items = new ArrayList<>();

    public TopLooserAdapter(Activity activity, TopLooserListener listener, boolean fullWidth) {
        this.activity = activity;
        this.listener = listener;
        this.fullWidth = fullWidth;
    }

    @NonNull
    @Override
    public TopGainerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.finance_item_stock, parent, false);
        // Same width rule as the gainers list: only whole-list screens stretch the card.
        if (fullWidth) {
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new TopGainerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopGainerAdapter.ViewHolder holder, int position) {
        final TopLooser item = items.get(position);
        // The loss colour is what sets these rows apart from the gainers, which share the holder
        // and its bind.
        holder.bind(item.getCompany_name(), item.getPrice(), item.getPercent_change(), R.color.finance_loss);
        holder.itemView.setOnClickListener(v -> listener.viewShareDetail(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
