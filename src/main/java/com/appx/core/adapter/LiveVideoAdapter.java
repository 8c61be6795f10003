/*
 * Lists LiveVideoModel titles in plain one-line rows for two hosts. Built with a LiveVideoView
 * (course live classes), a tap needs isPurchased to be "1"; it then selects the model on the view
 * and, when a callback exists and the view is a VideoDetailsCallback, asks the callback to fetch
 * the class's details. Built through the special-class constructors, liveVideoView is null, and a
 * tap starts YoutubePlayer2Activity from context with the class's title and file link.
 */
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

/** Rows of the course's live classes: a tap selects the class and opens its record's player (purchased courses only). */
public class LiveVideoAdapter extends RecyclerView.Adapter<UpcomingClassAdapter.Holder> {
    public Activity activity;
    public final LiveVideoView liveVideoView;
    public List<LiveVideoModel> items;
    public final String isPurchased;
    public final ScreenshotListener screenshotListener;
    /**
     * May be null, and then a purchased tap only selects the model.
     */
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

    // Special classes (app.ui.SpecialClassFragment): the live/upcoming/recorded special classes; a tap plays the class's link.
    public app.store.SettingsStore settings;
    public android.content.Context context;
    public android.app.Dialog dialog;
    public app.callbacks.LiveListCallback listener;

    public LiveVideoAdapter() {
        // With no view, every tap takes the player branch, which starts from the context field.
        this(null, null, new java.util.ArrayList<>(), "1", null, null);
    }

    public LiveVideoAdapter(android.content.Context context, List<LiveVideoModel> items, android.app.Dialog dialog, boolean flag,
                            app.callbacks.LiveListCallback listener) {
        // The context is cast to Activity for the main constructor, so it must be an activity.
        this((Activity) context, null, items, "1", null, null);
        this.context = context;
        this.dialog = dialog;
        this.listener = listener;
    }

    /** Readies the rows set through the fields: the recorded special classes are shown as given. */
    public void prepareItems() {
        // Ensures a non-null list, so getItemCount can read its size.
        if (items == null) items = new java.util.ArrayList<>();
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
            // A null view marks the special-class form, so the tap plays the class's link directly
            // and skips the purchase check.
            if (liveVideoView == null) {
                android.content.Intent player = new android.content.Intent(context, com.appx.core.activity.YoutubePlayer2Activity.class);
                player.putExtra("title", model.getTitle());
                player.putExtra("url", model.getFileLink());
                context.startActivity(player);
                return;
            }
            // Compared as a string: any value but "1", null included, shows the buy toast and
            // stops.
            if (!"1".equals(isPurchased)) {
                android.widget.Toast.makeText(activity, "Buy the course to join this class", android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            liveVideoView.setSelectedLiveVideoModel(model);
            // the class's record (fetched by id) then opens in its player: Vimeo through its links, else the stream player
            if (callback != null && liveVideoView instanceof app.callbacks.VideoDetailsCallback) {
                callback.getLiveVideoData((app.callbacks.VideoDetailsCallback) liveVideoView, model.getCourseId(), model.getYtFlag(), model.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
