package com.appx.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.SensexNiftyResponseModelItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that plays several roles. Made with an activity: the finance home's index ticker,
 * each index's name, value and change (green up, red down). Made without one: the store home's
 * product grid (StoreFragment2 sets context and products), each product's image, title and price,
 * a null product being the "loading more" cell; a tap opens the product's detail.
 */
public class StoreProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    public List items = new ArrayList();
    /** Store role: the host's context and the products shown. */
    public Context context;
    public ArrayList<ProductDataItem> products;

    public StoreProductAdapter(Activity activity) {
        this.activity = activity;
    }

    public StoreProductAdapter() {
        this.activity = null;
    }

    /** Shows the given items instead of the current ones. */
    public void replaceData(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (activity == null) {
            return new ProductAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_product, parent, false));
        }
        return new TickerHolder(LayoutInflater.from(activity).inflate(R.layout.finance_item_ticker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (activity != null) {
            ((TickerHolder) holder).bind((SensexNiftyResponseModelItem) items.get(position));
            return;
        }
        ProductAdapter.ViewHolder row = (ProductAdapter.ViewHolder) holder;
        ProductDataItem product = products.get(position);
        if (product == null) {
            row.title.setText(R.string.t2_loading_more);
            row.price.setText("");
            Glide.with(row.image).clear(row.image);
            row.itemView.setOnClickListener(null);
            return;
        }
        row.title.setText(product.getTitle());
        row.price.setText("\u20b9 " + product.getPrice());
        Glide.with(row.image).load(product.getImage()).into(row.image);
        row.itemView.setOnClickListener(v -> ProductAdapter.openProduct(v.getContext(), product));
    }

    @Override
    public int getItemCount() {
        return activity == null ? products.size() : items.size();
    }

    /** A quote of the ticker: name, value, and change in points and percent. */
    public static class TickerHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView price;
        public final TextView change;

        public TickerHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.finance_ticker_name);
            price = itemView.findViewById(R.id.finance_ticker_price);
            change = itemView.findViewById(R.id.finance_ticker_change);
        }

        public void bind(SensexNiftyResponseModelItem item) {
            name.setText(item.getName());
            price.setText(item.getPrice());
            String points = item.getChange() == null ? "" : item.getChange();
            String percent = item.getPercent_change() == null ? "" : itemView.getContext().getString(R.string.finance_percent_in_brackets, item.getPercent_change());
            change.setText(itemView.getContext().getString(R.string.finance_change, points, percent));
            boolean down = points.trim().startsWith("-");
            change.setTextColor(itemView.getContext().getResources().getColor(down ? R.color.finance_loss : R.color.finance_gain, null));
        }
    }
}
