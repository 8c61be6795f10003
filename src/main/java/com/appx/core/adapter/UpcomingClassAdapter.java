package com.appx.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveVideoModel;

import java.util.List;

/** Rows of upcoming classes: the class title (they can't be played yet). */
public class UpcomingClassAdapter extends RecyclerView.Adapter<UpcomingClassAdapter.Holder> {
    public final Context context;
    public final List<LiveVideoModel> items;

    public UpcomingClassAdapter(Context context, List<LiveVideoModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        public Holder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
        }
    }
}
