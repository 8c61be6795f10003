/*
 * One ProductCategoryModel list serves both levels: an item with a non-null subcategory is a
 * sub-category row, and any other item is a category row. The choice is made per bind, so a mixed
 * list works. The no-argument constructor leaves items and listener null, so both must be set
 * before the list is shown.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.ProductCategoryModel;

import java.util.List;

import app.callbacks.CourseFolderView;

/**
 * Rows of the store's book categories and of a category's sub-categories: each row shows the name; a tap
 * on a category hands its name to the listener's setSubtitle, a tap on a sub-category to its showMessage.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    public List items;
    public CourseFolderView listener;

    public CategoryAdapter() {
    }

    public CategoryAdapter(List items, CourseFolderView listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductCategoryModel item = (ProductCategoryModel) items.get(position);
        // For example, category "Science" with a null subcategory shows "Science" and a tap calls
        // setSubtitle("Science"). With subcategory "Physics" the row shows "Physics" and a tap
        // calls showMessage("Physics").
        boolean sub = item.getSubcategory() != null;
        holder.name.setText(sub ? item.getSubcategory() : item.getCategory());
        holder.itemView.setOnClickListener(v -> {
            if (sub) {
                listener.showMessage(item.getSubcategory());
            } else {
                listener.setSubtitle(item.getCategory());
            }
        });
    }

    @Override
    public int getItemCount() {
        // items must be non-null whenever the list asks for the count.
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.store_category_name);
        }
    }
}
