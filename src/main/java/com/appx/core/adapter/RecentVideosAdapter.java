/*
 * Shows the videos list as thumbnail-and-title rows, with images loaded through Glide against the
 * activity. A tap passes the bound record to the listener as the selected recorded video, then
 * asks hlsLinkCallback to update the video view with that record's id and the row's current
 * position. The videos list is public and filled or replaced by the owner, which must notify the
 * adapter afterward.
 */
package com.appx.core.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.AllRecordModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.callbacks.HlsLinkCallback;
import app.callbacks.RecordedVideoListener;

/**
 * The recently recorded classes: each class's thumbnail and title. A tap picks the class for the
 * player and counts a view of it.
 */
public class RecentVideosAdapter extends RecyclerView.Adapter<RecentVideosAdapter.ViewHolder> {
    public final RecordedVideoListener listener;
    public final Dialog dialog;
    public final Context context;
    public final HlsLinkCallback hlsLinkCallback;
    public final FragmentActivity activity;
    /**
     * Starts empty, so the row count is zero until the owner supplies records.
     */
    public ArrayList<AllRecordModel> videos = new ArrayList<>();

    public RecentVideosAdapter(RecordedVideoListener listener, Dialog dialog, Context context,
            HlsLinkCallback hlsLinkCallback, FragmentActivity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.hlsLinkCallback = hlsLinkCallback;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recent_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AllRecordModel video = videos.get(position);
        holder.title.setText(video.getTitle());
        // Binding the request to the activity ties the image load to that activity's lifecycle.
        Glide.with(activity).load(video.getThumbnail()).into(holder.thumbnail);
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time rather than taken from position, so the index stays right if rows
            // moved after binding; it is -1 when the row is no longer in the adapter.
            int adapterPosition = holder.getBindingAdapterPosition();
            // The selection goes to the listener first, then the view update with the same
            // record's id and index.
            listener.setSelectedRecordVideo(video);
            hlsLinkCallback.updateVideoView(video.getId(), adapterPosition);
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.recent_thumbnail);
            title = itemView.findViewById(R.id.recent_title);
        }
    }
}
