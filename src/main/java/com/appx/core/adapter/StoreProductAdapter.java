package com.appx.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.SensexNiftyResponseModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that plays several roles. Made with an activity: the finance home's index ticker,
 * each index's name, value and change (green up, red down).
 */
public class StoreProductAdapter extends RecyclerView.Adapter<StoreProductAdapter.TickerHolder> {
    private final Activity activity;
    public List items = new ArrayList();

    public StoreProductAdapter(Activity activity) {
        this.activity = activity;
    }

    /** Shows the given items instead of the current ones. */
    public void replaceData(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TickerHolder(LayoutInflater.from(activity).inflate(R.layout.finance_item_ticker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TickerHolder holder, int position) {
        holder.bind((SensexNiftyResponseModelItem) items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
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
