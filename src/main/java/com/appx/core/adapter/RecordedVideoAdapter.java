package com.appx.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;

import java.util.List;

import app.callbacks.HlsLinkCallback;
import app.callbacks.LiveListCallback;

/** Rows of recorded videos: a tap selects the video for the player and remembers its position. */
public class RecordedVideoAdapter extends RecyclerView.Adapter<UpcomingClassAdapter.Holder> {
    public final Activity activity;
    public final List<AllRecordModel> items;
    public final Dialog dialog;
    public final String isPurchased;
    public final LiveListCallback listCallback;
    public final HlsLinkCallback hlsLinkCallback;
    public final LiveItemListener itemListener;
    public final Boolean isFolderCourse;

    public RecordedVideoAdapter(Activity activity, List<AllRecordModel> items, Dialog dialog, String isPurchased, LiveListCallback listCallback,
                                HlsLinkCallback hlsLinkCallback, LiveItemListener itemListener, Boolean isFolderCourse) {
        this.activity = activity;
        this.items = items;
        this.dialog = dialog;
        this.isPurchased = isPurchased;
        this.listCallback = listCallback;
        this.hlsLinkCallback = hlsLinkCallback;
        this.itemListener = itemListener;
        this.isFolderCourse = isFolderCourse;
    }

    @Override
    public UpcomingClassAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpcomingClassAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(UpcomingClassAdapter.Holder holder, int position) {
        AllRecordModel model = items.get(position);
        holder.title.setText(model.getTitle());
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            itemListener.setVideoPosition(pos);
            itemListener.setSelectedRecordVideo(model);
            if (hlsLinkCallback != null) hlsLinkCallback.updateVideoView(model.getId(), pos);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Empties the list (before a refreshed page is added). */
    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }
}
