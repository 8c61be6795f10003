package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.FeaturedDiscountDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that plays several roles. Made with a DiscountClickListener and the discounts: a
 * course's featured discounts, each its coupon code and what it gives; a tap buys the course with it.
 */
public class FeaturedDiscountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private DiscountClickListener discountClickListener;
    public List items = new ArrayList();

    public FeaturedDiscountAdapter(DiscountClickListener listener, List discounts) {
        this.discountClickListener = listener;
        this.items = discounts;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PricingPlansAdapter.OptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PricingPlansAdapter.OptionHolder holder = (PricingPlansAdapter.OptionHolder) viewHolder;
        final FeaturedDiscountDataModel discount = (FeaturedDiscountDataModel) items.get(position);
        holder.image.setVisibility(View.GONE);
        holder.title.setText(discount.getCouponCode());
        holder.subtitle.setVisibility(View.VISIBLE);
        holder.subtitle.setText(discount.getTitle());
        holder.itemView.setOnClickListener(v -> discountClickListener.discountOnClick(discount));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
