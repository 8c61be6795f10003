/*
 * Lists top-gaining stocks on a stock row holder that TopLooserAdapter also uses. The caller fills
 * the public items list. Each row binds the name, price and percent change in the gain colour, and
 * a tap passes the item to the TopGainerListener. The fullWidth flag decides at creation whether
 * rows stretch across the list or keep the layout's own width.
 */
package com.appx.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.TopGainerX;

import java.util.ArrayList;
import java.util.List;

/**
 * The top gainers: each stock's name, price and rise in percent; a tap opens the share's details.
 * Full-width rows for a whole list, fixed-width cards for the home's row.
 */
public class TopGainerAdapter extends RecyclerView.Adapter<TopGainerAdapter.ViewHolder> {
    private final Activity activity;
    private final TopGainerListener listener;
    private final boolean fullWidth;
    /**
     * Public and filled by the caller. Nothing here calls notify, so changes show only once the
     * caller notifies the adapter.
     */
    public List<TopGainerX> items = new ArrayList<>();

    public TopGainerAdapter(Activity activity, TopGainerListener listener, boolean fullWidth) {
        this.activity = activity;
        this.listener = listener;
        this.fullWidth = fullWidth;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.finance_item_stock, parent, false);
        // The view is inflated with the parent but not attached, so its layout params exist.
        // Setting the width here overrides the layout's own width, for whole-list screens only.
        if (fullWidth) {
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TopGainerX item = items.get(position);
        holder.bind(item.getCompany_name(), item.getPrice(), item.getPercent_change(), R.color.finance_gain);
        holder.itemView.setOnClickListener(v -> listener.viewShareDetail(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A stock row: name, price and change in percent (shared by the market lists). */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView price;
        public final TextView change;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.finance_stock_name);
            price = itemView.findViewById(R.id.finance_stock_price);
            change = itemView.findViewById(R.id.finance_stock_change);
        }

        public void bind(String stockName, String stockPrice, String percentChange, int changeColor) {
            name.setText(stockName);
            // A null price or change shows as empty text and skips the format string. Otherwise
            // the value fills the placeholder of the finance_price or finance_percent resource,
            // e.g. a price "120" is put into that resource's text.
            price.setText(stockPrice == null ? "" : itemView.getContext().getString(R.string.finance_price, stockPrice));
            change.setText(percentChange == null ? "" : itemView.getContext().getString(R.string.finance_percent, percentChange));
            // changeColor is a colour resource id, resolved here against the row's context with no
            // theme.
            change.setTextColor(itemView.getContext().getResources().getColor(changeColor, null));
        }
    }
}
