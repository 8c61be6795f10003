package com.appx.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.SensexNiftyResponseModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose kind picks what it shows; its items are the kind's list. Kinds 2 and 3 (made
 * with an activity): the finance home's commodities and currencies, each a quote shaped like the
 * index ticker's (name, value, change).
 */
public class CommodityCurrencyAdapter extends RecyclerView.Adapter<StoreProductAdapter.TickerHolder> {
    public final int kind;
    public Activity activity;
    public List items = new ArrayList();
    /** Kind 0 (study material, type 4): the screen's context; rows show each StudyModel's title and price; a tap opens its PDF. */
    public android.content.Context context;

    public void refresh() {
        notifyDataSetChanged();
    }

    public CommodityCurrencyAdapter(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Kind 1: the combo courses (CourseModel), each its name and price; the screen sets items and activity. */
    public CommodityCurrencyAdapter(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public StoreProductAdapter.TickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoreProductAdapter.TickerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.finance_item_ticker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreProductAdapter.TickerHolder holder, int position) {
        if (kind == 0) {
            com.appx.core.model.StudyModel material = (com.appx.core.model.StudyModel) items.get(position);
            holder.name.setText(material.getTitle());
            holder.price.setText(material.getPrice());
            holder.change.setText("");
            holder.itemView.setOnClickListener(v -> com.appx.core.activity.PdfViewerActivity.open(v.getContext(), material.getPdfLink(), material.getTitle()));
            return;
        }
        if (kind == 1) {
            com.appx.core.model.CourseModel combo = (com.appx.core.model.CourseModel) items.get(position);
            holder.name.setText(combo.getCourseName());
            holder.price.setText(combo.getPrice() == null ? "" : com.appx.core.utils.AppUtils.formatPrice(combo.getPrice()));
            holder.change.setText("");
            return;
        }
        holder.bind((SensexNiftyResponseModelItem) items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
