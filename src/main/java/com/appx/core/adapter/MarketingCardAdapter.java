/*
 * Shows one MarketingNotification card per offer: its title, its Glide-loaded image, and its price
 * and MRP, each formatted with the finance_price string. The close button hands the bound
 * notification to the listener.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.MarketingNotification;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The home's marketing cards: each offer's picture, title and price (and its price before the
 * offer); the close button marks the offer read.
 */
public class MarketingCardAdapter extends RecyclerView.Adapter<MarketingCardAdapter.ViewHolder> {
    private final MarketingNotificationListener listener;
    private final List<MarketingNotification> items;

    public MarketingCardAdapter(MarketingNotificationListener listener, List<MarketingNotification> items) {
        this.listener = listener;
        // The rows are copied, so later changes to the caller's list never reach the cards. The
        // adapter has no method to change them, so a card stays until a new adapter is set.
        this.items = new ArrayList<>(items);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_marketing_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MarketingNotification notification = items.get(position);
        holder.title.setText(notification.getTitle());
        // A null price leaves the field empty instead of formatting null; a price of 499 goes
        // through finance_price instead.
        holder.price.setText(notification.getPrice() == null ? "" : holder.itemView.getContext().getString(R.string.finance_price, notification.getPrice()));
        holder.mrp.setText(notification.getMrp() == null ? "" : holder.itemView.getContext().getString(R.string.finance_price, notification.getMrp()));
        Glide.with(holder.image).load(notification.getImage()).into(holder.image);
        // The lambda captures the bound notification, so a recycled card reports the offer it
        // shows now.
        holder.close.setOnClickListener(v -> listener.markNotificationRead(notification));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView price;
        public final TextView mrp;
        public final ImageView close;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.marketing_card_image);
            title = itemView.findViewById(R.id.marketing_card_title);
            price = itemView.findViewById(R.id.marketing_card_price);
            mrp = itemView.findViewById(R.id.marketing_card_mrp);
            close = itemView.findViewById(R.id.marketing_card_close);
        }
    }
}
