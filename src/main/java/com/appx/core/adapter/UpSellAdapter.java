/*
 * Shows a course's add-ons, each with a tick box, from a list held in an AsyncListDiffer that
 * compares submitted lists by DIFF. The selected map is the caller's own object, so ticking a box
 * writes straight into it and the purchase screen sees the ticked add-ons without a copy. Each
 * bind reads the map back to restore the box. Each tick or untick is then reported to the
 * FacultyListener with the add-on, its new state and the course.
 */
package com.appx.core.adapter;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.utils.AppUtils;

import java.util.Objects;

/**
 * A course's add-ons offered before buying it, each its title and price with a box to tick; ticking
 * or unticking one updates the price on the purchase screen. {@code selected} holds the ticked ones
 * (add-on id to price).
 */
public class UpSellAdapter extends RecyclerView.Adapter<UpSellAdapter.ViewHolder> {
    /**
     * Add-ons match by id. Content also compares the discount price, so a price change on the same
     * id rebinds the row.
     */
    private static final DiffUtil.ItemCallback<CourseUpSellModel> DIFF = new DiffUtil.ItemCallback<CourseUpSellModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull CourseUpSellModel oldItem, @NonNull CourseUpSellModel newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CourseUpSellModel oldItem, @NonNull CourseUpSellModel newItem) {
            return areItemsTheSame(oldItem, newItem) && Objects.equals(oldItem.getDiscountPrice(), newItem.getDiscountPrice());
        }
    };

    private final FacultyListener listener;
    private final CourseModel course;
    /**
     * Keys are add-on ids and values their discount prices. An id is present only while its box is
     * ticked.
     */
    private final ArrayMap<String, String> selected;
    /**
     * Public, so the caller submits lists through it. Rows are read from its current list, and a
     * newly submitted list is diffed in the background before the rows change.
     */
    public final AsyncListDiffer<CourseUpSellModel> differ = new AsyncListDiffer<>(this, DIFF);

    public UpSellAdapter(FacultyListener listener, CourseModel course, ArrayMap<String, String> selected) {
        this.listener = listener;
        this.course = course;
        this.selected = selected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upsell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CourseUpSellModel item = differ.getCurrentList().get(position);
        // Cleared first because, on a recycled holder, the old listener still points at the
        // previous add-on. Without this, setChecked below would fire it, adding or removing the
        // wrong id and reporting a false price change.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setText(item.getTitle());
        // The box state comes from the map, not the holder, so scrolling away and back keeps each
        // tick.
        holder.check.setChecked(selected.containsKey(item.getId()));
        holder.price.setText(AppUtils.formatPrice(item.getDiscountPrice()));
        holder.check.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                // Ticking again overwrites the same key, so the map never holds an id twice.
                selected.put(item.getId(), item.getDiscountPrice());
            } else {
                selected.remove(item.getId());
            }
            listener.updatePrice(item, checked, course);
        });
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox check;
        public final TextView price;

        public ViewHolder(@NonNull android.view.View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.upsell_check);
            price = itemView.findViewById(R.id.upsell_price);
        }
    }
}
