package com.appx.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveVideoModel;

import java.util.List;

import app.callbacks.LiveVideoView;
import app.callbacks.ScreenshotListener;

/** Rows of the course's live classes: a tap selects the class for the player (purchased courses only). */
public class LiveVideoAdapter extends RecyclerView.Adapter<UpcomingClassAdapter.Holder> {
    public final Activity activity;
    public final LiveVideoView liveVideoView;
    public final List<LiveVideoModel> items;
    public final String isPurchased;
    public final ScreenshotListener screenshotListener;
    public final LiveAdapterCallback callback;

    public LiveVideoAdapter(Activity activity, LiveVideoView liveVideoView, List<LiveVideoModel> items, String isPurchased,
                            ScreenshotListener screenshotListener, LiveAdapterCallback callback) {
        this.activity = activity;
        this.liveVideoView = liveVideoView;
        this.items = items;
        this.isPurchased = isPurchased;
        this.screenshotListener = screenshotListener;
        this.callback = callback;
    }

    @Override
    public UpcomingClassAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpcomingClassAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(UpcomingClassAdapter.Holder holder, int position) {
        LiveVideoModel model = items.get(position);
        holder.title.setText(model.getTitle());
        holder.itemView.setOnClickListener(v -> {
            if ("1".equals(isPurchased)) liveVideoView.setSelectedLiveVideoModel(model);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
