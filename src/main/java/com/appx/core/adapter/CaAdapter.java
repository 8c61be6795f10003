/*
 * Each bind reads a CaModel from items and shows its title in the platform's one-line row layout.
 * The click handler checks the listener when the tap happens. A listener assigned after binding
 * therefore still gets taps, and a listener that is not a CaItemListener is ignored.
 */
package com.appx.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CaModel;

import java.util.ArrayList;
import java.util.List;

/** Rows of current-affairs items (type "Daily" / "Monthly"); a tap goes to the listener (a CaItemListener). */
public class CaAdapter extends RecyclerView.Adapter<CaAdapter.Holder> {
    public Context context;
    public List items = new ArrayList();
    public String type;
    public Context activity;
    public Object listener;
    public Object videoClickListener;

    /**
     * Leaves every field at its default, so the caller must assign items and listener afterwards.
     */
    public CaAdapter(int kind) {}

    public CaAdapter(Context context, List items, String type, Context activity) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final CaModel model = (CaModel) items.get(position);
        holder.title.setText(model.getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (listener instanceof CaItemListener) ((CaItemListener) listener).openCa(model);
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View view) {
            super(view);
            // text1 is the TextView inside the platform's simple_list_item_1 layout.
            title = view.findViewById(android.R.id.text1);
        }
    }
}
