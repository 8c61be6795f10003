/*
 * Lists trending news from the public items list the caller fills, binding each row's headline,
 * date and picture. Taps go to a MarketDataView. The whole row and its read button both call
 * readNow with the item, and the share icon calls shareWithoutLinkNews. The activity is used only
 * to inflate rows.
 */
package com.appx.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.TrendingNew;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.MarketDataView;

/**
 * The trending market news: each item's picture, headline and date; the row and its "Read now"
 * button open the article, the share button shares it.
 */
public class TrendingNewsAdapter extends RecyclerView.Adapter<TrendingNewsAdapter.ViewHolder> {
    private final Activity activity;
    private final MarketDataView listener;
    /**
     * Set by the caller, who also notifies the adapter. The list is read by position at each bind.
     */
    public List<TrendingNew> items = new ArrayList<>();

    public TrendingNewsAdapter(Activity activity, MarketDataView listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.finance_item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TrendingNew item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.date.setText(item.getDate());
        // Glide ties the load to the image view, so a recycled row drops the previous item's
        // picture request.
        Glide.with(holder.image).load(item.getImage()).into(holder.image);
        // Each listener is set again at every bind and captures this position's item, so a
        // recycled row never acts on the item it showed before.
        holder.itemView.setOnClickListener(v -> listener.readNow(item));
        holder.readNow.setOnClickListener(v -> listener.readNow(item));
        holder.share.setOnClickListener(v -> listener.shareWithoutLinkNews(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView date;
        public final TextView readNow;
        public final ImageView share;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.finance_news_image);
            title = itemView.findViewById(R.id.finance_news_title);
            date = itemView.findViewById(R.id.finance_news_date);
            readNow = itemView.findViewById(R.id.finance_news_read);
            share = itemView.findViewById(R.id.finance_news_share);
        }
    }
}
