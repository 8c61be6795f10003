package com.appx.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.ProductDataItem;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The store's product rows: each product's image, title and price (₹); a null item is the "loading
 * more" row. A tap opens the product's detail (StoreActivity with the product as "data").
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    public final Context context;
    public final List<ProductDataItem> items;
    /** The rows shown (the same list as items). */
    public final List<ProductDataItem> products;

    public ProductAdapter(Context context, List<ProductDataItem> items) {
        this.context = context;
        this.items = items;
        this.products = items;
    }

    /** The store list's adapter (StoreFragment): starts empty; the screen adds the pages it gets. */
    public ProductAdapter(Context context, androidx.fragment.app.Fragment fragment, app.callbacks.PinCodeView view) {
        this(context, new java.util.ArrayList<>());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductDataItem product = items.get(position);
        if (product == null) {
            holder.title.setText(R.string.t2_loading_more);
            holder.price.setText("");
            Glide.with(holder.image).clear(holder.image);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.itemView.setOnClickListener(v -> openProduct(v.getContext(), product));
        holder.title.setText(product.getTitle());
        holder.price.setText("\u20b9 " + product.getPrice());
        Glide.with(holder.image).load(product.getImage()).into(holder.image);
    }

    /** The product's detail: the store host (StoreActivity) shows it from the "data" extra. */
    public static void openProduct(Context context, ProductDataItem product) {
        context.startActivity(new android.content.Intent(context, com.appx.core.activity.StoreActivity.class).putExtra("data", product));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.store_product_image);
            title = itemView.findViewById(R.id.store_product_title);
            price = itemView.findViewById(R.id.store_product_price);
        }
    }
}
