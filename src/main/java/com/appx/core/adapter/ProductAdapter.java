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

/** The store's product rows: each product's image, title and price (₹). */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    public final Context context;
    public final List<ProductDataItem> items;

    public ProductAdapter(Context context, List<ProductDataItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductDataItem product = items.get(position);
        holder.title.setText(product.getTitle());
        holder.price.setText("\u20b9 " + product.getPrice());
        Glide.with(holder.image).load(product.getImage()).into(holder.image);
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
