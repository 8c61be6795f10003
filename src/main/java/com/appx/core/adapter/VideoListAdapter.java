/*
 * Lists videos by title on a one-line row, reusing UpcomingClassAdapter's holder. A tap passes the
 * row's model to the watch listener when one is set. The layout type, loading flag and item
 * listener are not read here. A null items list counts as no rows.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;

import images.ImageLoadListener;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ExamSpecialModel;

import java.util.List;

/** Paged rows of videos: a tap on a row is the watch tap, to the watch listener; the item listener loads images. */
public class VideoListAdapter extends RecyclerView.Adapter<UpcomingClassAdapter.Holder> {
    public int layoutType;
    public List<ExamSpecialModel> items;
    public boolean loading;
    public ImageLoadListener itemClickListener;
    public OnWatchClickListener watchClickListener;

    @Override
    public UpcomingClassAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpcomingClassAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(UpcomingClassAdapter.Holder holder, int position) {
        ExamSpecialModel model = items.get(position);
        holder.title.setText(model.getTitle());
        // The listener is checked at tap time, so one set after binding still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (watchClickListener != null) watchClickListener.onWatchClick(model);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
